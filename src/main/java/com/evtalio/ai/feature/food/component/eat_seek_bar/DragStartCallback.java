/*
 * Runs when a drag gesture begins on the eat seek bar. It logs the dragStartValue fixed at
 * construction, copies the current sliderValue into dragStartState, sets dragOffset to 0 and sets
 * isDragging to true. All four states are shared with the code that built the callback, so these
 * writes are what later drag handling reads.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import app.webconfig.WebConfigHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragStartCallback implements Function1 {
    public final int dragStartValue;
    public final MutableIntState sliderValue;
    public final MutableIntState dragStartState;
    public final MutableFloatState dragOffset;
    public final MutableState isDragging;
    public DragStartCallback(int i, MutableIntState sliderValue, MutableIntState dragStartState, MutableFloatState dragOffset, MutableState isDragging) {
        this.dragStartValue = i;
        this.sliderValue = sliderValue;
        this.dragStartState = dragStartState;
        this.dragOffset = dragOffset;
        this.isDragging = isDragging;
    }

    // Called when a drag gesture starts
    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        WebConfigHolder.config.log("set dragStartValue to: " + this.dragStartValue);

        int value = this.sliderValue.getIntValue(); // 点击时的值

        // The baseline comes from sliderValue as read now, not from dragStartValue. The two can
        // differ if the slider moved after this callback was built.
        this.dragStartState.setIntValue(value);

        this.dragOffset.setFloatValue(0f);
        this.isDragging.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
