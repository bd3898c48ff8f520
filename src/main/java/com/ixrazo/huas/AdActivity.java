/*
 * Shows a full-screen splash ad from the TTAdSdk ad library, then hands off to SplashActivity.
 * onCreate asks for storage, location and phone-state permissions, builds the TTAdNative loader,
 * reads the intent extras and starts loadSplashAd. The load listener either places the ad's view
 * in mSplashContainer or calls goToMainActivity on an error, a timeout or a null ad. The kpfinish
 * flag records whether a load is in flight and is shared by the load callbacks and
 * onRequestPermissionsResult, which may start a second load. mForceGoMain, set in onStop, makes
 * the next onResume leave for SplashActivity.
 */
package com.ixrazo.huas;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixrazo.huas.base.BaseApp;
import com.ixrazo.huas.ui.activity.SplashActivity;

/**
 * Description: 开屏广告页面
 */
public class AdActivity extends Activity {

    private final static String TAG = "AdActivity";
    /**
     * Timeout handed to mTTAdNative.loadSplashAd; if no ad arrives before it elapses, the
     * listener's onTimeout runs and the activity moves on.
     */
    private static final int AD_TIME_OUT = 5000;
    private String mCodeId = "YOUR_AD_CODE_ID";
    private TTAdNative mTTAdNative;
    /**
     * Read from the "is_express" extra; true builds a template slot with
     * setExpressViewAcceptedSize, false builds an image slot with setImageAcceptedSize.
     */
    private boolean mIsExpress = false; //是否请求模板广告
    private FrameLayout mSplashContainer;
    /**
     * Becomes true in onStop, so once this activity has been fully hidden, for example by a page
     * opened from the ad, returning to it goes straight to SplashActivity instead of showing the
     * ad again.
     */
    private boolean mForceGoMain; //判断是否强制跳转到主页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Permissions are requested before the ad load; if all are granted later and no request
        // is in flight, onRequestPermissionsResult loads again.
        getPermissions();//穿山甲活动组件需要获取权限
        mSplashContainer = findViewById(R.id.splash_container);
        //step2:创建TTAdNative对象,createAdNative(Context context) context需要传入Activity
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        getExtraInfo();
        loadSplashAd();
    }

    /**
     * True while no splash load is in flight. loadSplashAd sets it to false before requesting, and
     * onError, onTimeout, a null ad, onAdSkip and onAdTimeOver set it back to true.
     */
    private boolean kpfinish=true;

    /**
     * Runs only on API 23 and above, where these are runtime permissions. If any one of the three
     * is missing, all three are requested together under code 10000, the code
     * onRequestPermissionsResult checks; when all are already granted nothing is requested, so no
     * second load follows.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //穿山甲活动组件需要动态获取读写权限
            int write = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
            if (write != PackageManager.PERMISSION_GRANTED ||
                    location != PackageManager.PERMISSION_GRANTED ||
                    state != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                }, 10000);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads again only when every entry is granted and no request is in flight (kpfinish). An
        // empty grantResults, as when the request is interrupted, leaves num at 0 and so also loads.
        if (requestCode == 10000) {
            int num = 0;
            // Counts grants up to the first denial, so num equals the array length only when every
            // entry is granted. For {granted, denied, granted} the loop stops with num 1 against a
            // length of 3, and no load starts.
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                } else {
                    num++;
                }
            }
            if (num == grantResults.length && kpfinish) {
                // 权限请求成功
                loadSplashAd();
            }
        }
    }

    /**
     * 获取传递过来的Extra变量
     */
    private void getExtraInfo() {
        // Leaves mCodeId and mIsExpress at their defaults when the activity has no intent.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String rit = intent.getStringExtra("splash_rit");
        // Only the presence of a non-empty "splash_rit" extra counts here; its text itself is not
        // stored.
        if (!TextUtils.isEmpty(rit)) {
            mCodeId = BaseApp.ADID;
        }
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume, so the hand-off to SplashActivity and the finish happen
        // on the first resume after a stop.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }


    private void loadSplashAd() {
        // Cleared before the request so that a permission result delivered while this load is
        // pending does not start another one.
        kpfinish = false;
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot;
        // Both slot types ask for a 1080 by 1920 size and take BaseApp.ADID as the code id.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp,请传入实际需要的大小,
            //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
            float expressViewWidth = 1080;
            float expressViewHeight = 1920;
            adSlot = new AdSlot.Builder()
                    .setCodeId(BaseApp.ADID)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(BaseApp.ADID)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.d(TAG, String.valueOf(message));
                showToast(message);
                kpfinish=true;
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                showToast("开屏广告加载超时");
                kpfinish=true;
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad ends the request and goes on to the main flow.
                if (ad == null) {
                    kpfinish=true;
                    goToMainActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only when it exists, the container was found and the
                // activity is not already finishing; otherwise the ad is dropped and the hand-off
                // to SplashActivity happens at once.
                if (view != null && mSplashContainer != null && !AdActivity.this.isFinishing()) {
                    // Clears any earlier content so the container holds just this ad's view, which
                    // matters when onRequestPermissionsResult has started a second load.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        showToast("开屏广告展示");
                    }

                    // Skip and countdown end are the two exits once the ad is showing; both mark
                    // the load finished and leave for SplashActivity.
                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        showToast("开屏广告跳过");
                        kpfinish=true;
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        showToast("开屏广告倒计时结束");
                        kpfinish=true;
                        goToMainActivity();
                    }
                });
                // 下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag, so the "下载中..." toast fires only on the first
                        // onDownloadActive call, however often that callback runs.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                showToast("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast("安装完成...");
                        }
                    });
                }

            }
        }, AD_TIME_OUT);
    }

    /**
     * Clears the ad view, starts SplashActivity and finishes this activity so Back does not return
     * to the ad. It is reached from several listener callbacks and from onResume.
     */
    private void goToMainActivity() {
        mSplashContainer.removeAllViews();
        //跳转到主页面
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }


    private void showToast(String msg) {

    }


}
