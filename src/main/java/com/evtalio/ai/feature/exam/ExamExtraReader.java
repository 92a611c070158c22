/*
 * The lazy initializer behind ExamActivity's two properties. Variant 0 returns the extra_is_reexam
 * boolean, or false when it is absent. Every other variant returns extra_event_track_source.
 */
package com.evtalio.ai.feature.exam;

import android.app.Activity;

public final class ExamExtraReader implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ExamActivity activity;

    public ExamExtraReader(ExamActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                int flags = ExamActivity.flags;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("extra_is_reexam", false));
            default:
                int flags2 = ExamActivity.flags;
                String stringExtra = activity.getIntent().getStringExtra("extra_event_track_source");
                // A missing extra becomes "", which ExamActivity treats as blank, so it adds no
                // ori parameter.
                if (stringExtra == null) {
                    return "";
                }
                return stringExtra;
        }
    }

}
