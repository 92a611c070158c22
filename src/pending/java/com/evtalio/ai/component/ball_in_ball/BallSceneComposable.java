/*
 * Replays one BallInBall call, with container size, ball size, the ball list and a one-argument
 * callback, whenever Compose invokes this with a Composer. Both switch branches make the identical
 * call, so kind does not change what is rendered. The change mask is the stored changed value with
 * bit 0 set, passed through updateChangedFlags. The int handed to invoke is unboxed and otherwise
 * unused.
 */
package com.evtalio.ai.component.ball_in_ball;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class BallSceneComposable implements Function2 {
    public final int kind;
    public final float containerSize;
    public final float ballSize;
    public final List balls;
    public final Function1 callback;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = this.balls;
                Function1 callback = this.callback;
                // Arguments go in constructor order: containerSize, ballSize, balls, then
                // callback.
                BallInBallKt.BallInBall(this.containerSize, this.ballSize, list, callback, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = this.balls;
                Function1 callback = this.callback;
                BallInBallKt.BallInBall(this.containerSize, this.ballSize, list, callback, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind is stored but only selects between two identical branches.
     */
    public BallSceneComposable(float containerSize, float ballSize, List list, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.containerSize = containerSize;
        this.ballSize = ballSize;
        this.balls = list;
        this.callback = callback;
        this.changed = changed;
    }
}
