/*
 * Restart lambda that Compose invokes to recompose a horizontal spacer. It calls HorizontalSpacer
 * again with the width and flags captured when the scope was registered.
 */
package app.recipe.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeSpacerLambda implements Function2 {
    public final int changedFlags;
    public final float width;

    public ComposeSpacerLambda(float width, int changedFlags) {
        super();
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Integer)obj1).intValue();
        // Setting bit 1 before updateChangedFlags makes (dirty & 3) != 2 hold in HorizontalSpacer,
        // so shouldExecute is asked to run the body. The second invoke argument is unboxed and
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        HorizontalSpacerKt.HorizontalSpacer(width, composer, changed);
        return Unit.INSTANCE;
    }
}
