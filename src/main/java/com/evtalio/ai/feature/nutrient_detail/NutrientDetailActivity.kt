/*
 * Shows the detail screen for one nutrient passed in through intent extras, and lets the user
 * start an AI chat from it. The extras are read lazily and checked once in onCreate; if the item
 * or a positive type is missing, the screen closes early, otherwise the Compose view is set with
 * the button callback. Each callback run adds a query subscription to aiQueries, which onDestroy
 * disposes.
 */
package com.evtalio.ai.feature.nutrient_detail

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.food.HomePageData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import logging.AppLogger
import com.blankj.utilcode.util.ToastUtils
import com.evtalio.ai.feature.chat.ChatStarter
import com.evtalio.ai.base.ErrorLogger

@AndroidEntryPoint
class NutrientDetailActivity : Hilt_NutrientDetailActivity() {
    companion object {
        /**
         * These keys are also read by NutrientDetailProvider, so callers must put values under
         * exactly these names.
         */
        const val ARG_NUTRIENT = "extra_nutrient"
        const val ARG_NAME = "extra_name"
        const val ARG_TYPE = "extra_type"
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var aiRoleRepo: AIRoleRepo

    private val nutrientItem by lazy {
        // A missing extra, or one of another type, yields null through the safe cast.
        intent.getSerializableExtra(ARG_NUTRIENT) as? HomePageData.Nutrition.NutritionItem
    }

    private val nutrientName by lazy {
        intent.getStringExtra(ARG_NAME) ?: ""
    }

    private val nutrientType by lazy {
        // Defaults to -1 when absent, which fails the positive-type check in onCreate.
        intent.getIntExtra(ARG_TYPE, -1)
    }

    private val aiQueries = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a nutrient item and a positive type to show anything
        if (nutrientItem == null || nutrientType <= 0) {
            AppLogger.log("why data is empty??")
            ToastUtils.showShort("数据为空")
            finish()
            // Without this return, setContent would still run after finish().
            return
        }
        setContent {
            // The "go AI" button opens the chat with the user's AI partner.
            NutrientDetailView(nutrientName, nutrientType, nutrientItem!!) {
                aiQueries.add(aiRoleRepo.queryAIInformation().subscribe(ChatStarter(this), ErrorLogger))
            }
        }
    }

    override fun onDestroy() {
        // Disposing here keeps a pending query from delivering its result after the activity is
        // gone.
        aiQueries.dispose()
        super.onDestroy()
    }
}
