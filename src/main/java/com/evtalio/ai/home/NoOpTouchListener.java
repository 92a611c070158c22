/*
 * Touch listener that returns false, so the touch is never consumed and the view handles it as
 * usual.
 */
package com.evtalio.ai.home;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
