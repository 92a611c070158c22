/*
 * View model that fetches the report state through FoodApiDelegate and publishes it in the
 * reportState LiveData.
 */
package com.evtalio.ai.feature.report;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;

@StabilityInferred(parameters = 0)
public final class ReportVM extends BaseVM {

    public final FoodApiDelegate repository;
    public final MutableLiveData<com.evtalio.ai.feature.food.ReportState> reportState;

    public ReportVM(FoodApiDelegate repository) {
        this.repository = repository;
        this.reportState = new MutableLiveData<>();
    }

    public final void loadReportState() {
        // postValue lets the response data be delivered from any thread the subscription emits on,
        // while errors go to the shared error logger.
        this.repository.queryReportState().subscribe(response -> this.reportState.postValue(response.getData()), ErrorLoggerKt.getErrorLogger());
    }
}
