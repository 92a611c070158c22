/*
 * Holds a kind, a flag and a target, and on invoke passes the flag and the target to the action
 * the kind picks. Kind 0 sets an OnBackPressedCallback's enabled state and returns Unit. The other
 * kinds return whatever their static helper returns.
 */
package androidx.activity.compose;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Passes a flag and a target object to one of several callbacks, selected by {@link #a}.
 */
public final class d_2 implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final boolean b;
    public final Object c;

    /**
     * Arguments come as kind, target, flag, while the fields run a, b, c as kind, flag, target.
     */
    public d_2(int classId, Object target, boolean flag) {
        this.a = classId;
        this.b = flag;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        // The target's type is checked only here, so a mismatched target throws ClassCastException
        // on invoke, not at construction.
        switch (this.a) {
            case 0:
                ((androidx.activity.OnBackPressedCallback) this.c).setEnabled(this.b);
                return kotlin.Unit.INSTANCE;
            case 1:
                return ContextMenuUi_androidKt.f(this.b, (kotlin.jvm.functions.Function0) this.c);
            case 2:
                return BasicTextFieldKt.k(this.b, (MutableSharedFlow) this.c);
            case 3:
                return CoreTextFieldKt.o(this.b, (LegacyPlatformTextInputServiceAdapter) this.c);
            default:
                return ExposedDropdownMenuKt.d(this.b, (FocusRequester) this.c);
        }
    }

    /**
     * Fixes kind 0, so invoke sets this callback's enabled state to flag.
     */
    public d_2(BackHandlerKt$BackHandler$backCallback$1$1 callback, boolean flag) {
        this.a = 0;
        this.c = callback;
        this.b = flag;
    }
}
