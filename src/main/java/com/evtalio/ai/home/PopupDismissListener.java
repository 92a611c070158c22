/*
 * Dismiss handler for the record-add popup. It schedules a task on the UI thread and then detaches
 * the popup's content view from the host activity's window.
 */
package com.evtalio.ai.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final RecordAddPopupWindow activity;
   public final View popupContent;

   public PopupDismissListener(RecordAddPopupWindow activity, View popupContent) {
      this.activity = activity;
      this.popupContent = popupContent;
   }

   @Override
   public final void onDismiss() {
      // The task runs on the UI thread 300 ms after dismissal, so it starts after the removal
      // below.
      com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(new androidx.camera.core.processing.i(4), 300L);
      View decorView = this.activity.getActivity().getWindow().getDecorView();
      // Only a ViewGroup decor view can remove children; otherwise the removal is skipped.
      if (decorView instanceof ViewGroup) {
         ;
      } else {
         decorView = null;
      }

      if (decorView != null) {
         ((ViewGroup) decorView).removeView(this.popupContent);
      }

   }
}
