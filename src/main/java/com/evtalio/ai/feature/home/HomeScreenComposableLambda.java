/*
 * Holds every argument of one HomeScreen.HomeContent call. When invoked with a Composer, it
 * replays that call with the stored values. The three stored changed-flag ints are passed through
 * RecomposeScopeImplKt.updateChangedFlags on each run. The Integer that Compose passes as the
 * second argument is unboxed but plays no part in the result.
 */
package com.evtalio.ai.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.food.ThemeNutrient;

public final class HomeScreenComposableLambda
    implements kotlin.jvm.functions.Function2
{
    public final boolean isEditable;
    public final UserInfo userInfo;
    public final ThemeNutrient themeNutrient;
    public final IngredientsState ingredientsState;
    public final IngredientsStateActions ingredientsActions;
    public final NutrientState nutrientState;
    public final IFoodApi.SimpleAnalysis simpleAnalysis;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onNextClick;
    public final boolean isCompact;
    public final String title;
    public final IFoodApi.DailyRecordList dailyRecordList;
    public final boolean isExpanded;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final kotlin.jvm.functions.Function1 onItemRemoved;
    public final kotlin.jvm.functions.Function4 onValueChanged;
    public final kotlin.jvm.functions.Function3 onRecordAdded;
    public final kotlin.jvm.functions.Function3 onRecordDeleted;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function3 onRecordEdited;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Change bits captured from the original call. Together they pair with the three trailing int
     * parameters of HomeContent, since one int cannot hold the bits for all 22 value parameters.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Stores each argument unchanged. Callers must pass values in HomeContent's parameter order,
     * because invoke replays them in the order they were stored.
     */
    public HomeScreenComposableLambda(boolean isEditable, UserInfo userInfo,
            ThemeNutrient themeNutrient, IngredientsState ingredientsState,
            IngredientsStateActions ingredientsActions, NutrientState nutrientState,
            IFoodApi.SimpleAnalysis simpleAnalysis, boolean isLoading,
            kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onNextClick, boolean isCompact,
            String title, IFoodApi.DailyRecordList dailyRecordList, boolean isExpanded,
            kotlin.jvm.functions.Function1 onItemSelected, kotlin.jvm.functions.Function1 onItemRemoved,
            kotlin.jvm.functions.Function4 onValueChanged, kotlin.jvm.functions.Function3 onRecordAdded,
            kotlin.jvm.functions.Function3 onRecordDeleted, kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function3 onRecordEdited, kotlin.jvm.functions.Function0 onDismiss,
            int changedFlags, int changedFlags1, int changedFlags2) {
        this.isEditable = isEditable;
        this.userInfo = userInfo;
        this.themeNutrient = themeNutrient;
        this.ingredientsState = ingredientsState;
        this.ingredientsActions = ingredientsActions;
        this.nutrientState = nutrientState;
        this.simpleAnalysis = simpleAnalysis;
        this.isLoading = isLoading;
        this.onBackClick = onBackClick;
        this.onNextClick = onNextClick;
        this.isCompact = isCompact;
        this.title = title;
        this.dailyRecordList = dailyRecordList;
        this.isExpanded = isExpanded;
        this.onItemSelected = onItemSelected;
        this.onItemRemoved = onItemRemoved;
        this.onValueChanged = onValueChanged;
        this.onRecordAdded = onRecordAdded;
        this.onRecordDeleted = onRecordDeleted;
        this.content = content;
        this.onRecordEdited = onRecordEdited;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the first word only, which Compose treats as forcing the
        // body to run instead of skipping it. For example, a stored 0b110 becomes 0b111 before
        // updateChangedFlags, while the other two words are passed without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The argument order must match HomeContent's parameter list exactly. Several neighbours
        // share a type, such as onRecordAdded, onRecordDeleted and onRecordEdited (all kotlin.jvm.functions.Function3), so a
        // swap would still compile but wire the wrong callbacks.
        HomeScreen.HomeContent(isEditable, userInfo, themeNutrient, ingredientsState, ingredientsActions, nutrientState, simpleAnalysis, isLoading, onBackClick, onNextClick, isCompact, title, dailyRecordList, isExpanded, onItemSelected, onItemRemoved, onValueChanged, onRecordAdded, onRecordDeleted, content, onRecordEdited, onDismiss, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        // Function2 has to return an object, so the call's result is reported as Unit.
        return kotlin.Unit.INSTANCE;
    }
}
