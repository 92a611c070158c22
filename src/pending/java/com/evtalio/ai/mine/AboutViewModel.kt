package com.evtalio.ai.mine

import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.VersionCheckVO

class AboutViewModel : BaseViewModel() {
    val versionCheckVO: UnPeekLiveData<VersionCheckVO> by lazy {
        UnPeekLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, not once, so the version info refreshes whenever the screen
        // returns.
        request({ ApiProvider.apiService().fetchVersionCheck() }, {
            versionCheckVO.value = it
        })
    }
}
