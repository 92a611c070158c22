/*
 * A no-argument function that holds a count and an action and, depending on kind, either hands
 * both to CarouselStateKt.a or runs the action itself.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConditionalInvoker implements Function0 {
    public final Function0 action;
    public final int condition;
    public final int kind;

    /**
     * The first int is the condition and the second is the kind, the reverse of the field order.
     */
    public ConditionalInvoker(int i, int i2, Function0 nodeFactory) {
        this.kind = i2;
        this.condition = i;
        this.action = nodeFactory;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CarouselStateKt.a(this.condition, this.action);
            default:
                // The action runs only when the condition is zero or below, so a condition of 3
                // skips it; either way the result is Unit.
                if (this.condition <= 0) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
