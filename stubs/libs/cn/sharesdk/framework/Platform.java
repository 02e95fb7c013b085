// Plain stand-in for ShareSDK's Platform (a sign-in/share platform): showUser ends in exactly one onComplete with the platform's user record.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private PlatformActionListener mListener;

    public abstract PlatformDb getDb();

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void showUser(String account) {
        if (mListener != null) mListener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
    }
}
