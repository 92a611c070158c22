/*
 * A one-argument function that carries two captured objects and a kind. It covers a
 * lifecycle-event handler given an accessibility listener and its manager, and two text field draw
 * helpers given an outline or a shape along with a color producer. The argument arrives as a
 * lifecycle event, a DrawScope or a CacheDrawScope, depending on kind.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class DrawCallbackAdapter implements Function1 {
    public final Object content;
    public final int kind;
    public final Object value;

    /**
     * Argument order is kind, value, content; each branch reads the value and the content as
     * different types.
     */
    public DrawCallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.content = obj2;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.content;
                Lifecycle.Event event = (Lifecycle.Event) obj;
                // The listener comes from the value and the manager from the content, the reverse
                // of the order in which they are stored.
                return AccessibilityServiceStateProvider_androidKt.e((Listener) this.value, accessibilityManager, event);
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                // Kind 1 needs an Outline and a DrawScope; the default branch instead needs a
                // Shape and a CacheDrawScope.
                return TextFieldImplKt.c((Outline) this.value, (ColorProducer) this.content, drawScope);
            default:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                return TextFieldImplKt.h((Shape) this.value, (ColorProducer) this.content, cacheDrawScope);
        }
    }
}
