// Plain stand-in for ShareSDK's WeChat platform: the signed-in user is the JSON of system property bhfc.wechat_user (default: a sample user).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
    private static final String DEFAULT_USER = "{\"openid\":\"o_demo_openid\",\"unionid\":\"u_demo_unionid\","
            + "\"userID\":\"wx_demo_user\",\"nickname\":\"微信用户\",\"icon\":\"\"}";

    @Override
    public PlatformDb getDb() {
        return new PlatformDb(System.getProperty("bhfc.wechat_user", DEFAULT_USER));
    }
}
