/*
 * Wraps a stored no-argument action so it can be run as a two-argument callable whose first
 * argument is a Composer and second an Integer. Each call reads kind, picks one of fifteen switch
 * branches, and hands the same action, the composer and a flags value derived from the stored
 * changed field to one composable function. Every field is final and set once in the constructor,
 * so a given instance always renders the same target with the same flags. The second argument is
 * unboxed but never affects the result, and every branch returns Unit.
 */
package compose.wrappers;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.EditFoodCommonComponentKtKt;
import app.feature.confirm.BannerComponentKt;
import com.evtalio.ai.feature.report.view.HintDialogKt;
import com.evtalio.ai.base.OnResumeExtensionKtKt;
import com.evtalio.ai.base.PromptEvaluationDialogKt;
import com.evtalio.ai.feature.address.feature.list.AddressListEmptyKt;
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoKtKt;
import com.evtalio.ai.feature.nutrient_detail.NutrientDetailActivityKt;
import com.evtalio.ai.feature.nutrient_detail.component.go_ai_button.GoAiButtonKt;
import com.evtalio.ai.feature.order.PagePayResultKt;
import com.evtalio.ai.feature.user.PhoneLoginComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeScreenDispatcher implements Function2 {
    /**
     * Passed unchanged as the first argument to every target; this class never invokes it itself.
     */
    public final Function0 action;
    /**
     * Read on every call but never written, so ORing in bit 0 builds a new value each time instead
     * of accumulating.
     */
    public final int changed;
    /**
     * Values 0 to 13 select a named branch; any other value, negative or larger, reaches the
     * default branch.
     */
    public final int kind;

    public ComposeScreenDispatcher(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        int i = this.kind;
        // Both arguments are cast before the switch runs, so a first argument that is not a
        // Composer, or a second that is null or not an Integer, throws even though the second is
        // then ignored.
        Composer composer = (Composer) p1;
        // No case uses this incoming value.
        int changedValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, for
                // example 8 becomes 9. Every case follows this pattern.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TitleKt.RecordTitleClose(this.action, composer, updatedFlags);
                // Each branch returns Unit.INSTANCE, so a caller gets nothing back beyond what the
                // called composable does with the composer.
                return Unit.INSTANCE;
            case 1:
                // The flags local is only assigned in cases 1 and 2; the other branches read
                // this.changed inline, with the same result.
                flags = this.changed;
                // Cases 1 and 2 both restart ReportDrawnWhen with the action as its predicate.
                ReportDrawnKt.ReportDrawnWhen(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                flags = this.changed;
                ReportDrawnKt.ReportDrawnWhen(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnResumeExtensionKtKt.OnResume(this.action, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 4:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromptEvaluationDialogKt.PromptEvaluationDialog(this.action, composer, updatedFlags3);
                return Unit.INSTANCE;
            case 5:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromptEvaluationDialogKt.PromptEvaluationView(this.action, composer, updatedFlags4);
                return Unit.INSTANCE;
            case 6:
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressListEmptyKt.Empty(this.action, composer, updatedFlags5);
                return Unit.INSTANCE;
            case 7:
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BriefInfoKtKt.BriefInfoFillRecord(this.action, composer, updatedFlags6);
                return Unit.INSTANCE;
            case 8:
                int updatedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientDetailActivityKt.CircleRevelationBg(this.action, composer, updatedFlags7);
                return Unit.INSTANCE;
            case 9:
                int updatedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoAiButtonKt.GoAiButton(this.action, composer, updatedFlags8);
                return Unit.INSTANCE;
            case 10:
                int updatedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PagePayResultKt.PayFailed(this.action, composer, updatedFlags9);
                return Unit.INSTANCE;
            case 11:
                int updatedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhoneLoginComposablesKt.WechatLoginButton(this.action, composer, updatedFlags10);
                return Unit.INSTANCE;
            case 12:
                int updatedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HintDialogKt.HintDialog(this.action, composer, updatedFlags11);
                return Unit.INSTANCE;
            case 13:
                int updatedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerComponentKt.BannerComponent(this.action, composer, updatedFlags12);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 13, so kind 14 and kind -1 both end up in
            // FoodEditAddButton.
            default:
                int updatedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditFoodCommonComponentKtKt.FoodEditAddButton(this.action, composer, updatedFlags13);
                return Unit.INSTANCE;
        }
    }
}
