/*
 * Abstract base fragment adding a processSoftInput hook whose default ignores the event and hides
 * the host activity's soft keyboard; subclasses may override it.
 */
package com.evtalio.ai.home

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.blankj.utilcode.util.KeyboardUtils

abstract class AIDiscernDrawersFragment<VM : BaseVM, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    
    open fun processSoftInput(ev: MotionEvent){
        KeyboardUtils.hideSoftInput(requireActivity())
    }
}
