package androidx.compose.material3.internal;

import function.NodeFactory;

/**
 * Captures only the kind. Kind 0 calls the accessibility service provider and any other kind calls
 * the edge-to-edge dialog helper.
 */
public final class AccessibilityStateProvider implements NodeFactory {
    public final int kind;

    public AccessibilityStateProvider(int i) {
        this.kind = i;
    }

    @Override
    // function.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
