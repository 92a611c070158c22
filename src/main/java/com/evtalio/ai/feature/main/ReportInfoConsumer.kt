package com.evtalio.ai.feature.main

import com.evtalio.ai.feature.user.IUserApi
import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the report info (the unread count of the report tab's badge) in the view model.
 */
class ReportInfoConsumer(val vm: MainVM) : Consumer<ApiResponse<IUserApi.UserReportInfo>> {
    override fun accept(response: ApiResponse<IUserApi.UserReportInfo>) {
        vm.reportInfoState.update(response.requireSuccess())
    }
}
