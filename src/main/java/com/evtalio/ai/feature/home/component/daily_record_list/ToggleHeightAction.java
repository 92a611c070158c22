package com.evtalio.ai.feature.home.component.daily_record_list;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import id.NodeFactory;

import vc.p;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.y_2;

/**
 * Starts a height animation toward whichever height matches the current expanded flag.
 */
public final class ToggleHeightAction implements NodeFactory {
    public final float collapsedHeight;
    public final float expandedHeight;
    public final Animatable heightAnimatable;
    public final CoroutineScope scope;
    public final MutableState expanded;

    public ToggleHeightAction(float f, float f2, Animatable animatable, MutableState mutableState, CoroutineScope coroutineScope) {
        // The first constructor argument is the expanded height and the second the collapsed one;
        // callers must keep that order.
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.scope = coroutineScope;
        this.expanded = mutableState;
        this.heightAnimatable = animatable;
    }

    @Override // id.NodeFactory
    public final Object invoke() {
        // The flag is read when the action runs, not when it was built, so the target follows the
        // latest toggle.
        float targetValue = ((Boolean) this.expanded.getValue()).booleanValue() ? this.expandedHeight : this.collapsedHeight;
        ReportListKt$RecordList$3$3$1$1 toggleHeightAnimation = new ReportListKt$RecordList$3$3$1$1(this.heightAnimatable, targetValue, null);
        CoroutineScope coroutineScope = this.scope;
        y_2.v(coroutineScope, null, null, toggleHeightAnimation, 3);
        return p.a;
    }
}
