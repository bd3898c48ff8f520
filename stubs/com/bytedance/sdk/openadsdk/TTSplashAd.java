// Stand-in for the ad service's SDK: a placeholder splash ad in one colour, marked 广告 and 跳过.
// Attached, it reports onAdShow and counts down; a tap skips it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {
    static final long COUNTDOWN_MS = 3000;
    /** Opens a page: not the download type (4). */
    private static final int INTERACTION_TYPE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private AdInteractionListener listener;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onAdTimeOver();
        }
    };

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0xE8, 0x5D, 0x2A));
        addWord(context, "广告", Gravity.CENTER);
        addWord(context, "跳过", Gravity.TOP | Gravity.END);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(timeOver);
                if (listener != null) listener.onAdSkip();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View v) {
                // Posted: the app sets its listener after attaching the view.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onAdShow(v, INTERACTION_TYPE);
                    }
                });
                handler.postDelayed(timeOver, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    private void addWord(Context context, String word, int gravity) {
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        text.setPadding(32, 32, 32, 32);
        view.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
    }

    /**
     * In this stub this is a coloured placeholder with two labels, while the SDK returns the view
     * that renders the loaded ad.
     */
    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This is fixed at 2 in this stub, while the SDK returns each loaded ad's own type.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /**
     * This stub ignores the listener, while the SDK reports download progress to it for download
     * ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
