/*
 * Runs once per app process: onCreate initializes the Mob sharing SDK first, then the Hyphenate
 * chat client with default EMOptions, and two static flags carry chat state between screens.
 */
package com.pelsaren.bhfc;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.mob.MobSDK;

/**
 * 应用入口：初始化 ShareSDK 与环信聊天
 */
public class BhFcApplication extends Application {

    /**
     * 刚登录（微信登录后置为 true），MainActivity 恢复时据此重新登录聊天
     */
    public static boolean isJustLogin = false;
    /**
     * 聊天详情页是否打开，打开时新消息不响铃
     */
    public static boolean isChatDetailOn = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.init(this);
        EMClient.getInstance().init(this, new EMOptions());
    }
}
