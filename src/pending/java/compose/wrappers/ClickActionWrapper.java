/*
 * Wraps a no-argument click action and, each time it is invoked, picks a path from the kind chosen
 * at construction. Most paths run the action once and return Unit.INSTANCE. Kind 3 instead hands
 * the action to NavControllerImpl.h and returns its result, and kind 10 records a home page click
 * through DataManager before running the action. Both fields are final and set only in the
 * constructor, so a given wrapper takes the same path on every call, and there is no state shared
 * between calls.
 */
package compose.wrappers;

import androidx.navigation.internal.NavControllerImpl;

import com.zaldalor.businessbase.DataManagementItemParam;
import com.zaldalor.businessbase.datamanager.DataManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Only kinds 3 and 10 differ. Every other value, including negatives and values above 28, just
 * invokes the wrapped action. The action must be non-null, since it is called without a check.
 */
public final class ClickActionWrapper implements Function0 {
    /**
     * The one callback that every branch uses, either by running it directly or, for kind 3, by
     * passing it on.
     */
    public final Function0 action;
    /**
     * Fixed for the life of the wrapper; invoke switches on this value and never changes it.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a null action is stored as given and only fails later,
     * when a branch calls or passes it.
     */
    public ClickActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The return value is Unit.INSTANCE for every kind except 3, where it is whatever
     * NavControllerImpl.h returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Cases 0 to 2 behave the same as the default branch, so for example kind 1 and kind
            // 40 both just run the action and return Unit.INSTANCE.
            case 0:
                Function0 callback0 = this.action;
                callback0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 callback1 = this.action;
                callback1.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 callback2 = this.action;
                callback2.invoke();
                return Unit.INSTANCE;
            case 3:
                // Kind 3 does not call the action itself. It passes the action to
                // NavControllerImpl.h and returns that result.
                return NavControllerImpl.h(this.action);
            case 4:
                Function0 callback4 = this.action;
                callback4.invoke();
                return Unit.INSTANCE;
            case 5:
                Function0 callback5 = this.action;
                callback5.invoke();
                return Unit.INSTANCE;
            case 6:
                Function0 callback6 = this.action;
                callback6.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 callback7 = this.action;
                callback7.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 callback8 = this.action;
                callback8.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 callback9 = this.action;
                callback9.invoke();
                return Unit.INSTANCE;
            // This is the only branch that does work before running the action.
            case 10:
                // The click record is added before the callback runs, so it is stored even if the
                // callback throws.
                DataManager.addItem(new DataManagementItemParam("HomePage_ClickRecord", null, null, null, 14, null));
                // The action runs only after addItem returns, so if addItem throws, the action is
                // not called.
                Function0 callback10 = this.action;
                callback10.invoke();
                return Unit.INSTANCE;
            case 11:
                Function0 callback11 = this.action;
                callback11.invoke();
                return Unit.INSTANCE;
            case 12:
                Function0 callback12 = this.action;
                callback12.invoke();
                return Unit.INSTANCE;
            case 13:
                Function0 callback13 = this.action;
                callback13.invoke();
                return Unit.INSTANCE;
            case 14:
                Function0 callback14 = this.action;
                callback14.invoke();
                return Unit.INSTANCE;
            case 15:
                Function0 callback15 = this.action;
                callback15.invoke();
                return Unit.INSTANCE;
            case 16:
                Function0 callback16 = this.action;
                callback16.invoke();
                return Unit.INSTANCE;
            case 17:
                Function0 callback17 = this.action;
                callback17.invoke();
                return Unit.INSTANCE;
            case 18:
                Function0 callback18 = this.action;
                callback18.invoke();
                return Unit.INSTANCE;
            case 19:
                Function0 callback19 = this.action;
                callback19.invoke();
                return Unit.INSTANCE;
            case 20:
                Function0 callback20 = this.action;
                callback20.invoke();
                return Unit.INSTANCE;
            case 21:
                Function0 callback21 = this.action;
                callback21.invoke();
                return Unit.INSTANCE;
            case 22:
                Function0 callback22 = this.action;
                callback22.invoke();
                return Unit.INSTANCE;
            case 23:
                Function0 callback23 = this.action;
                callback23.invoke();
                return Unit.INSTANCE;
            case 24:
                Function0 callback24 = this.action;
                callback24.invoke();
                return Unit.INSTANCE;
            case 25:
                Function0 callback25 = this.action;
                callback25.invoke();
                return Unit.INSTANCE;
            case 26:
                Function0 callback26 = this.action;
                callback26.invoke();
                return Unit.INSTANCE;
            case 27:
                Function0 callback27 = this.action;
                callback27.invoke();
                return Unit.INSTANCE;
            // Reached for kind 28 and for any value outside 0 to 27, with the same effect as the
            // plain numbered cases.
            default:
                Function0 callback28 = this.action;
                callback28.invoke();
                return Unit.INSTANCE;
        }
    }
}
