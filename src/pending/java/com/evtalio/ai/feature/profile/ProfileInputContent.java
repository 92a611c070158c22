/*
 * Two composable bodies sit behind one two-argument function: index 0 draws the profile page from
 * the captured activity, and any other index draws an outlined text-field container around the
 * captured interaction source. Each body receives the composer and the changed flags, runs when
 * the composer says its inputs require it, and otherwise skips its group. The profile body
 * registers a resume effect, observes the view model's user info as state, and passes that value
 * with two remembered callbacks to the profile view.
 */
package com.evtalio.ai.feature.profile;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.zaldalor.businessbase.data.bean.UserInfo;
import com.zaldalor.businessbase.data.bean.UserInfoKt;

import app.core2.UserCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 个人资料页内容（index 0）与输入框容器（其余）的 composable lambda
 */
public final class ProfileInputContent implements Function2 {
    public final int index;
    /**
     * Its runtime type must match the index, an activity for 0 and an interaction source
     * otherwise, or the cast throws.
     */
    public final Object captured;

    public ProfileInputContent(Object captured, int index) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final Object captured = this.captured;
        switch (index) {
        case 0:
            {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int defaultMode = MyProfileActivity.defaultMode;
                // The first argument is false only when the two low flag bits equal 2. For
                // example, flags of 2 pass false and leave skipping up to the composer, while
                // flags of 0, 1 or 3 pass true.
                boolean shouldExecute = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    // Trace calls run only while a trace is active, and the end call sits in the
                    // same branch so every start is matched.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1171857010, intValue, -1, "com.evtalio.ai.feature.profile.MyProfileActivity.onCreate.<anonymous> (MyProfileActivity.kt:79)");
                    }
                    MyProfileActivity myProfileActivity = (MyProfileActivity) captured;
                    boolean changedInstance = composer.changedInstance(myProfileActivity);
                    Object resumeEffect = composer.rememberedValue();
                    // A new callback is built on first composition, when the slot still holds the
                    // empty marker, or when the activity instance changes; otherwise the stored
                    // one is reused.
                    if (changedInstance || resumeEffect == Composer.Companion.getEmpty()) {
                        resumeEffect = new ProfileCallbacks(myProfileActivity, 0);
                        composer.updateRememberedValue(resumeEffect);
                    }
                    // Unit is a constant key, so the effect is never restarted by a key change
                    // across recompositions.
                    LifecycleEffectKt.LifecycleResumeEffect(unit, null, (Function1) resumeEffect, composer, 6, 2);
                    MutableLiveData userInfo = ((MyProfileVM) myProfileActivity.viewModel.getValue()).userInfo;
                    UserInfo cached = UserCache.INSTANCE.getUserInfo();
                    // Until the live data emits, the state starts from the cached user, or from an
                    // empty user when nothing is cached.
                    UserInfo value = (UserInfo) LiveDataAdapterKt.observeAsState(userInfo,
                            cached == null ? UserInfoKt.createEmptyUserInfo() : cached, composer, 0).getValue();
                    boolean changedInstance1 = composer.changedInstance(myProfileActivity);
                    Object onChange = composer.rememberedValue();
                    if (changedInstance1 || onChange == Composer.Companion.getEmpty()) {
                        onChange = new ProfileCallbacks(myProfileActivity, 1);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 changeCallback = (Function1) onChange;
                    boolean changedInstance2 = composer.changedInstance(myProfileActivity);
                    // Remembered slots are read in a fixed sequence, so reordering these lookups
                    // would pair stored objects with the wrong callbacks.
                    Object action = composer.rememberedValue();
                    if (changedInstance2 || action == Composer.Companion.getEmpty()) {
                        action = new ProfileActions(myProfileActivity, 0);
                        composer.updateRememberedValue(action);
                    }
                    MyProfileViews.myProfileView(value, changeCallback, (Function0) action, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        default:
            {
                Composer composer7 = (Composer) first;
                int intValue8 = (Integer) second;
                if (composer7.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2118793682, intValue8, -1, "com.evtalio.ai.feature.profile.ProfileInput.<anonymous>.<anonymous>.<anonymous> (MyProfileActivity.kt:304)");
                    }
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    // Apart from white and one fixed colour, the arguments are placeholders, and
                    // the trailing int masks tell the call which of them keep their defaults.
                    TextFieldColors colors = defaults.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            Color.Companion.getWhite_0d7_KjU(), ColorKt.Color(4282729797L), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, composer7, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    // Corners are rounded at 10dp, and the border is 1dp whether or not the field
                    // has focus.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10));
                    float f = 1;
                    float focusedBorderThickness = Dp.constructor_impl(f);
                    float unfocusedBorderThickness = Dp.constructor_impl(f);
                    // Drawn enabled and not in the error state, with the captured interaction
                    // source shared so that focus and press changes reach the container.
                    defaults.Container_4EFweAY(true, false, (MutableInteractionSource) captured, companion, colors, shape,
                            focusedBorderThickness, unfocusedBorderThickness, composer7, 114822582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
