/*
 * Makes a span of text into a tappable link to one of two agreement pages. A linkType of 0 opens
 * the user agreement page, and any other value opens the privacy page; both URLs are built with
 * ApiUrlUtils and opened with WebLauncher. Each click sets the layout's suppressToggle flag before
 * the page is launched. Both types are drawn the same way: the default link style with the
 * underline removed and a fixed color.
 */
package app.recipe.listener

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core2.ApiUrlUtils
import com.evtalio.ai.web.WebLauncher
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout

class AgreementLinkSpan(
    private val layout: LoginInputPhoneNumberLayout,
    private val linkType: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (linkType) {
            0 -> {
                layout.suppressToggle = true
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user"), false, false, false, null, 124
                )
            }

            else -> {
                layout.suppressToggle = true
                WebLauncher.startWebActivity(
                    ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"), false, false, false, null, 124
                )
            }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when (linkType) {
            0 -> {
                // super runs first so that the color and underline set below replace the default
                // link styling instead of being overwritten by it.
                super.updateDrawState(paint)
                paint.isUnderlineText = false
                paint.color = Color.parseColor("#DB880E")
            }

            else -> {
                super.updateDrawState(paint)

                paint.color = Color.parseColor("#DB880E")
                paint.isUnderlineText = false
            }
        }
    }
}
