package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import function.NodeFactory;

/**
 * Reads the captured State when invoked. Kind 0 calls TextFieldImplKt.k and any other kind calls
 * TextFieldImplKt.f.
 */
public final class TextFieldStateSupplier implements NodeFactory {
    public final int kind;
    public final State state;

    public TextFieldStateSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    // function.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldImplKt.k(this.state);
            default:
                return TextFieldImplKt.f(this.state);
        }
    }
}
