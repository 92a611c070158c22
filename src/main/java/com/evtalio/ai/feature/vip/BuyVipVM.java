/*
 * View model for the VIP purchase screen that holds its two data sources and the state the screen
 * reads.
 */
package com.evtalio.ai.feature.vip;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

import app.config.LiveValue;
import app.pay.PayRepo;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class BuyVipVM extends BaseVM {
   public final PayRepo billing;
   public boolean loaded;
   public final VipApiDelegate repository;
   public String shareSource;
   public final LiveValue vipListState;
   public final MutableLiveData vipListLiveData;

   public BuyVipVM(VipApiDelegate repository, PayRepo billing) {
      this.repository = repository;
      this.billing = billing;
      // The list state starts as an empty list, so observers see an empty list rather than null
      // before anything is loaded.
      this.vipListState = new LiveValue(EmptyList.INSTANCE);
      // Exposes the LiveData owned by the same LiveValue, so updates made through vipListState
      // reach observers of this field.
      this.vipListLiveData = this.vipListState.liveData;
      // Starts empty, never null.
      this.shareSource = "";
   }
}
