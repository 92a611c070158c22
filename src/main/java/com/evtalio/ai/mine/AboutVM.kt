/*
 * Requests the version check again on every onResume and posts the result into a lazily created
 * LiveData that observers read.
 */
package com.evtalio.ai.mine

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder

class AboutVM: BaseVM() {
    val deferredValue by lazy { MutableLiveData<Any?>() }
    override fun onResume() {
        super.onResume()
        request({ AnalysisApiHolder.getApi().checkVersion() }, {
            deferredValue.value = it
        })
    }
}
