package com.evtalio.ai.data

import androidx.annotation.Keep

/**
 * PDF分析响应数据类
 */
@Keep
data class AnalysisByPdfResponseBean(
    val queryStatus: Int,
    val pdfContent: String?
)
