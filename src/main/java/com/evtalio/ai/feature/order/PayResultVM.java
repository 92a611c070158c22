/*
 * View model for the pay result screen. It holds the order repository, a LiveData of UI state
 * seeded with a default PayResultUIState, and an optional Timer that onCleared cancels.
 */
package com.evtalio.ai.feature.order;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

import java.util.Timer;

@StabilityInferred(parameters = 0)
public final class PayResultVM extends BaseVM {
  public final OrderApiWrapper repository;
  public final MutableLiveData<PayResultUIState> uiState;
  public Timer timer;

  public PayResultVM(OrderApiWrapper repository) {
    this.repository = repository;
    this.uiState = new MutableLiveData<PayResultUIState>(new PayResultUIState());
  }
  @Override
  public final void onCleared() {
    super.onCleared();
    Timer timer = this.timer;
    if (timer != null) {
      timer.cancel();
    }
    // Runs even when the timer was already null, so the field is null after every clear.
    this.timer = null;
  }
}
