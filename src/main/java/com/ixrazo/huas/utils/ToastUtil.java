/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.ixrazo.huas.utils;

import android.widget.Toast;

import com.ixrazo.huas.base.BaseApp;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
