/*
 * Adapts a composable call to Function2 by capturing a content color, a TextStyle, a content
 * lambda and changed flags. When invoked with a Composer and an int, kind 0 goes to
 * ProvideContentColorTextStyleKt.a and every other kind goes to TextFieldImplKt.e.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class StyledContentFunction implements Function2 {
    public final Function2 content;
    public final long contentColor;
    public final int kind;
    public final TextStyle textStyle;
    public final int updateChanged;

    /**
     * Argument order is color, style, content, changed flags, then kind, which is not the field
     * order.
     */
    public StyledContentFunction(long j, TextStyle textStyle, Function2 suspendAction, int i, int i2) {
        this.kind = i2;
        this.contentColor = j;
        this.textStyle = textStyle;
        this.content = suspendAction;
        this.updateChanged = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The incoming int is unboxed and passed through after the stored flags, so the
                // callee receives both.
                int intValue = ((Integer) obj2).intValue();
                Function2 suspendAction = this.content;
                int i = this.updateChanged;
                return ProvideContentColorTextStyleKt.a(this.contentColor, this.textStyle, suspendAction, i, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Object obj3 = this.content;
                int i2 = this.updateChanged;
                // Passes the same values in the same order as kind 0, so the two branches differ
                // only in the target.
                return TextFieldImplKt.e(this.contentColor, this.textStyle, (Function2) obj3, i2, composer2, intValue2);
        }
    }
}
