/*
 * View model for the address list. It holds the addresses and a loading flag as live data, which
 * start as an empty list and false. It fetches the list through the address API delegate.
 */
package com.evtalio.ai.feature.address.feature.list;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

import app.address.AddressApiDelegate;
import app.task.dispatch.TaskHandler;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

@SuppressLint("CheckResult")
@StabilityInferred(parameters = 0)
public final class AddressListVM extends BaseVM {
    public final AddressApiDelegate repository;

    public final MutableLiveData addresses;
    public final MutableLiveData loading;

    public AddressListVM(AddressApiDelegate r) {
        this.repository = r;
        this.addresses = new MutableLiveData(EmptyList.INSTANCE);
        this.loading = new MutableLiveData(Boolean.FALSE);
    }

    public final void loadAddresses() {
        ArrayList list = new ArrayList<>();
        // Results are observed on the Android main thread and handed to a task handler built with
        // a fresh list and this view model. Errors go to the LOG_ONLY consumer.
        this.repository.list().observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskHandler(13, list, this), ErrorConsumer.Companion.getLOG_ONLY());
    }
}
