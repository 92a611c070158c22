/*
 * An activity that only forwards the user. On creation it reads two intent extras lazily through
 * ExamExtraReader and turns them into query parameters. It opens the built URL through
 * WebLauncher, then finishes at once.
 */
package com.evtalio.ai.feature.exam;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;

import java.util.ArrayList;


import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 跳转考试
 */
@StabilityInferred(parameters = 0)
public final class ExamActivity extends BaseActivity {
    public static final int flags;

    public final Lazy isReexam = kotlin.LazyKt.lazy(new ExamExtraReader(this, 0));

    public final Lazy eventSource = kotlin.LazyKt.lazy(new ExamExtraReader(this, 1));

    static {
        flags = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> params = new ArrayList<>();
        // The lazy value is computed on this first read and cached for the later ones.
        if ((Boolean) this.isReexam.getValue()) {
            params.add("fromHead=1");
        }

        Lazy eventSource = this.eventSource;
        if (!StringsKt.isBlank((String) eventSource.getValue())) {
            params.add("ori=" + (String) eventSource.getValue());
        }

        // For example, reexam true and source "push" give "fromHead=1&ori=push". With neither set,
        // args is empty and no "?" is added to the path.
        String args = CollectionsKt.joinToString(params, "&", "", "", -1, "...", null);
        Lazy lazy = ApiUrlUtils.lazyAppSetting;
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/custom/food-health"
                + (!StringsKt.isBlank(args) ? "?".concat(args) : "")), false, true, false, null, 118);
        // The activity shows nothing of its own, so it closes right after it starts the web
        // activity.
        finish();
    }
}
