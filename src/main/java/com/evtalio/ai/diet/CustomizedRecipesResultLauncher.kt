/*
 * Opens the result page for a finished analysis and passes it the bean as JSON together with its
 * traceId.
 */
package com.evtalio.ai.diet

import android.content.Intent
import com.zaldalor.businessbase.R
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * 定制食谱查询结果 - 页面跳转
 */
object CustomizedRecipesResultLauncher {
    fun openResultPage(bean: CustomizedAnalysisResultBean) {
        // A null or empty result opens nothing.
        if (bean.analysisResult.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Utils.getApp(), CustomizedRecipesResultActivity::class.java).apply {
            putExtra("data", GsonUtils.toJson(bean))
            putExtra("traceId", bean.traceId)
            putExtra("isBackground", false)
        }
        ActivityUtils.startActivity(intent)
        // Applied to the top activity after the start, giving a slide-up enter animation and no
        // exit animation.
        ActivityUtils.getTopActivity()
            .overridePendingTransition(R.anim.slide_up, 0)
    }
}
