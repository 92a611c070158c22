/*
 * Replays a typewriterText composition. The constructor captures every argument of
 * TypewriterTextKt.typewriterText, and Compose later calls invoke with a Composer and an Integer
 * to run it again. invoke ignores the Integer's value, sets bit 0 of the stored changed flags,
 * normalises them with updateChangedFlags, and passes the new Composer and all captured values
 * through in their original order. Because every field is final, each call reuses the same
 * content, animation state and timings.
 */
package typewriter;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AnimationContentLambda implements Function2 {

    public final String content;
    public final AnimationState animationState;
    public final boolean scrollAutoFollow;
    public final int useTypewriterByStage;
    public final long letterAnimationSpace;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final long letterAnimationDuration;


    /**
     * Arguments arrive in typewriterText's parameter order; changed and defaults are the caller's
     * Compose flag words, kept so that the replay can reuse them.
     */
    public AnimationContentLambda(
            Modifier modifier,
            String content,
            AnimationState animationState,
            int useTypewriterByStage,
            long letterAnimationDuration,
            long letterAnimationSpace,
            boolean scrollAutoFollow,
            int changed,
            int defaults
    ) {
        this.modifier = modifier;
        this.content = content;
        this.animationState = animationState;
        this.useTypewriterByStage = useTypewriterByStage;
        this.letterAnimationDuration = letterAnimationDuration;
        this.letterAnimationSpace = letterAnimationSpace;
        this.scrollAutoFollow = scrollAutoFollow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object1) {

        Composer composer = (Composer) object;
        ((Integer) object1).intValue();

        // For example, a stored changed of 0 becomes 1 before updateChangedFlags; defaults, unlike
        // changed, is passed on unmodified.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean scrollAutoFollow = this.scrollAutoFollow;
        int defaults = this.defaults;
        TypewriterTextKt.typewriterText(
                modifier,
                content,
                animationState,
                useTypewriterByStage,
                letterAnimationDuration,
                letterAnimationSpace,
                scrollAutoFollow,
                composer,
                updateChangedFlags,
                defaults
        );
        return Unit.INSTANCE;
    }
}
