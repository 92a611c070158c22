/*
 * The old home fragment. Hilt injects the VIP repository, and onCreateView keeps the parent's view
 * while setting Compose content that renders HomeComposeLambda for this fragment.
 */
package com.evtalio.ai.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtalio.ai.feature.vip.VipApiDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragmentOld : Hilt_HomeFragmentOld() {

    @Inject
    lateinit var vipRepository: VipApiDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The content is set after the parent has created its view and before that view is
        // returned.
        setComposeContent {
            HomeComposeLambda(this@HomeFragmentOld, 0).Content()
        }
        return view
    }
}
