/*
 * Wraps a picked file with its name and a tip built once at construction: the last-modified time,
 * two spaces, then the size in MB at 1,000,000 bytes each, so 2,500,000 bytes shows as 2.50MB.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep
import java.io.File
import java.util.Date
import java.util.Formatter
import com.blankj.utilcode.util.TimeUtils

@Keep
data class PickFileVO(
    val file: File,
    //原始文件名
    val fileName: String = file.name,
    //文件提示
    val fileTip: String = TimeUtils.date2String(
        Date(file.lastModified()),
        "yyyy-MM-dd HH:mm"
    ) + "  " + Formatter().format("%.2f", file.length() / 1000000f) + "MB"
)
