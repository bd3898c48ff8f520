/*
 * Callbacks through which a version check and an update download report back.
 */
package com.ixrazo.huas.ui.view;

public interface MainView {
    void failure();

    void queryVersionSuccess(boolean isNewest);

    void downloadSuccess(String path);
}
