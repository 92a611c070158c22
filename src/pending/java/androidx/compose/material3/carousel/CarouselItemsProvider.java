/*
 * A no-argument function that holds a list and, when invoked, hands it to one of two carousel
 * state helpers chosen by kind.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CarouselItemsProvider implements Function0 {
    public final int kind;
    public final List items;

    public CarouselItemsProvider(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to CarouselPagerState.e; every other value, negatives included, falls to
        // CarouselState.b.
        switch (this.kind) {
            case 0:
                return CarouselPagerState.e(this.items);
            default:
                return CarouselState.b(this.items);
        }
    }
}
