/*
 * Re-runs either the record dialog or the record page with values saved at construction. The
 * constructor used fixes the index: the one taking number before flag gives 0, and the one taking
 * flag before number gives 1.
 */
package com.evtalio.ai.feature.record;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重新组合 RecordDialog（index 0）或 RecordPage（index 1）
 */
public final class RecordComposableInvoker implements Function2 {
    public final int index;
    public final String text;
    public final int number;
    public final boolean flag;
    public final Function1 callback;
    public final int changed;

    public RecordComposableInvoker(String text, int number, boolean flag, Function1 callback, int changed) {
        index = 0;
        this.text = text;
        this.number = number;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
        case 0:
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // Sets the lowest bit of the saved flags, then passes them through updateChangedFlags
            // before handing them to the composable.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            boolean z = flag;
            Function1 action = callback;
            String selectedDate = text;
            // The arguments are rearranged into the callee's order: number, flags, composer,
            // callback, text, flag.
            RecordActivityKt.RecordDialog(number, updateChangedFlags, composer, action, selectedDate, z);
            return Unit.INSTANCE;
        default:
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Uses the same saved values as the dialog branch, but passes them to the record page
            // in the page's own argument order.
            RecordActivityKt.RecordPage(number, updateChangedFlags2, composer2, callback, text, flag);
            return Unit.INSTANCE;
        }
    }

    public RecordComposableInvoker(String text, boolean flag, int number, Function1 callback, int changed) {
        index = 1;
        this.text = text;
        this.flag = flag;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
    }
}
