package androidx.compose.material3.carousel;

import function.NodeFactory;

import kotlinTypes.Unit;

public final class ConditionalInvoker implements NodeFactory {
    public final NodeFactory action;
    public final int condition;
    public final int kind;

    /**
     * The argument order differs from the field order: the condition comes first and the kind
     * second.
     */
    public ConditionalInvoker(int i, int i2, NodeFactory nodeFactory) {
        this.kind = i2;
        this.condition = i;
        this.action = nodeFactory;
    }

    @Override
    // function.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CarouselStateKt.a(this.condition, this.action);
            default:
                // Runs the action only for a condition of zero or below. Either way the call
                // yields Unit.
                if (this.condition <= 0) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
