/*
 * Restart function for two state-record composables. The runtime calls it with a Composer and an
 * Integer, and it re-invokes the chosen composable with the captured state, the captured Function0
 * and freshly updated changed flags.
 */
package com.evtalio.ai.feature.home.component.brief_info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart block for the two brief-info composables that take a BriefInfoRecordState and a NodeFactory.
 * kind picks which one is re-run with the captured arguments.
 */
public final /* synthetic */ class BriefInfoScopeUpdater implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ int kind;
    public final /* synthetic */ BriefInfoRecordState state;
    public final /* synthetic */ Function0 content;

    /**
     * Parameters map to state, content, changed and kind in that order, with kind as the last
     * argument.
     */
    public /* synthetic */ BriefInfoScopeUpdater(BriefInfoRecordState defaultIntState, Function0 nodeFactory, int i, int i2) {
        this.kind = i2;
        this.state = defaultIntState;
        this.content = nodeFactory;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Kind 0 re-runs BriefInfoStateRecord; every other value, such as 1, re-runs
        // BriefInfoRecord.
        switch (i) {
            case 0:
                // Unboxing throws on a null Integer; the value itself is not used.
                num.intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, on every call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BriefInfoKtKt.BriefInfoStateRecord(this.state, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BriefInfoKtKt.BriefInfoRecord(this.state, this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
