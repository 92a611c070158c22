package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.runtime.MutableState;

import com.evtalio.ai.feature.nutrient_detail.NutrientDetailActivity;
import com.evtalio.ai.feature.theme.ChoiceThemeActivity;

import app.core2.ApiUrlUtils;
import app.core2.UserCache;

import kotlin.Unit;

/**
 * Zero-argument actions on a Boolean state. Modes 0 and 2 flip the value, mode 22 clears the record
 * page's first flag, and mode 28 flips and stores the shake setting. The other listed modes set a fixed
 * true or false, and any mode not listed sets true.
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode; public final MutableState state;

    public ToggleStateAction(MutableState state, int i) {
        this.mode = i; this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                // Unboxing throws if the state holds null or a non-Boolean.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                int i = NutrientDetailActivity.DEFAULT_FLAG;
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                // Writes the delegated "first" flag of the record page through its state.
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                int i2 = ChoiceThemeActivity.NO_THEME_ID;
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                // Toggles the shake setting, stores it and vibrates when it is switched on.
                // Reads the old value before any write, so the vibrate check below sees the
                // previous setting. It vibrates only when switching from off to on.
                boolean current = (Boolean) state.getValue();
                boolean v = !current;
                UserCache cache = UserCache.INSTANCE;
                // Stored before the state changes. Changing this key string would leave values
                // saved earlier under the old key.
                cache.putValue("is_shake_statue", v);
                state.setValue(v);
                if (!current) {
                    ApiUrlUtils.vibrate();
                }
                return unit;
            // An unexpected mode sets true instead of failing.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
