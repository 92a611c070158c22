/*
 * A one-argument function that holds a string and, given a SemanticsPropertyReceiver, passes both
 * to a tooltip popup helper for kind 0 or to a text field helper for any other kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TextSemanticsAction implements Function1 {
    public final int kind;
    public final String text;

    public TextSemanticsAction(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast before the call, so every kind needs a
                // SemanticsPropertyReceiver.
                return BasicTooltipKt$TooltipPopup$2.a(this.text, (SemanticsPropertyReceiver) obj);
            default:
                return TextFieldImplKt.g(this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}
