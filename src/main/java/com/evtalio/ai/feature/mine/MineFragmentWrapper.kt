/*
 * Hosts MineFragment inside Compose. The view is taken from ComposeFragment's onCreateView,
 * setComposeContent then embeds MineFragment through AndroidFragment, and the view from super is
 * returned unchanged.
 */
package com.evtalio.ai.feature.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.AndroidFragment
import com.evtalio.ai.base.ComposeFragment

class MineFragmentWrapper : ComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setComposeContent {
            AndroidFragment<MineFragment>()
        }
        return view
    }
}
