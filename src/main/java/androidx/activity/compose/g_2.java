package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts a predictive back handler composable, selected by {@link #a}.
 */
public final class g_2 implements Function2 {
    public final int a;
    public final boolean b;
    public final Function2 c;
    public final int d;
    public final int e;

    /**
     * The enabled flag, callback and both ints are passed through unchanged and in the same order;
     * 1 restarts material3's predictive back handler; 0 and any other value the activity one (navigation's copy of it).
     */
    public g_2(boolean enabled, Function2 onBack, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = enabled;
        this.c = onBack;
        this.d = changed;
        this.e = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the same way, so composerArg must be a Composer and changedArg a
        // non-null Integer.
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                PredictiveBackHandlerKt.PredictiveBackHandler(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                BackHandler_androidKt.PredictiveBackHandler(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                PredictiveBackHandlerKt.PredictiveBackHandler(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            }
        }
    }
}
