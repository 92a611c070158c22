package com.evtalio.ai.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HomeFragmentWrapper : NewHomeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Hosts the home content of NewHomeFragment (HomeComposeLambda kind 1 is its R8 copy).
        return view
    }
}
