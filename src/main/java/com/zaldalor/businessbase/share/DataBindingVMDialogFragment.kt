/*
 * Dialog fragment base that inflates a DB binding as its view and hands it to subclasses through
 * bindContent once the view exists. The binding is dropped in onDestroy, so subclasses implement
 * only bindContent and must not rely on binding afterwards.
 */
package com.zaldalor.businessbase.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zaldalor.sanjcore.ext.inflateWithGeneric

abstract class DataBindingVMDialogFragment<DB : ViewDataBinding> : BaseDialogFragment() {
    var binding: DB? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached, because the fragment manager adds the returned view to the
        // container itself.
        binding = inflateWithGeneric(
            this, inflater, container,
            false  /* attachToParent */
        )
        val view = binding!!.root
        // A clickable root consumes touches on the dialog body, so they do not fall through to
        // views behind it.
        view.isClickable = true
        view.isFocusable = true

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling releases the view tree held by the binding; later readers of binding must
        // null-check.
        binding = null
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            // Runs after inflation, so subclasses can set listeners and visibility on a ready
            // binding.
            bindContent(binding as DB)
        }
    }


    abstract fun bindContent(binding: DB)
}
