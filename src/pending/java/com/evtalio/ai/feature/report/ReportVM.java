package com.evtalio.ai.feature.report;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;
import com.tencent.smtt.sdk.e0_2;

@StabilityInferred(parameters = 0)
public final class ReportVM extends BaseVM {

    public final FoodApiDelegate repository;
    /**
     * Untyped, so nothing here checks what gets posted to it.
     */
    public final MutableLiveData reportState;

    public ReportVM(FoodApiDelegate repository) {
        this.repository = repository;
        this.reportState = new MutableLiveData<>();
    }

    public final void loadReportState() {
        // Each call starts a new query; failures go to ReportStateErrorConsumer, and the success
        // handler receives this view model.
        this.repository.api.queryReportState().subscribe(new e0_2(this, 18), ReportStateErrorConsumer.INSTANCE);
    }
}
