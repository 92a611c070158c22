/*
 * Shows details for one nutrient within a theme. start() packs both strings as intent extras, and
 * onCreate reads them back, showing a toast and stopping if either is missing. Otherwise it builds
 * a Compose screen whose Hilt view model gets the title and subtitle, loads data once, and renders
 * each LiveData result through NutrientDetailPage.
 */
package com.evtalio.ai.feature.nutrient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import com.th.android.compose.safe_area.SafeArea
import com.evtalio.ai.widget.title.TitleView
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.ToastUtils

@AndroidEntryPoint
class NutrientDetailActivity : Hilt_NutrientDetailActivity() {
    companion object {
        fun start(context: Context, nutrient: String, themeName: String) {
            context.startActivity(Intent(context, NutrientDetailActivity::class.java).putExtra("nutrient", nutrient).putExtra("themeName", themeName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeName = intent.getStringExtra("themeName")
        val nutrient = intent.getStringExtra("nutrient")
        // A null or empty extra returns before setContent, so no content is set.
        if (themeName.isNullOrEmpty() || nutrient.isNullOrEmpty()) {
            ToastUtils.showShort("信息为空")
            return
        }
        setContent {
            val subNutrientVm = hiltViewModel<SubNutrientVM>()
            subNutrientVm.title = nutrient ?: ""
            subNutrientVm.subtitle = themeName ?: ""
            // Keyed on Unit, the load runs once when this enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                subNutrientVm.loadSubNutrient(nutrient ?: "", themeName ?: "")
            }
            SafeArea {
                TitleView(nutrient ?: "")
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // observeAsState yields null until the LiveData emits, so the page receives
                    // null first.
                    NutrientDetailPage(subNutrientVm.resultLiveData.observeAsState().value)
                }
            }
        }
    }
}
