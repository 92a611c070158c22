/*
 * Timer task that, on each run, asks the view model's repository for the status of one order
 * number.
 */
package com.evtalio.ai.feature.order;

import app.delegate.DelegatingAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.TimerTask;

public final class OrderStatusPollTask extends TimerTask {
  public final PayResultVM viewModel;
  public final String orderNo;

  public OrderStatusPollTask(PayResultVM viewModel, String orderNo) {
    super();
    this.viewModel = viewModel;
    this.orderNo = orderNo;
  }
  @Override
  public final void run() {
    PayResultVM viewModel = this.viewModel;
    OrderStatusReq req = new OrderStatusReq(this.orderNo);
    // Replies are observed on the Android main thread and go to a DelegatingAdapter over the view
    // model, and errors go to OrderInfoErrorHandler.
    viewModel.repository.orderStatus(req).observeOn(AndroidSchedulers.mainThread()).subscribe(
          new DelegatingAdapter(viewModel,
                13), OrderInfoErrorHandler.INSTANCE);
  }
}
