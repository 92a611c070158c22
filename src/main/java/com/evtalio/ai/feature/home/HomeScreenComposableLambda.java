package com.evtalio.ai.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.food.ThemeNutrient;

/**
 * Re-calls HomeScreen.HomeContent with the arguments captured at construction. It is rebuilt
 * whenever those arguments change.
 */
public final class HomeScreenComposableLambda
    implements id.n
{
    public final boolean isEditable;
    public final UserInfo userInfo;
    public final ThemeNutrient themeNutrient;
    public final IngredientsState ingredientsState;
    public final IngredientsStateActions ingredientsActions;
    public final NutrientState nutrientState;
    public final IFoodApi.SimpleAnalysis simpleAnalysis;
    public final boolean isLoading;
    public final id.a_2 onBackClick;
    public final id.a_2 onNextClick;
    public final boolean isCompact;
    public final String title;
    public final IFoodApi.DailyRecordList dailyRecordList;
    public final boolean isExpanded;
    public final id.k onItemSelected;
    public final id.k onItemRemoved;
    public final id.p onValueChanged;
    public final id.o onRecordAdded;
    public final id.o onRecordDeleted;
    public final id.n content;
    public final id.o onRecordEdited;
    public final id.a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public HomeScreenComposableLambda(boolean isEditable, UserInfo userInfo,
            ThemeNutrient themeNutrient, IngredientsState ingredientsState,
            IngredientsStateActions ingredientsActions, NutrientState nutrientState,
            IFoodApi.SimpleAnalysis simpleAnalysis, boolean isLoading,
            id.a_2 onBackClick, id.a_2 onNextClick, boolean isCompact,
            String title, IFoodApi.DailyRecordList dailyRecordList, boolean isExpanded,
            id.k onItemSelected, id.k onItemRemoved,
            id.p onValueChanged, id.o onRecordAdded,
            id.o onRecordDeleted, id.n content,
            id.o onRecordEdited, id.a_2 onDismiss,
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
        // OR-ing 1 sets bit 0 of the first word only, which in Compose forces the callee to run
        // rather than skip. For example, changedFlags 6 becomes 7 before conversion. The other two
        // words are converted as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The argument order must match HomeContent's parameter list exactly. Several neighbours
        // share a type, such as onRecordAdded, onRecordDeleted and onRecordEdited (all id.o), so a
        // swap would still compile but wire the wrong callbacks.
        HomeScreen.HomeContent(isEditable, userInfo, themeNutrient, ingredientsState, ingredientsActions, nutrientState, simpleAnalysis, isLoading, onBackClick, onNextClick, isCompact, title, dailyRecordList, isExpanded, onItemSelected, onItemRemoved, onValueChanged, onRecordAdded, onRecordDeleted, content, onRecordEdited, onDismiss, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return vc.p.a;
    }
}
