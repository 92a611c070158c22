/*
 * Handles two MainActivity callbacks, chosen by index: tab clicks and the customized-popup
 * response.
 */
package com.evtalio.ai.feature.main;

import com.evtalio.ai.data.ViewCustomizedPopupResponse;

import com.evtalio.ai.diet.CustomizedRecipesFinishDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MainActivityCallback implements Function1 {
  public final MainActivity activity;

  public final int index;

  public MainActivityCallback(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object changed) {
    Unit unit = Unit.INSTANCE;
    MainActivity activity = this.activity;
    switch (this.index) {
      case 0: {
        // Index 0 expects a boxed Integer, and any other argument type throws ClassCastException
        // at this cast.
        int tabIndex = ((Integer) changed).intValue();
        activity.handleTabClick(tabIndex);
        return unit;
      }
      default: {
        ViewCustomizedPopupResponse popupResponse = (ViewCustomizedPopupResponse) changed;
        // Only status 1 shows the finish dialog with the popup description; status 0, for example,
        // returns Unit with no UI.
        if (popupResponse.getPopupStatus() == 1) {
          CustomizedRecipesFinishDialog dialog_ = new CustomizedRecipesFinishDialog(activity, popupResponse.getPopupDesc());
          // Both listeners are attached before show, so they are in place for the dialog's first
          // display.
          dialog_.renewListener = new MainDialogCallback(activity, 0);
          dialog_.setOnDismissListener(new MainDismissListener(activity));
          dialog_.show();
        }
        return unit;
      }
    }
  }
}
