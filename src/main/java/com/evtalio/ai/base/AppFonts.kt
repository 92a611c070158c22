package com.evtalio.ai.base

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.zaldalor.businessbase.R

/**
 * 应用统一字体配置
 * 提供项目所需的多套字体，供全局使用
 */
object AppFonts {

    /**
     * 常规字体（思源黑体 Normal）
     */
    val regularFont = FontFamily(
        Font(R.font.source_han_sans_cn_normal)
    )

    /**
     * 中等字重字体（思源黑体 Medium）
     */
    val mediumFont = FontFamily(
        Font(R.font.source_han_sans_cn_medium)
    )

    /**
     * 半粗体字体（Noto Sans SC SemiBold）
     */
    val semiBoldFont = FontFamily(
        Font(R.font.notosanssc_semibold)
    )
}
