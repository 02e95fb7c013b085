/*
 * Wraps one private SharedPreferences file with static put and get helpers for strings, ints and
 * booleans plus a token reader. Each call looks the file up by SP_NAME again, so all methods share
 * one store; puts write synchronously and gets fall back to a default when a key is absent.
 */
package com.pelsaren.bhfc.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据存储
 */
public class SPHelper {

    /**
     * Renaming this switches to a different file, so values saved under the old name would no
     * longer be found.
     */
    private static final String SP_NAME = "pelsaren_bhfc";//SharedPreferences文件名称

    public static final String KEY_str_hxId = "key_str_hxId";//环信id
    public static final String KEY_str_imgUrlAvatar = "key_str_imgUrlAvatar";//用户头像地址
    public static final String KEY_str_token = "key_str_token";//登录token
    public static final String KEY_str_tel = "key_str_tel";//登录获取到的手机号
    public static final String KEY_boo_isShowPermissionDialog = "key_boo_isShowPermissionDialog";//是否已经显示过权限询问弹窗
    /////////////////////String////////////////////////start//////
    @SuppressLint("ApplySharedPref")
    public static void putString(Context context, String Key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        sp.putString(Key, value);
        // commit writes on the calling thread and blocks until done; its boolean result is not
        // checked.
        sp.commit();
    }

    public static String getString(Context context, String Key) {
        // Reading a key stored as another type throws ClassCastException, so each key must keep
        // one type across all put and get calls.
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key gives null here, but an empty string in getToken.
        return sp.getString(Key, null);
    }

    public static String getString(Context context, String Key, String valueDefault) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(Key, valueDefault);
    }
    /////////////////////String////////////////////////end//////


    /////////////////////int////////////////////////start//////
    @SuppressLint("ApplySharedPref")
    public static void putInt(Context context, String Key, int value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        sp.putInt(Key, value);
        sp.commit();
    }

    public static int getInt(Context context, String Key) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key and a stored 0 both read as 0; the overload below takes a sentinel default
        // to tell them apart.
        return sp.getInt(Key, 0);
    }

    public static int getInt(Context context, String Key, int valueDefault) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(Key, valueDefault);
    }
    /////////////////////int////////////////////////end//////


    /////////////////////boolean////////////////////////start//////
    @SuppressLint("ApplySharedPref")
    public static void putBoolean(Context context, String Key, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        sp.putBoolean(Key, value);
        sp.commit();
    }

    public static boolean getBoolean(Context context, String Key) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key reads as false, so the permission-dialog flag stays false until something
        // stores true.
        return sp.getBoolean(Key, false);
    }
    /////////////////////boolean////////////////////////end//////


    /////////////////////////////////////各种方法////////////////////////////////////////
    //获取token
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Empty string when no token is stored, so callers need no null check before testing its
        // length.
        return sp.getString(SPHelper.KEY_str_token, "");
    }
}
