/*
 * Easing that selects its curve by the type fixed at construction. Types 0 to 6 forward to library
 * easing functions, and any other value uses one full cosine period.
 */
package androidx.compose.animation.core;

public final class d_2 implements Easing {
    public final int type;

    public d_2(int type) {
        this.type = type;
    }

    @Override
    public final float transform(float v) {
        // In the default case, v = 0.5 gives (1 - cos(pi)) / 2 = 1, and v = 0 or v = 1 gives 0.
        switch (this.type) {
            case 0: return EasingFunctionsKt.a(v);
            case 1: return EasingFunctionsKt.d(v);
            case 2: return EasingFunctionsKt.c(v);
            case 3: return EasingFunctionsKt.b(v);
            case 4: return EasingFunctionsKt.f(v);
            case 5: return EasingFunctionsKt.e(v);
            case 6: return EasingKt.a(v);
            // Cosine ease over one full period: 0 -> 1 -> 0
            default: return (float) ((1 - Math.cos(v * 6.283185307179586D)) / 2.0f);
        }
    }
}
