package com.evtalio.ai.feature.exam;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;

import java.util.ArrayList;

import kotlin.collections.s_2;
import kotlin.text.p;

import vc.c;

/**
 * 跳转考试
 */
@StabilityInferred(parameters = 0)
public final class ExamActivity extends BaseActivity {
    public static final int flags;

    /**
     * Both extras are read on first access, not at construction.
     */
    public final c isReexam = kotlin.a_2.a(new ExamExtraReader(this, 0));

    public final c eventSource = kotlin.a_2.a(new ExamExtraReader(this, 1));

    static {
        flags = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parameters are added in a fixed order: fromHead first, then ori.
        ArrayList<String> params = new ArrayList<>();
        if ((Boolean) this.isReexam.getValue()) {
            params.add("fromHead=1");
        }

        c eventSource = this.eventSource;
        if (!p.S((String) eventSource.getValue())) {
            params.add("ori=" + (String) eventSource.getValue());
        }

        String args = s_2.a0(params, "&", null, null, null, 62);
        c lazy = ApiUrlUtils.lazyAppSetting;
        // The query part and its "?" are added only when args passes the p.S check.
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/custom/food-health"
                + (!p.S(args) ? "?".concat(args) : "")), false, true, false, null, 118);
        // The activity shows nothing itself and closes as soon as the web page has started.
        finish();
    }
}
