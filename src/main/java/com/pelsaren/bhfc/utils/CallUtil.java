/*
 * Opens the dialer with a tel: URI built by plain concatenation, so the number is not encoded. The
 * context must be able to start an activity.
 */
package com.pelsaren.bhfc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话：打开拨号界面并填好号码（不直接拨出，无需权限）
 */
public class CallUtil {

    public static void dialPhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }
}
