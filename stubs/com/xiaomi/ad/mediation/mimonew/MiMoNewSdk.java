package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi ad SDK's start: init answers onSuccess, and ads load only in the
 * application that it was started in.
 */
public class MiMoNewSdk {
    private static Context startedIn;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener) {
        startedIn = context.getApplicationContext();
        listener.onSuccess();
    }

    public static boolean isStarted(Context context) {
        return startedIn == context.getApplicationContext();
    }
}
