/*
 * Re-invokes one of six composables that each take a single function plus changed flags, chosen by
 * the int fixed at construction. Every branch casts the stored function to the type its target
 * expects and unboxes the incoming int without using it. It then passes the captured flags, with
 * bit 0 set, through updateChangedFlags.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.base.OnResumeExtensionKtKt;
import k7.HabitChoiceListKt;
import kotlin.jvm.functions.Function2;
import t6.PersonalitySelectorKt;
import t6.RelationSelectorKt;
import kotlin.Unit;

/**
 * Restarts one of several composables that take a single callback, selected by {@link #a}.
 */
public final class l implements Function2 {
    public final int a;
    /**
     * Declared only as kotlin.Function. Case 0 needs a Function0 and every other case a Function1,
     * so a function paired with the wrong id fails with ClassCastException when invoke runs, not
     * at construction.
     */
    public final kotlin.Function b;
    /**
     * Changed flags captured for the restart; every case sets bit 0 before passing them on.
     */
    public final int c_3;

    /**
     * Argument order differs from field order: changed flags come first, then the id, then the
     * function.
     */
    public l(int changed, int classId, kotlin.Function content) {
        this.a = classId;
        this.b = content;
        this.c_3 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 goes to ReportDrawnWhen and 1 to ReportDrawnAfter, 2 goes to OnResumeOnce, 3 to
        // HabitChoiceList and 4 to PersonalitySelector. 5 and any other value go to
        // RelationSelector.
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                ReportDrawnKt.ReportDrawnWhen((kotlin.jvm.functions.Function0) this.b, composer, RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                ReportDrawnKt.ReportDrawnAfter((kotlin.jvm.functions.Function1) this.b, composer, RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, captured flags 6 become 7 before updateChangedFlags, which is the
                // same value the inline branches above compute.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1);
                OnResumeExtensionKtKt.OnResumeOnce((kotlin.jvm.functions.Function1) this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1);
                HabitChoiceListKt.HabitChoiceList((kotlin.jvm.functions.Function1) this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1);
                PersonalitySelectorKt.PersonalitySelector((kotlin.jvm.functions.Function1) this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c_3 | 1);
                RelationSelectorKt.RelationSelector((kotlin.jvm.functions.Function1) this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
