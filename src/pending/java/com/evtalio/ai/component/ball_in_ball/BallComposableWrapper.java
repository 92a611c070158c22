/*
 * Re-runs one of four composables, chosen by kind, when Compose invokes this with a Composer. Each
 * of them takes a float plus one other object. invoke copies the fields to locals, rebuilds the
 * change mask with bit 0 set, and forwards value and target in the order each target expects. Kind
 * 0 renders the ball-in-ball container around a content lambda, kind 1 an eat seek bar segment in
 * a row scope, kind 2 the splash jump with a callback, and any other kind a progress indicator.
 */
package com.evtalio.ai.component.ball_in_ball;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBarKt;
import com.evtalio.ai.splash.SplashJumpKt;
import com.evtalio.ai.widget.progress.ProgressIndicatorKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BallComposableWrapper implements Function2 {
    public final int kind;
    public final Object target;
    public final float value;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        float value = this.value;
        Object target = this.target;
        // target is cast per kind: 0 needs a ComposableLambda, 1 a RowScopeInstance, 2 an kotlin.jvm.functions.Function0,
        // and any other value a Modifier. A mismatch throws ClassCastException when this runs.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // value comes first here and for the progress indicator, but second for the seek
                // bar segment and the jump.
                BallInBallKt.BallInBallContainer(value, (ComposableLambda) target, composer, changedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EatSeekBarKt.EatSeekBarSegment((RowScopeInstance) target, value, composer, changedFlags);
                break;
            }
            case 2: {
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SplashJumpKt.Jump((kotlin.jvm.functions.Function0) target, value, (Composer) composerArg, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProgressIndicatorKt.ProgressIndicator(value, (Modifier) target, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BallComposableWrapper(float value, Object target, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Fills the same four fields as the first constructor, with target and value swapped in the
     * parameter list, so both orders build identical wrappers.
     */
    public BallComposableWrapper(Object target, float value, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.changed = changed;
    }
}
