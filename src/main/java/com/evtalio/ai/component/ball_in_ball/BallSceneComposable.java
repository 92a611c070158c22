package com.evtalio.ai.component.ball_in_ball;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import id.k;
import id.n;

import java.util.List;

import vc.p;

/**
 * Restart holder for BallInBall. containerSize comes before ballSize in both the constructor and
 * the call.
 */
public final class BallSceneComposable implements n {
    public final int kind;
    public final float containerSize;
    public final float ballSize;
    public final List balls;
    public final k callback;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every kind, including 0, makes the same BallInBall call, so kind does not change what is
        // drawn.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 forces recomposition. The flags derive from the stored changed value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = this.balls;
                k callback = this.callback;
                BallInBallKt.BallInBall(this.containerSize, this.ballSize, list, callback, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = this.balls;
                k callback = this.callback;
                BallInBallKt.BallInBall(this.containerSize, this.ballSize, list, callback, composer, changedFlags);
                break;
            }
        }
        return p.a;
    }

    public BallSceneComposable(float containerSize, float ballSize, List list, k callback, int changed, int kind) {
        this.kind = kind;
        this.containerSize = containerSize;
        this.ballSize = ballSize;
        this.balls = list;
        this.callback = callback;
        this.changed = changed;
    }
}
