/*
 * A single Function1 type whose behaviour is fixed by kind. Kinds 0 through 8 treat target as a
 * List, read the element at the passed index and return null. Any other kind treats target as a
 * CancellableContinuation, resumes it with Unit and returns Unit. The type of target must match
 * kind, or the cast throws ClassCastException.
 */
package com.evtalio.ai.component.rolling_digit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class DigitSwitchCallback implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, which is the reverse of the field order.
     */
    public DigitSwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // kind never changes after construction, so an instance takes the same branch on every
        // call.
        switch (this.kind) {
            case 0:
                {
                    // o must be a Number; intValue truncates, e.g. 2.9 becomes index 2, and
                    // List.get throws IndexOutOfBoundsException when the index is out of range.
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 3:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 4:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 5:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 6:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 7:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 8:
                {
                    int index = ((Number) o).intValue();
                    ((List) target).get(index);
                    return null;
                }
            default:
                {
                    // Resumes the waiting coroutine with Unit.
                    Unit unit = Unit.INSTANCE;
                    // As the Object form of a successful kotlin.Result, Unit resumes the coroutine
                    // normally rather than with an exception.
                    Object result = unit;
                    ((CancellableContinuation) target).resumeWith(result);
                    // Returns Unit here, while the list branches return null.
                    return unit;
                }
        }
    }
}
