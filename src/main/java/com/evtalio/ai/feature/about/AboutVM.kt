package com.evtalio.ai.feature.about

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder

class AboutVM : BaseVM() {
    /**
     * Null until the first check returns, then holds whatever checkVersion yields, untyped.
     */
    val state = MutableLiveData<Any?>(null)

    override fun onResume() {
        super.onResume()
        // Checks the app version on every resume; the result is published to state
        request({ AnalysisApiHolder.getApi().checkVersion() }, { state.value = it })
    }
}
