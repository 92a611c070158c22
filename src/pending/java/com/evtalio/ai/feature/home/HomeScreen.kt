package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composable
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.ThemeNutrient
import ui.safearea.AppSafeArea

/**
 * Stateless home screen. Every value and callback goes straight to HomeSafeAreaContent inside
 * AppSafeArea, and nothing is remembered here. Nullable state is passed along as is, so null
 * handling rests with the content.
 */
@Composable
fun HomeView(
    isEditable: Boolean,
    userInfo: UserInfo?,
    themeNutrient: ThemeNutrient?,
    ingredientsState: IngredientsState?,
    ingredientsActions: IngredientsStateActions?,
    nutrientState: NutrientState?,
    simpleAnalysis: IFoodApi.SimpleAnalysis?,
    isLoading: Boolean,
    onCloseFoodSimpleAnalysisResult: () -> Unit,
    onSaveSimpleAnalysis: () -> Unit,
    isCompact: Boolean,
    title: String?,
    dailyRecordList: IFoodApi.DailyRecordList?,
    isExpanded: Boolean,
    onShowRecordFoodDialog: (Boolean) -> Unit,
    onRecordItemClick: (Boolean) -> Unit,
    onRecordImage: (Any?, Any?, Any?, Any?) -> Unit,
    onRecordText: (Any?, Any?, Any?) -> Unit,
    onRecordVoice: (Any?, Any?, Any?) -> Unit,
    onRecordEdit: (Any?, Any?) -> Unit,
    onAnalysisIngredients: (Any?, Any?, Any?) -> Unit,
    onChoiceDateClick: () -> Unit,
) {
    // The arguments are in a different order from the parameters. Named arguments keep each value
    // matched, so keep them named when adding one.
    AppSafeArea(
        content = HomeSafeAreaContent(
            onShowRecordFoodDialog = onShowRecordFoodDialog,
            onRecordVoice = onRecordVoice,
            onRecordText = onRecordText,
            isExpanded = isExpanded,
            onRecordImage = onRecordImage,
            ingredientsState = ingredientsState,
            ingredientsActions = ingredientsActions,
            onAnalysisIngredients = onAnalysisIngredients,
            isEditable = isEditable,
            title = title,
            dailyRecordList = dailyRecordList,
            onRecordItemClick = onRecordItemClick,
            onChoiceDateClick = onChoiceDateClick,
            isLoading = isLoading,
            simpleAnalysis = simpleAnalysis,
            onCloseFoodSimpleAnalysisResult = onCloseFoodSimpleAnalysisResult,
            onSaveSimpleAnalysis = onSaveSimpleAnalysis,
            userInfo = userInfo,
            themeNutrient = themeNutrient,
            isCompact = isCompact,
            nutrientState = nutrientState,
        )
    )
}
