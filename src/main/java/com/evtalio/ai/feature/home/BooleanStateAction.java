/*
 * One class serves as several no-argument callbacks. The caseIndex, fixed at construction, decides
 * whether callback receives true or false, and two indices also change how the top activity
 * animates. Every branch returns kotlin.Unit.INSTANCE.
 */
package com.evtalio.ai.feature.home;

import android.app.Activity;

import com.zaldalor.businessbase.R;
import com.evtalio.ai.feature.record.RecordActivity;

public final class BooleanStateAction
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;

    public BooleanStateAction(kotlin.jvm.functions.Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Indices 1, 5 and 6 pass true, and so does any unlisted value such as 7 or -1. Indices 0,
        // 2, 3 and 4 pass false.
        switch (this.caseIndex) {
            case 0: {
                callback.invoke(Boolean.FALSE);
                return result;
            }
            case 1: {
                callback.invoke(Boolean.TRUE);
                return result;
            }
            case 2: {
                callback.invoke(Boolean.FALSE);
                return result;
            }
            // Cases 3 and 4 report false first. Only after callback has run do they give whatever
            // activity ActivityUtils.getTopActivity returns at that moment R.anim.slide_up as its
            // enter animation and 0 as its exit animation, which means no exit animation.
            case 3: {
                callback.invoke(Boolean.FALSE);
                int initialMode = RecordActivity.initialMode;
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                activity.overridePendingTransition(R.anim.slide_up, 0);
                return result;
            }
            case 4: {
                callback.invoke(Boolean.FALSE);
                int initialMode = RecordActivity.initialMode;
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                activity.overridePendingTransition(R.anim.slide_up, 0);
                return result;
            }
            case 5: {
                callback.invoke(Boolean.TRUE);
                return result;
            }
            case 6: {
                callback.invoke(Boolean.TRUE);
                return result;
            }
            default: {
                callback.invoke(Boolean.TRUE);
                return result;
            }
        }
    }
}
