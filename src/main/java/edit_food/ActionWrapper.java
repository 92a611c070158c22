package edit_food;

import com.evtalio.ai.widget.LoginLayout;

import id.NodeFactory;

import kotlinTypes.UnitValue;

/**
 * Pairs a NodeFactory with an index. Every branch of invoke, including default, calls action
 * exactly once and returns the unit instance. The index therefore never changes the outcome, and
 * values outside 0 to 28 behave the same as values inside it.
 */
public final class ActionWrapper implements NodeFactory {

    public final int index;
    public final NodeFactory action;

    public ActionWrapper(int index, NodeFactory action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {

        UnitValue result;
        // A null action throws NullPointerException whatever the index is.
        NodeFactory action = this.action;
        switch (index) {
            case 28 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 27 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 26 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 25 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 24 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 23 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 22 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 21 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 20 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 19 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 18 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 17 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 16 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 15 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 14 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 13 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 12 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 11 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 10 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 9 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 8 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 7 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 6 -> {
                // Cases 5 and 6 also read LoginLayout.defaultFlag before calling action. The
                // action call itself is the same as in every other case.
                int defaultFlag = LoginLayout.defaultFlag;
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 5 -> {
                int defaultFlag = LoginLayout.defaultFlag;
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 4 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 3 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 2 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 1 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            case 0 -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
            default -> {
                action.invoke();
                result = UnitValue.INSTANCE;
            }
        }
        // result is always UnitValue.INSTANCE at this point.
        return result;
    }


}
