/*
 * Restart function for RecordList. It stores every argument of one RecordList call, and when the
 * Compose runtime invokes it with a Composer, it repeats that call with the same values and
 * updated changed flags.
 */
package com.evtalio.ai.feature.home.component.daily_record_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evtalio.ai.feature.food.IFoodApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RecordListComposeUpdater implements Function2 {
    public final Modifier modifier;
    public final Function1 onEdit;
    public final Function0 onDismiss;
    public final float spacing;
    public final String title;
    public final IFoodApi.DailyRecordList record;
    public final int flags;

    /**
     * The constructor and RecordList take the arguments in the same order. spacing is the only
     * float, onEdit takes one argument and onDismiss takes none.
     */
    public RecordListComposeUpdater(Modifier modifier, float spacing, String title, IFoodApi.DailyRecordList record, Function1 onEdit, Function0 onDismiss, int flags) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.title = title;
        this.record = record;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags on every restart, whatever flags were captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 function1 = this.onEdit;
        Function0 nodeFactory = this.onDismiss;
        ReportListKtKt.RecordList(this.modifier, this.spacing, this.title, this.record, function1, nodeFactory, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
