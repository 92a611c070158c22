/*
 * Callback for the audio flow that reports a cancel or a text result.
 */
package com.evtalio.ai.home;

public interface AudioResultListener {
   void onCancel();

   void onResult(String result);
}
