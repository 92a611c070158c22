/*
 * A click action over a Boolean MutableState whose effect depends on mode and on the expanded flag
 * fixed at construction. Mode 0 can only turn the state on, and only when expanded is false. Any
 * other mode toggles the state, and only when expanded is true.
 */
package com.evtalio.ai.feature.theme;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeVisibilityAction implements Function0 {
    public final /* synthetic */ int mode;
    public final boolean expanded;
    public final MutableState visibleState;

    public ThemeVisibilityAction(boolean z, MutableState mutableState, int i) {
        this.mode = i;
        this.expanded = z;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        boolean z = this.expanded;
        switch (this.mode) {
            case 0:
                int i = ChoiceThemeActivity.NO_THEME_ID;
                // When expanded is true, mode 0 leaves the state as it is. Calling it twice while
                // expanded is false sets true both times.
                if (!z) {
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            default:
                if (z) {
                    // Example: expanded is true and the state is false, so the state becomes true
                    // and a second call sets it back to false. The state must hold a non-null
                    // Boolean, or unboxing throws.
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                }
                break;
        }
        return unit;
    }
}
