/*
 * Generic activity over the business-layer base, with a view model and data binding, that calls
 * the shared status bar styling helper on each resume.
 */
package com.evtalio.ai.base;

import androidx.databinding.ViewDataBinding;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

public class BaseActivityOld<VM extends BaseVM, VB extends ViewDataBinding>
        extends com.zaldalor.businessbase.base.BaseActivity<VM, VB> {
    @Override
    public void onResume() {
        super.onResume();
        BaseUtilKt.applyStatusBarStyle(this);
    }
}
