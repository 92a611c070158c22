package com.zaldalor.businessbase.datamanager

import com.zaldalor.businessbase.DataUploadApiHolder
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
                DataUploadApiHolder.api.pushEvent(param)
            },
            {
                // request hands success only the data of a response whose code executeResponse
                // already found to be 0.
            },
            {
            }
        )
    }
}
