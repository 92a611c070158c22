/*
 * Activity base that gets its Hilt injection from the generated parent class and calls the shared
 * status bar styling helper on every resume.
 */
package com.evtalio.ai.base;

import com.th.android.comm.util.StatusBarStyle;

import ui.statusbar.FullscreenStatus;
import ui.statusbar.StatusBarStyled;

@FullscreenStatus
@StatusBarStyled(style = StatusBarStyle.DARK)
public class BaseActivity extends Hilt_BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        BaseUtilKt.applyStatusBarStyle(this);
    }
}
