/*
 * Application subclass that, when the process starts, records itself and its application context
 * in static fields and initializes TTAdSdk with the APPID and APP_NAME values; AdActivity reads
 * ADID from here for its ad slot.
 */
package com.ixrazo.huas.base;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class BaseApp extends Application {
    public static String PROCESS_NAME = "process_name_5136127";
    public static String APPID = "YOUR_APP_ID";
    public static String ADID = "YOUR_AD_CODE_ID";
    public static String APP_NAME = "商标之家";
    /**
     * Filled in onCreate; getAppContext returns null if it is called before Application.onCreate
     * has run.
     */
    private static Context appContext;
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    private Context context;


    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        instance = this;
        context = this;

        // Runs in Application.onCreate, before any activity is created, so SDK setup has begun
        // before AdActivity asks TTAdSdk for its ad manager.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(APPID)
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(APP_NAME)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(true)//是否支持多进程
                        .asyncInit(true) //异步 初始化，推荐接入
                        .build());



    }

    public static Context getAppContext() {
        return appContext;
    }
}
