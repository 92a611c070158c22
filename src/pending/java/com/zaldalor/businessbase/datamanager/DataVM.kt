package com.zaldalor.businessbase.datamanager

import app.api.LazyInstanceHolder
import com.zaldalor.businessbase.DataManagementParam
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request

class DataVM : BaseVM() {

    val param by lazy {
        DataManagementParam()
    }

    /**
     * Uploads the passed-in param, not the lazy property above. Only a code of 0 counts as
     * success.
     */
    fun upload(param: DataManagementParam) {
        request(
            {
                LazyInstanceHolder.instance.value.pushEvent(param)
            },
            {
                it.code == 0
            },
            {
            }
        )
    }
}
