/*
 * Accepts a file only when its name ends in ".pdf" in any letter case; a null file is rejected.
 */
package com.evtalio.ai.feature.login

import java.io.File
import java.io.FileFilter
import java.util.Locale

class PdfFileFilter : FileFilter{
    override fun accept(pathname: File?): Boolean {
        return pathname?.name?.lowercase(Locale.getDefault())?.endsWith(".pdf") ?: false
    }
}
