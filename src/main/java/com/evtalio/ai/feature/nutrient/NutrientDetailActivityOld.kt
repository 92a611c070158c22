/*
 * Opens a nutrient detail screen from the "nutrient" and "themeName" intent extras. If either is
 * empty, it shows a short toast and stops. Otherwise it copies them into the view model, starts
 * one load and lays out the detail column, which shows whatever the load posts. The view model's
 * title takes the nutrient and its subtitle takes the theme name.
 */
package com.evtalio.ai.feature.nutrient

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import ui.safearea.AppSafeArea
import com.evtalio.ai.base.ErrorLogger
import util.StringUtils
import com.blankj.utilcode.util.ToastUtils

class NutrientDetailActivityOld : Hilt_NutrientDetailActivityOld() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nutrient = intent.getStringExtra("nutrient")
        val title = intent.getStringExtra("themeName")

        // Returning here comes before setContent, so the activity stays open with no content set.
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(nutrient)) {
            ToastUtils.showShort("信息为空")
            return
        }

        setContent {
            val vm: SubNutrientVM = viewModel()
            vm.title = nutrient ?: ""
            vm.subtitle = title ?: ""
            // LaunchedEffect keyed on Unit runs the load once when the content first composes, not
            // on each recomposition.
            LaunchedEffect(Unit) {
                vm.loadSubNutrient(nutrient, title)
            }
            AppSafeArea {
                NutrientDetailColumn(nutrient, vm)
            }
        }
    }
}

@SuppressLint("CheckResult")
fun SubNutrientVM.loadSubNutrient(
    name: String?,
    themeName: String?
) {
    // A null argument becomes an empty string. Success posts the response data with postValue,
    // which may be called from any thread, and errors go to ErrorLogger.
    repository.querySubNutrient(
        name ?: "",
        themeName ?: ""
    ).subscribe({
        resultLiveData.postValue(it.data)
    }, ErrorLogger)
}
