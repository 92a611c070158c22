/*
 * A Runnable carrying a kind code and six untyped slots for two unrelated static calls. Kind 0
 * passes a DualSurfaceProcessorNode, two CameraInternal values, two SurfaceEdge values and a
 * Map.Entry to DualSurfaceProcessorNode.b. Any other kind passes text layout inputs to
 * BasicText_androidKt.c. The slots are cast only in run(), so wrong contents fail there rather
 * than at construction.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

public final class c implements Runnable {

    public final Object c;

    public final Object d;

    public final Object e;

    public final Object f;

    public final Object g;

    public final Object b;

    /** Selects which target {@link #run()} calls. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DualSurfaceProcessorNode.b((DualSurfaceProcessorNode) this.b, (CameraInternal) this.c, (CameraInternal) this.d, (SurfaceEdge) this.e, (SurfaceEdge) this.f, (Map.Entry) this.g);
                return;
            default:
                // Here slot b holds a TextStyle; the slots go in the order style, layout
                // direction, list, annotated string, density, font resolver.
                BasicText_androidKt.c((TextStyle) this.b, (LayoutDirection) this.c, (List) this.d, (AnnotatedString) this.e, (Density) this.f, (FontFamily.Resolver) this.g);
                return;
        }
    }

    /**
     * kind is the last parameter but is stored first; the other arguments map in order to b
     * through g.
     */
    public c(Object owner, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
    }
}
