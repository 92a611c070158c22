/*
 * Adapts a Kotlin Function0 so that calling it runs a stored action and yields Unit, discarding
 * whatever the action returns. A caller builds an ActionWrapper from an integer selector and the
 * action, then passes it on wherever a Function0 is expected. invoke reads the action field once
 * into a local, branches on the selector, and each branch runs the action exactly once. The
 * selector never changes the outcome: every branch, including the default, makes the same call and
 * returns Unit.INSTANCE. Both fields are final, so nothing changes after construction.
 */
package edit_food;

import com.evtalio.ai.widget.LoginLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionWrapper implements Function0 {

    /**
     * Selects the branch taken in invoke; any int is accepted, since 0 through 28 each have a
     * named case and anything else, such as -1 or 29, reaches default with the same effect.
     */
    public final int index;
    /**
     * Must be non-null, because every branch of invoke calls it without a check and a null would
     * throw NullPointerException there.
     */
    public final Function0 action;

    public ActionWrapper(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    /**
     * Returns Unit.INSTANCE rather than the action's own result, so a wrapped action that returns,
     * say, a String still looks like a Unit-returning function to the caller. Any exception the
     * action throws propagates unchanged, since no branch catches it.
     */
    @Override
    public final Object invoke() {

        Unit result;
        Function0 action = this.action;
        switch (index) {
            case 28 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 27 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 26 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 25 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 24 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 23 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 22 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 21 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 20 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 19 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 18 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 17 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 16 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 15 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 14 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 13 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 12 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 11 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 10 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 9 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 8 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 7 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 6 -> {
                // Cases 5 and 6 also read LoginLayout.$stable before calling action. The
                // action call itself is the same as in every other case.
                int defaultFlag = LoginLayout.$stable;
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 5 -> {
                int defaultFlag = LoginLayout.$stable;
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 4 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 3 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 2 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 1 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 0 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            // Reached for any index outside 0 to 28, and it behaves exactly like the numbered
            // cases, so an out-of-range index is not an error.
            default -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
        }
        // result is always Unit.INSTANCE at this point.
        return result;
    }


}
