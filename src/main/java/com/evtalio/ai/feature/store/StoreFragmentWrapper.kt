/*
 * StoreFragment subclass that sets the StorePage composable as its content when the view is
 * created.
 */
package com.evtalio.ai.feature.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class StoreFragmentWrapper : StoreFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setComposeContent { StorePage() }
        // The view built by the superclass is returned unchanged.
        return view
    }

}
