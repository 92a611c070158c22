/*
 * Receives each page title forwarded by the chrome client, and also declares a dismissal callback.
 */
package com.evtalio.ai.web;

public interface WebTitleListener {
    void onTitleChanged(String title);

    void onDismissed();
}
