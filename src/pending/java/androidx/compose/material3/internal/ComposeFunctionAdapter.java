/*
 * Adapts composable calls to Function2 so they can be invoked with a Composer and an int. It
 * captures a content object, a long and a changed-flags int at construction, then kind picks the
 * target: a text field helper, a pull-to-refresh helper, or one of two recommended-food
 * composables. The captured content is cast to the type each branch needs, so the kind and the
 * content passed in must match.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.food.HomePageData;
import com.evtalio.ai.feature.nutrient_detail.component.recommend_food.RecommendFoodComposables;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class ComposeFunctionAdapter implements Function2 {
    public final Object content;
    public final int kind;
    public final int updateChanged;
    public final long value;

    /**
     * This constructor always sets kind 0, so the content is later cast to Function2 for the text
     * field branch.
     */
    public ComposeFunctionAdapter(long j, Function2 suspendAction, int i) {
        this.kind = 0;
        this.value = j;
        this.content = suspendAction;
        this.updateChanged = i;
    }

    /**
     * Argument order is content, long value, changed flags, then kind, which differs from the
     * field order.
     */
    public ComposeFunctionAdapter(Object obj, long j, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.value = j;
        this.updateChanged = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // In kinds 0 and 1 the incoming Composer and int are forwarded unchanged, together
                // with the stored flags.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.updateChanged;
                return TextFieldImplKt.d(this.value, (Function2) this.content, i, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = this.updateChanged;
                // Kind 1 requires the content to be a FloatProducer.
                return PullToRefreshKt.d((FloatProducer) this.content, this.value, i2, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the stored flags before
                // RecomposeScopeImplKt.updateChangedFlags runs; for example, stored flags of 6
                // become 7 first.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChanged | 1);
                RecommendFoodComposables.RecommendFood((List) this.content, this.value, composer3, updateChangedFlags);
                // These branches call the composable directly and return Unit rather than the
                // callee's result.
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.updateChanged | 1);
                // Every kind other than 0 to 2 lands here and casts the content to a single
                // recommended food item.
                RecommendFoodComposables.RecommendFoodItem((HomePageData.Nutrition.NutritionItem.RecommendFoodItem) this.content, this.value, composer4, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
