/*
 * Supplies one value for a CommonWebActivity, chosen by the integer kind fixed at construction.
 * The values are boolean flags read from the launching intent, a new web view manager, the root
 * container of the bound layout, a background or theme colour, or the page URL. Each instance
 * always returns the same kind of value, so a caller needs one instance for each value it wants.
 */
package com.evtalio.ai.web;

import android.content.Intent;

import androidx.core.content.res.ResourcesCompat;

import com.evtalio.ai.R;
import com.evtalio.ai.databinding.BaseCommonWebActivityBinding;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of CommonWebActivity's values, chosen by {@code kind}.
 */
public final class CommonWebArgs implements Function0 {
    public final int kind;
    public final CommonWebActivity activity;

    public CommonWebArgs(CommonWebActivity commonWebActivity, int kind) {
        this.kind = kind;
        this.activity = commonWebActivity;
    }

    @Override
    public final Object invoke() {
        final int defaultFlags = CommonWebActivity.DEFAULT_FLAGS;
        final CommonWebActivity commonWebActivity = this.activity;
        // Kinds 0, 3, 4, 6 and 8 read boolean extras and use their own default when the intent is
        // null or lacks the key; for example, kind 8 yields true unless no_title_bar was put as
        // false.
        switch (this.kind) {
            case 0: {
                final Intent intent = commonWebActivity.getIntent();
                return intent != null ? intent.getBooleanExtra("can_back", true) : true;
            }
            case 1:
                // Each call builds a fresh WebViewManager, so invoking twice gives two separate
                // managers.
                return new WebViewManager(commonWebActivity, null);
            case 2:
                return ((BaseCommonWebActivityBinding) commonWebActivity.mDatabind).rootContainer;
            case 3: {
                final Intent intent = commonWebActivity.getIntent();
                return intent != null ? intent.getBooleanExtra("no_title", false) : false;
            }
            case 4: {
                final Intent intent = commonWebActivity.getIntent();
                return intent != null ? intent.getBooleanExtra("extra_light", false) : false;
            }
            case 5:
                // A background colour that was never put, or was put as null, makes getIntExtra
                // fall back to the activity's default colour.
                return commonWebActivity.getIntent().getIntExtra("extra_bg_color", commonWebActivity.getDefaultBgColor());
            case 6: {
                final Intent intent = commonWebActivity.getIntent();
                return intent != null ? intent.getBooleanExtra("extra_dialog_style", false) : false;
            }
            case 7:
                return ResourcesCompat.getColor(commonWebActivity.getResources(), R.color.main_color, null);
            case 8: {
                final Intent intent = commonWebActivity.getIntent();
                return intent != null ? intent.getBooleanExtra("no_title_bar", true) : true;
            }
            // Every kind above 8 or below 0 lands here and returns the web_url extra, or an empty
            // string when the intent or the extra is missing, so the result is never null.
            default: {
                final Intent intent = commonWebActivity.getIntent();
                if (intent != null) {
                    final String string = intent.getStringExtra("web_url");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
        }
    }
}
