package com.evtalio.ai.feature.user

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.evtalio.ai.web.CommonWebLauncher

// Opens the clicked URL link in the in-app web page; variants 2 and 3 set the extra launcher flag.
class UrlLinkClickListener(
    val variant: Int
) : LinkInteractionListener {
    /**
     * Every branch casts to LinkAnnotation.Url, so a non-Url annotation throws ClassCastException.
     */
    override fun onClick(link: LinkAnnotation) {
        when (variant) {
            0, 1 -> CommonWebLauncher.startWebActivity((link as LinkAnnotation.Url).url)
            2, 3 -> CommonWebLauncher.startWebActivity((link as LinkAnnotation.Url).url, isShow2 = true)
            // Variant 4 and unknown variants open the page without the extra flag, like 0 and 1.
            4 -> CommonWebLauncher.startWebActivity((link as LinkAnnotation.Url).url)
            else -> CommonWebLauncher.startWebActivity((link as LinkAnnotation.Url).url)
        }
    }
}
