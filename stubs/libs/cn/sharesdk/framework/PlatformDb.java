// Plain stand-in for ShareSDK's PlatformDb (a platform's stored user record): exportData() answers it as JSON.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String mJson;

    public PlatformDb(String json) {
        mJson = json;
    }

    public String exportData() {
        return mJson;
    }
}
