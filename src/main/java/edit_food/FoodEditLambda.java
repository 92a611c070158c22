/*
 * Re-invokes one of two EditFoodDialogKt composables with captured arguments when Compose calls it
 * with a Composer and an Integer. The constructor chosen fixes kind: the one taking food first
 * gives 0 and routes to AddOrEditView, and the one taking onDismiss first gives 1 and routes to
 * EditFoodDialog. The Integer argument is unboxed but its value is ignored.
 */
package edit_food;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.home.AIEditFood;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FoodEditLambda implements Function2 {

    /**
     * Set only by the constructors; any value other than 0 takes the default branch, so 1 selects
     * EditFoodDialog.
     */
    public final int kind;

    public final int changedFlags;
    public final AIEditFood food;
    public final Function0 onDismiss;
    public final Function1 state;

    public FoodEditLambda(AIEditFood food, Function0 onDismiss, Function1 state, int changedFlags) {
        this.kind = 0;
        this.food = food;
        this.onDismiss = onDismiss;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public FoodEditLambda(Function0 onDismiss, AIEditFood food, Function1 state, int changedFlags) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.food = food;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        ((Integer) object1).intValue();
        switch (kind) {
            case 0:
                // Both branches set bit 0 of the stored flags and pass the result through
                // updateChangedFlags before the call; for example, a stored 6 becomes 7 before it
                // is normalised.
                EditFoodDialogKt.AddOrEditView(food, this.onDismiss, state, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default: {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    final Function0 onDismiss = this.onDismiss;
                    EditFoodDialogKt.EditFoodDialog(onDismiss, food, this.state, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
