// Plain stand-in for MobSDK (the sign-in and share service's core): keeps the application context; the privacy call does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
