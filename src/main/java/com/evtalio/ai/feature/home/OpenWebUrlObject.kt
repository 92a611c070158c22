/*
 * Stateless callback that opens the given URL through the openWebPage extension.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.web.openWebPage

internal object OpenWebUrlObject : (String) -> Unit {
    override fun invoke(url: String) {
        url.openWebPage()
    }
}
