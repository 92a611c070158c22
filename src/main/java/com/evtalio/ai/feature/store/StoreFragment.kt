/*
 * Shows StoreScreen inside the fragment's composeView each time its view is created, after the
 * base class's own onViewCreated work has run.
 */
package com.evtalio.ai.feature.store

import android.os.Bundle
import android.view.View

open class StoreFragment : Hilt_StoreFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {
            StoreScreen()
        }
    }

}
