// Stand-in for the ad service's SDK, which no registry serves: it only lets the app's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    static boolean isInitialized() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
