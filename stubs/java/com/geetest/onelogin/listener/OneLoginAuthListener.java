// Stand-in for Geetest OneLogin's OneLoginAuthListener: asked before login while privacy is unchecked.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface OneLoginAuthListener {
    void onOLAuthListener(Context context, OneLoginAuthCallback callback);
}
