/*
 * A no-argument function that holds one State and, when invoked, passes it to TextFieldImplKt.k
 * for kind 0 or to TextFieldImplKt.f for any other kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class TextFieldStateSupplier implements Function0 {
    public final int kind;
    public final State state;

    public TextFieldStateSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 and any other non-zero value behave the same.
        switch (this.kind) {
            case 0:
                return TextFieldImplKt.k(this.state);
            default:
                return TextFieldImplKt.f(this.state);
        }
    }
}
