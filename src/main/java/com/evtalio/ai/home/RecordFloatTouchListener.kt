/*
 * Drives press-to-record on the floating view. Every touch goes to the RecordTouchView, and the
 * pressed state and release position become messages 101, 102 and 103 on the input audio manager's
 * handler.
 */
package com.evtalio.ai.home

import android.view.MotionEvent
import android.view.View
import voice.RecordTouchView

class RecordFloatTouchListener(val floatView: AIDiscernAudioRecordFloatView) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without permission the touch is not consumed and nothing is tracked.
        if (floatView.permissionRequester.invoke() != true) return false
        AIDiscernAudioRecordFloatView.ensureInputAudioManager(floatView).apply {
            (progressView as RecordTouchView).handleTouch(event);
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    shouldSend = true
                    v.isSelected = true
                    // Message 101 is delayed 200 ms, so a shorter press can still be withdrawn on
                    // release before it is handled.
                    if (!handler.hasMessages(101)) {
                        // 延时200ms发送
                        handler.sendEmptyMessageDelayed(101, 200)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves that come after a release, or before any press, are not consumed.
                    if (!shouldSend) {
                        return false
                    }
                    // finished follows the cancel area only once 101 has been delivered.
                    if (!handler.hasMessages(101)) {
                        finished = (progressView as RecordTouchView).isCancelArea(event.rawY)
                    }
                    if ((progressView as RecordTouchView).isCancelArea(event.rawY)) {
                        handler.sendEmptyMessage(102)
                        return false
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (!shouldSend) {
                        return false
                    }

                    shouldSend = false
                    v.isSelected = false
                    // A release within 200 ms of the press lands here. 101 is withdrawn and
                    // neither 102 nor 103 is sent; a 150 ms tap, for example, ends here.
                    if (handler.hasMessages(101)) {
                        handler.removeMessages(101)
                        return true
                    }
                    // Disabled for 200 ms, so a new press cannot start right after a release.
                    v.isEnabled = false
                    handler.postDelayed({
                        v.isEnabled = true
                    }, 200)
                    if ((progressView as RecordTouchView).isCancelArea(event.rawY)) {
                        handler.sendEmptyMessage(102)
                    } else {
                        handler.sendEmptyMessage(103)
                    }
                }

                else -> return true
            }
        }
        return true
    }
}
