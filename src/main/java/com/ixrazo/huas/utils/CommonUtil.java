package com.ixrazo.huas.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class CommonUtil {
    /**
     * Opens the system installer for the APK at path. The file Uri suits the manifest's target
     * SDK (23); from 24 on it would need a FileProvider.
     */
    public static void install(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // The caller passes the application context, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
