package com.evtalio.ai.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtalio.ai.base.ComposeFragment

class HomeFragmentWrapper : ComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Hosts the same home content as HomeFragmentOld, but through ComposeFragment with no
        // injected fields.
        setComposeContent {
            HomeComposeLambda(this@HomeFragmentWrapper, 1).Content()
        }
        return view
    }
}
