/*
 * Wraps a one-argument action so it runs only when the incoming Integer differs from
 * expectedValue; for example with expectedValue 2, an input of 2 does nothing and an input of 3
 * calls the action with 3.
 */
package compose.wrappers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ValueChangeFilter implements Function1 {
    public final Function1 action;
    public final int expectedValue;
    public final int kind;

    public ValueChangeFilter(int expectedValue, int kind, Function1 action) {
        this.kind = kind;
        this.expectedValue = expectedValue;
        this.action = action;
    }

    // forwards the value only when it differs from the current one
    @Override
    public final Object invoke(Object p1) {
        // Both branches apply the same comparison, so kind has no effect on the result; a null or
        // non-Integer argument throws when unboxed.
        switch (this.kind) {
            case 0:
                int value = ((Integer) p1).intValue();
                if (value != this.expectedValue) {
                    this.action.invoke(Integer.valueOf(value));
                }
                return Unit.INSTANCE;
            default:
                int value2 = ((Integer) p1).intValue();
                if (value2 != this.expectedValue) {
                    this.action.invoke(Integer.valueOf(value2));
                }
                return Unit.INSTANCE;
        }
    }
}
