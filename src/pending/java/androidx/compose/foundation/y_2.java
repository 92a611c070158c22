/*
 * Holds no state but a kind fixed at construction, which decides which of nine static helpers gets
 * the argument. The argument is cast to the type that helper takes, such as a placement or draw
 * scope, a view, a context, a Long or an Integer.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        // Negative kinds and kinds of 8 and above all reach the ScrollState branch. An argument of
        // the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) element);
            case 1:
                return MagnifierNode$onAttach$1.g((Long) element);
            case 2:
                return AndroidExternalSurface_androidKt.b((SurfaceView) element);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) element);
            case 4:
                return AndroidExternalSurface_androidKt.f((TextureView) element);
            case 5:
                return BorderKt.b((ContentDrawScope) element);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) element);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) element);
            default:
                return ScrollState.c((Integer) element);
        }
    }
}
