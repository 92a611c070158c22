/*
 * A no-argument function that holds two objects and a kind, then casts the objects to the types
 * the chosen branch needs and passes them on. It covers an accessibility listener with its
 * manager, an anchored drag state with a value, a channel with a rounded shape, and a coroutine
 * scope with a tooltip state.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionSupplier implements Function0 {
    public final Object content;
    public final int kind;
    public final Object value;

    /**
     * The order is kind, then value, then content; which object is which matters, because each
     * branch casts them differently.
     */
    public DeferredActionSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.content = obj2;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In kind 0 the content is the manager and the value is the listener, and they are
                // passed in listener-then-manager order.
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.content;
                return AccessibilityServiceStateProvider_androidKt.g((Listener) this.value, accessibilityManager);
            case 1:
                Object obj = this.value;
                // Kind 1 casts only the value; the content goes through uncast as a plain object.
                return AnchoredDraggableState.e((AnchoredDraggableState) obj, this.content);
            case 2:
                return AnimatedShapeKt.a((kotlinx.coroutines.channels.Channel) this.value, (RoundedCornerShape) this.content);
            default:
                // Kinds of 3 and above, and negatives, all reach the tooltip branch.
                return BasicTooltipKt.e((CoroutineScope) this.value, (TooltipState) this.content);
        }
    }
}
