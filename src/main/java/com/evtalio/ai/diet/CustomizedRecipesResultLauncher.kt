package com.evtalio.ai.diet

import android.content.Intent
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.f
import com.zaldalor.businessbase.R
import com.evtalio.ai.data.CustomizedAnalysisResultBean

/**
 * 定制食谱查询结果 - 页面跳转
 */
object CustomizedRecipesResultLauncher {
    fun openResultPage(bean: CustomizedAnalysisResultBean) {
        // An empty result opens nothing, so this launcher never shows the result page without
        // analysis data.
        if (bean.analysisResult.isNullOrEmpty()) {
            return
        }
        // Both the serialized bean and its traceId go into extras. isBackground is always false on
        // this path.
        val intent = Intent(d_2.h(), CustomizedRecipesResultActivity::class.java).apply {
            putExtra("data", f.c(bean))
            putExtra("traceId", bean.traceId)
            putExtra("isBackground", false)
        }
        d_2.D(intent)
        d_2.r()
            .overridePendingTransition(R.anim.slide_up, 0)
    }
}
