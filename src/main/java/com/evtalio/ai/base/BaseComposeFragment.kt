/*
 * Fragment base that hosts Compose UI in a ComposeView that fills its parent. The view is made in
 * onCreateView; subclasses then pass UI through setContent.
 */
package com.evtalio.ai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

open class BaseComposeFragment : Hilt_BaseComposeFragment() {
    /**
     * Set only in onCreateView. Reading it or calling setContent earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView

    fun setContent(content: @Composable () -> Unit) {
        composeView.setContent(content)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each onCreateView call builds a new view and replaces the reference to the one before
        // it.
        composeView = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return composeView
    }
}
