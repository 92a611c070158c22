package actions;

import id.NodeFactory;

import vc.p;

public final class KindedAction implements NodeFactory {
    public final int kind;
    public final NodeFactory action;

    public KindedAction(int kind, NodeFactory action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind runs the wrapped action once and returns p.a. The action's own result is always
     * dropped.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return p.a;
            default:
                this.action.invoke();
                return p.a;
        }
    }
}
