// Stand-in for Geetest OneLogin's OneLoginAuthCallback: resumes a paused one-key login.
package com.geetest.onelogin.listener;

public interface OneLoginAuthCallback {
    void authLogin();

    void onOLAuthCallback(boolean agreed);
}
