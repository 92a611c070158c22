/*
 * A no-argument function that captures a CarouselPageSize and, when invoked, passes it to one of
 * two Carousel helpers picked by its kind.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function0;

public final class CarouselSizeProvider implements Function0 {
    public final int kind;
    public final CarouselPageSize pageSize;

    public CarouselSizeProvider(CarouselPageSize carouselPageSize, int i) {
        this.kind = i;
        this.pageSize = carouselPageSize;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches the first helper; any other kind, such as 1 or -1, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                return CarouselKt$Carousel$1.a(this.pageSize);
            default:
                return CarouselKt$Carousel$2.a(this.pageSize);
        }
    }
}
