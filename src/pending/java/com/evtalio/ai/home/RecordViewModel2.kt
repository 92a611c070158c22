/*
 * Loads homepage data and an operational banner when the view model starts and on each later
 * resume, publishing both as live data. homeBean pairs a success flag with the data, so observers
 * can tell a failure (false, null) from a successful load.
 */
package com.evtalio.ai.home

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.RecordBannerBean
import com.evtalio.ai.data.RecordHomeBean
import com.evtalio.ai.feature.record.RecordActivity
import com.blankj.utilcode.util.ToastUtils

class RecordViewModel2 : BaseVM() {
    val homeBean: UnPeekLiveData<Pair<Boolean, RecordHomeBean?>> by lazy { UnPeekLiveData() }

    val bannerBean: UnPeekLiveData<RecordBannerBean> by lazy { UnPeekLiveData() }

    private fun queryHomepage() {
        request(
            { ApiProvider.apiService().fetchHomepage() },
            {
                homeBean.postValue(Pair(true, it))
                // Also updates a shared flag on RecordActivity; a missing withinLimitFlag counts
                // as false.
                RecordActivity.withinLimit = it.withinLimitFlag ?: false
            },
            { e ->
                homeBean.postValue(Pair(false, null))
                // The failure is also shown to the user as a short toast of the error's log text.
                ToastUtils.showShort(e.errorLog)
            },
        )
    }

    private fun queryOperationalActivity() {
        // The banner is only loaded once per view model
        if (bannerBean.value == null) {
            request(
                { ApiProvider.apiService().fetchOperationalActivity() },
                { bannerBean.postValue(it) },
                { })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        queryHomepage()
        queryOperationalActivity()
    }

    /**
     * The homepage refreshes on every later resume, while the banner request is skipped once a
     * banner has been received.
     */
    override fun onSecondResume() {
        super.onSecondResume()
        queryHomepage()
        queryOperationalActivity()
    }
}
