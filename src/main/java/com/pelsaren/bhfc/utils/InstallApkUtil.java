/*
 * Reports whether a package is installed by asking the package manager for its info;
 * NameNotFoundException counts as not installed.
 */
package com.pelsaren.bhfc.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断某个应用是否已安装
 */
public class InstallApkUtil {

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
