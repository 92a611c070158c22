/*
 * Styles agreement links as white text without underline, and opens the span's url in a web page
 * on click.
 */
package com.evtalio.ai.feature.login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evtalio.ai.web.WebLauncher

/**
 * 协议文字 点击跳转
 */
class AgreementClickableSpan(private val text: String, private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Of the keywords AgreementDialog links, only the provider terms name contains this
        // phrase; that page gets the third flag false and a light gray color, the others get true
        // and null.
        val isTitle = text.contains("服务条款")
        WebLauncher.startWebActivity(
            url,
            false,
            !isTitle,
            false,
            if (isTitle) Color.parseColor("#f0f0f0") else null,
            16
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#ffffff")
    }
}
