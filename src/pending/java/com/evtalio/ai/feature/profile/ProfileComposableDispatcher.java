/*
 * Replays one of nine composables that each take a single string, as a Function2 called with a
 * Composer and an Integer. The constructor fixes the text, the saved change mask and the index.
 * Each invoke then switches on that index, rebuilds the flags from the saved mask, calls the
 * chosen target with the text and composer, and returns Unit.
 */
package com.evtalio.ai.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.report.ReportFragmentKt;

import app.feature.confirm.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import message.TextMessageView;
import app.nutrient.view.MarkdownTextKt;
import app.nutrient.view.NutrientSectionTitleKt;
import app.nutrient.view.NutritionalInterpretation;
import app.report.ui.ReportViewKt;
import widget.LabelTextKt;

/**
 * 按 index 重新组合各处以单个文本为参数的 composable
 */
public final class ProfileComposableDispatcher implements Function2 {
    /**
     * Fixed at construction, so a given instance always replays the same target.
     */
    public final int index;
    /**
     * Passed unchanged to whichever target the index selects.
     */
    public final String text;
    /**
     * This is the change mask saved from the original call. Bit 0 is set again on each replay so
     * the target recomposes rather than skips.
     */
    public final int changed;

    /**
     * The parameters come in the order text, changed, index, unlike the field order, so callers
     * must pass the index last.
     */
    public ProfileComposableDispatcher(String text, int changed, int index) {
        this.index = index;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // Integer argument is read but plays no part in the flags.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Indices 0 to 7 each pick a target, and any other value falls through to
        // showReceivingView. Every target receives the same text and rebuilt flags.
        switch (index) {
        case 0:
            // For a saved mask of 6, changed | 1 gives 7, and that value goes through
            // updateChangedFlags before the call.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MyProfileViews.title(text, composer, updateChangedFlags);
            return Unit.INSTANCE;
        case 1:
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ReportFragmentKt.NoText(text, composer, updateChangedFlags2);
            return Unit.INSTANCE;
        case 2:
            int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ReportViewKt.showHintText(text, composer, updateChangedFlags3);
            return Unit.INSTANCE;
        case 3:
            int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            LabelTextKt.LabelText(text, composer, updateChangedFlags4);
            return Unit.INSTANCE;
        case 4:
            int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MarkdownTextKt.MarkdownText(text, composer, updateChangedFlags5);
            return Unit.INSTANCE;
        case 5:
            int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            NutrientSectionTitleKt.NutrientSectionTitle(text, composer, updateChangedFlags6);
            return Unit.INSTANCE;
        case 6:
            int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            NutritionalInterpretation.Content(text, composer, updateChangedFlags7);
            return Unit.INSTANCE;
        case 7:
            int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            TextMessageView.show(text, composer, updateChangedFlags8);
            return Unit.INSTANCE;
        default:
            // Any index outside 0 to 7, such as 8 or -1, ends up here.
            int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MiscUtils.showReceivingView(text, composer, updateChangedFlags9);
            return Unit.INSTANCE;
        }
    }
}
