package com.evtalio.ai.data

import androidx.annotation.Keep
import com.blankj.utilcode.util.w
import java.io.File
import java.util.Date
import java.util.Formatter

/**
 * Size divides by 1,000,000, not 1024²: 2,500,000 bytes shows as "2.50MB". The decimal separator
 * follows the default locale.
 */
@Keep
data class PickFileVO(
    val file: File,
    //原始文件名
    val fileName: String = file.name,
    //文件提示
    val fileTip: String = w.a(
        "yyyy-MM-dd hh:mm",
        Date(file.lastModified())
    ) + "  " + Formatter().format("%.2f", file.length() / 1000000f) + "MB"
)
