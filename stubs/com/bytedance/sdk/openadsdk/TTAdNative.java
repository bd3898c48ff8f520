// Stand-in for the ad service's SDK: answers a splash request on the main thread, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers onError without init or code id, else onSplashAdLoad; the timeout is not used. */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TTAdSdk.isInitialized()) {
                    listener.onError(-1, "TTAdSdk.init was not called");
                } else if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(-2, "the slot has no code id");
                } else {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                }
            }
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
