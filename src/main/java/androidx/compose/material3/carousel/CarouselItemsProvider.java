package androidx.compose.material3.carousel;

import function.NodeFactory;

import java.util.List;

/**
 * Builds state from the captured item list. Kind 0 goes to CarouselPagerState and every other kind
 * to CarouselState.
 */
public final class CarouselItemsProvider implements NodeFactory {
    public final int kind;
    public final List items;

    public CarouselItemsProvider(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    // function.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CarouselPagerState.e(this.items);
            default:
                return CarouselState.b(this.items);
        }
    }
}
