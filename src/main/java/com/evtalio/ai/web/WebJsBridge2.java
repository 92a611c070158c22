/*
 * Contract for the host side of a web page bridge. It covers navigation (back, open, load, reload,
 * refresh, close), title and progress updates, sharing text or images, saving a file, dialogs and
 * toasts, hiding a loading indicator, running JavaScript, and access to the hosting activity.
 */
package com.evtalio.ai.web;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public interface WebJsBridge2 {

    void goBack();

    void openUrl(String url);

    void setTitle(String title);

    void reload();

    void shareContent(String title, String content, String shareType, String url);

    void shareImage(String title, String content, String shareType, String imageUrl);

    void setProgress(int progress);

    void saveFile(Uri uri, String something);

    void showDialog(String title, String message, String negativeButton, String positiveButton, String negJs, String posJs);

    void callJs(String py);

    void showToast(String message, String type);

    void close();

    void refresh();

    void loadUrl(String url);

    void hideLoading();

    FragmentActivity getActivity();
}
