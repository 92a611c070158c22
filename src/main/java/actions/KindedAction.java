package actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class KindedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public KindedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind runs the wrapped action once and returns Unit.INSTANCE. The action's own result is always
     * dropped.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
