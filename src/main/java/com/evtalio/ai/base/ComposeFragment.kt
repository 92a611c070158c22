/*
 * Base fragment that shows Compose content in a ComposeView inflated through a view binding.
 * Subclasses call setComposeContent only after onCreateView has run.
 */
package com.evtalio.ai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.evtalio.ai.databinding.FragmentComposeBinding

abstract class ComposeFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so any earlier read, including through setComposeContent,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView
    fun setComposeContent(content: @Composable () -> Unit) {
        composeView.setContent(content)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val data = FragmentComposeBinding.inflate(inflater, container, false)
        // The composition is disposed with the fragment's view lifecycle, not the fragment's own.
        data.rootView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView = data.rootView
        return composeView
    }
}
