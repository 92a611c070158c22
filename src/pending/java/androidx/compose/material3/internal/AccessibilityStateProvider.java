/*
 * A no-argument function with no captured state whose kind picks between two helpers, one in
 * AccessibilityServiceStateProvider_androidKt and one in BasicEdgeToEdgeDialog_androidKt.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class AccessibilityStateProvider implements Function0 {
    public final int kind;

    public AccessibilityStateProvider(int i) {
        this.kind = i;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects the first helper; every other kind selects the second.
        switch (this.kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
