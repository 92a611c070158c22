/*
 * Turns a one-argument action into a no-argument one by binding a constant chosen by kind, so each
 * instance always sends the same value whenever it is invoked. Most kinds send a boxed Integer
 * from 0 to 5, while kinds 3 and 7 send Boolean false and kind 6 sends Boolean true, so the action
 * paired with a kind must accept that value's type. The action's own return value is dropped and
 * Unit is returned instead.
 */
package compose.wrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConstantValueAction implements Function0 {
    /**
     * Invoked exactly once per call to invoke, with the constant for the current kind.
     */
    public final Function1 action;
    /**
     * Several kinds map to the same constant: for example kinds 2, 4, 8 and 12 all send 0, and
     * kinds 11 and 15 both send 3.
     */
    public final int kind;

    public ConstantValueAction(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    // passes a fixed value, chosen by kind, to the action
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer value = 1;
                this.action.invoke(value);
                return Unit.INSTANCE;
            case 1:
                Integer value2 = 2;
                this.action.invoke(value2);
                return Unit.INSTANCE;
            case 2:
                Integer value3 = 0;
                this.action.invoke(value3);
                return Unit.INSTANCE;
            case 3:
                // Boolean branches sit among the integer ones; kind 3 here and kind 7 send false,
                // kind 6 sends true.
                Boolean flag = Boolean.FALSE;
                this.action.invoke(flag);
                return Unit.INSTANCE;
            case 4:
                Integer value4 = 0;
                this.action.invoke(value4);
                return Unit.INSTANCE;
            case 5:
                Integer value5 = 1;
                this.action.invoke(value5);
                return Unit.INSTANCE;
            case 6:
                Boolean flag2 = Boolean.TRUE;
                this.action.invoke(flag2);
                return Unit.INSTANCE;
            case 7:
                Boolean flag3 = Boolean.FALSE;
                this.action.invoke(flag3);
                return Unit.INSTANCE;
            case 8:
                Integer value6 = 0;
                this.action.invoke(value6);
                return Unit.INSTANCE;
            case 9:
                Integer value7 = 1;
                this.action.invoke(value7);
                return Unit.INSTANCE;
            case 10:
                Integer value8 = 2;
                this.action.invoke(value8);
                return Unit.INSTANCE;
            case 11:
                Integer value9 = 3;
                this.action.invoke(value9);
                return Unit.INSTANCE;
            case 12:
                Integer value10 = 0;
                this.action.invoke(value10);
                return Unit.INSTANCE;
            case 13:
                Integer value11 = 1;
                this.action.invoke(value11);
                return Unit.INSTANCE;
            case 14:
                Integer value12 = 2;
                this.action.invoke(value12);
                return Unit.INSTANCE;
            case 15:
                Integer value13 = 3;
                this.action.invoke(value13);
                return Unit.INSTANCE;
            case 16:
                Integer value14 = 4;
                this.action.invoke(value14);
                return Unit.INSTANCE;
            case 17:
                Integer value15 = 5;
                this.action.invoke(value15);
                return Unit.INSTANCE;
            case 18:
                Integer value16 = 1;
                this.action.invoke(value16);
                return Unit.INSTANCE;
            case 19:
                Integer value17 = 2;
                this.action.invoke(value17);
                return Unit.INSTANCE;
            // Any kind past 19 or below 0 sends 0, the same value as kinds 2, 4, 8 and 12.
            default:
                Integer value18 = 0;
                this.action.invoke(value18);
                return Unit.INSTANCE;
        }
    }
}
