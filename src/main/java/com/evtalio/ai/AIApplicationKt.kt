/*
 * Lazily fetches AppViewModel from ViewModelManager on first access, then reuses it.
 */
package com.evtalio.ai

import com.zaldalor.businessbase.base.ViewModelManager

val appViewModel: AppViewModel by lazy {
    ViewModelManager.instance.obtainViewModel(AppViewModel::class.java) as AppViewModel
}
