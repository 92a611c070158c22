/*
 * Starts CommonWebActivity for a URL. Display options are packed into intent extras, which the
 * activity reads back under the same keys. A slide-up enter animation is then applied on the top
 * activity.
 */
package com.evtalio.ai.web;

import android.app.Activity;
import android.content.Intent;

import com.zaldalor.businessbase.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class WebLauncher {

    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument with its default.
     */
    public static void startWebActivity(String url, boolean noTitle, boolean noTitleBar, boolean light, Integer bgColor, int defaultsMask) {
        int defaultFlags = CommonWebActivity.DEFAULT_FLAGS;
        if ((defaultsMask & 4) != 0) {
            noTitle = false;
        }
        if ((defaultsMask & 8) != 0) {
            noTitleBar = true;
        }
        // Unlike the other bits, bit 16 decides dialog style outright rather than defaulting an
        // argument: set gives false, clear gives true; for example, mask 20 (4 and 16) yields
        // noTitle false and dialogStyle false.
        boolean dialogStyle = (defaultsMask & 16) == 0;
        if ((defaultsMask & 32) != 0) {
            light = false;
        }
        if ((defaultsMask & 64) != 0) {
            bgColor = null;
        }
        // Defaults are applied first, but a null or empty URL then returns before anything is
        // launched.
        if (url == null || url.length() == 0) {
            return;
        }
        Intent intent = new Intent(Utils.getApp(), CommonWebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("can_back", true);
        intent.putExtra("no_title", noTitle);
        intent.putExtra("no_title_bar", noTitleBar);
        intent.putExtra("extra_dialog_style", dialogStyle);
        // A null colour is stored as null, and reading it back with getIntExtra gives the
        // activity's default colour.
        intent.putExtra("extra_bg_color", bgColor);
        intent.putExtra("extra_light", light);
        ActivityUtils.startActivity(intent);
        Activity topActivity = ActivityUtils.getTopActivity();
        // Sets the slide-up enter animation with no exit animation for the pending transition.
        topActivity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
