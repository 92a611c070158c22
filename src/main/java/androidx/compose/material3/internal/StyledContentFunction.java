package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import function.SuspendAction;

/**
 * Composable lambda carrying a content color, a text style and inner content. Both kinds forward
 * the incoming Composer and int unchanged.
 */
public final class StyledContentFunction implements SuspendAction {
    public final SuspendAction content;
    public final long contentColor;
    public final int kind;
    public final TextStyle textStyle;
    public final int updateChanged;

    /**
     * The argument order differs from the field order: updateChanged comes fourth and the kind
     * last.
     */
    public StyledContentFunction(long j, TextStyle textStyle, SuspendAction suspendAction, int i, int i2) {
        this.kind = i2;
        this.contentColor = j;
        this.textStyle = textStyle;
        this.content = suspendAction;
        this.updateChanged = i;
    }

    @Override
    // function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                SuspendAction suspendAction = this.content;
                int i = this.updateChanged;
                return ProvideContentColorTextStyleKt.a(this.contentColor, this.textStyle, suspendAction, i, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Content is read as Object and cast back, which gives the same value as the typed
                // read in kind 0.
                Object obj3 = this.content;
                int i2 = this.updateChanged;
                return TextFieldImplKt.e(this.contentColor, this.textStyle, (SuspendAction) obj3, i2, composer2, intValue2);
        }
    }
}
