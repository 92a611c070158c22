package com.evtalio.ai.feature.user

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.evtalio.ai.web.WebLauncher

// Opens the clicked URL link in the in-app web page; variants 2 and 3 set the extra launcher flag.
class UrlLinkClickListener(
    val variant: Int
) : LinkInteractionListener {
    /**
     * Every branch casts to LinkAnnotation.Url, so a non-Url annotation throws ClassCastException.
     */
    override fun onClick(link: LinkAnnotation) {
        when (variant) {
            0, 1 -> WebLauncher.startWebActivity((link as LinkAnnotation.Url).url, false, false, false, null, 124)
            2, 3 -> WebLauncher.startWebActivity((link as LinkAnnotation.Url).url, false, false, false, null, 108)
            // Variant 4 and unknown variants open the page without the extra flag, like 0 and 1.
            4 -> WebLauncher.startWebActivity((link as LinkAnnotation.Url).url, false, false, false, null, 124)
            else -> WebLauncher.startWebActivity((link as LinkAnnotation.Url).url, false, false, false, null, 124)
        }
    }
}
