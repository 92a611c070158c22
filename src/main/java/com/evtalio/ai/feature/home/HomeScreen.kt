/*
 * Holds the top-level home composable. The JvmName annotation exposes it to Java callers as the
 * HomeScreen class.
 */
@file:JvmName("HomeScreen")

package com.evtalio.ai.feature.home

import android.net.Uri
import androidx.compose.runtime.Composable
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.ThemeNutrient
import ui.safearea.AppSafeArea

/**
 * Stateless home screen. Every value and callback goes straight to NewHomeViewContent inside
 * AppSafeArea, and nothing is remembered here. Nullable state is passed along as is, so null
 * handling rests with the content.
 */
@Composable
fun HomeContent(
    isEditable: Boolean,
    userInfo: UserInfo?,
    themeNutrient: ThemeNutrient?,
    ingredientsState: IngredientsState,
    ingredientsActions: IngredientsStateActions,
    nutrientState: NutrientState,
    simpleAnalysis: IFoodApi.SimpleAnalysis?,
    isLoading: Boolean,
    onCloseFoodSimpleAnalysisResultClick: () -> Unit,
    onSaveFoodSimpleAnalysisResultClick: () -> Unit,
    isCompact: Boolean,
    title: String?,
    dailyRecordList: IFoodApi.DailyRecordList?,
    isExpanded: Boolean,
    onShowRecordFoodDialog: (Boolean) -> Unit,
    onClickFoodDetail: (IFoodApi.DailyRecordList.FoodDetail) -> Unit,
    onRecordImage: (Uri, Boolean, Int, (Boolean) -> Unit) -> Unit,
    onRecordText: (String, Int, (Boolean) -> Unit) -> Unit,
    onRecordVoiceText: (String, Int, (Boolean) -> Unit) -> Unit,
    onEditRecordClick: (List<IFoodApi.SimpleAnalysis.Food>, (Boolean) -> Unit) -> Unit,
    analysisIngredients: (Uri, (String) -> Unit, (Boolean) -> Unit) -> Unit,
    onChoiceDateClick: () -> Unit,
) {
    // NewHomeViewContent is the only child of AppSafeArea.
    AppSafeArea {
        // Parameter names change on the way through, so check this mapping when editing.
        // isExpanded becomes showRecordFoodDialog, isEditable becomes isLogin, title becomes
        // reportDate, isLoading becomes showFoodAnalysisResult and isCompact becomes
        // foodAnalyzing. The record and analysis callbacks, with their trailing (Boolean) -> Unit
        // or (String) -> Unit arguments, are handed on without wrapping. So they are called
        // exactly as NewHomeViewContent calls them.
        NewHomeViewContent(
            showRecordFoodDialog = isExpanded,
            onShowRecordFoodDialog = onShowRecordFoodDialog,
            ingredientsState = ingredientsState,
            ingredientsAction = ingredientsActions,
            onAnalysisIngredients = analysisIngredients,
            isLogin = isEditable,
            reportDate = title,
            recordList = dailyRecordList,
            onRecordItemClick = onClickFoodDetail,
            onChoiceDateClick = onChoiceDateClick,
            showFoodAnalysisResult = isLoading,
            foodSimpleAnalysisResult = simpleAnalysis,
            onCloseFoodSimpleAnalysisResult = onCloseFoodSimpleAnalysisResultClick,
            onSaveSimpleAnalysis = onSaveFoodSimpleAnalysisResultClick,
            onRecordEdit = onEditRecordClick,
            user = userInfo,
            themeNutrient = themeNutrient,
            foodAnalyzing = isCompact,
            nutrientState = nutrientState,
            onRecordVoice = onRecordVoiceText,
            onRecordText = onRecordText,
            onRecordImage = onRecordImage,
        )
    }
}
