/*
 * Click listener for the audio record float view that chooses one of two actions by its kind.
 */
package com.evtalio.ai.home;

import android.view.View;

public final class AIDiscernClickListener implements View.OnClickListener {
   // Selects which click action this instance runs
   public final int kind;
   public final AIDiscernAudioRecordFloatView view;

   public AIDiscernClickListener(AIDiscernAudioRecordFloatView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      AIDiscernAudioRecordFloatView floatView = this.view;
      switch(this.kind) {
         case 0:
            AudioResultListener callback = floatView.getCallback();
            // With no callback registered, the cancel click does nothing.
            if (callback != null) {
               callback.onCancel();
            }
            return;
         default:
            // Any kind other than 0 switches the view back to its recording state.
            floatView.showRecordingState();
      }
   }
}
