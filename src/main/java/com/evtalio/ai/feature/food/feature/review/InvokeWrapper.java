/*
 * Lets a Function0 of any result type stand where a callback returning Unit is expected; the
 * action's own return value is dropped.
 */
package com.evtalio.ai.feature.food.feature.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit
public final class InvokeWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown values through default, invokes action exactly once, so
        // kind does not change behaviour.
        switch (kind) {
            case 0: {
                action.invoke();
                break;
            }
            case 1: {
                action.invoke();
                break;
            }
            default:
            case 2: {
                action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
