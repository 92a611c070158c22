/*
 * Boolean callback for RecordVM failures whose kind picks the handling. Kinds 0 and 1 pass the
 * three captured functions and the value to RecordVM's voice-text or text failure handler, and any
 * other kind runs them itself.
 */
package com.evtalio.ai.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RecordVMBooleanAction implements Function1 {
   // Selects which failure handling this instance runs
   public final int kind;
   public final Function0 callback;
   public final RecordVM recordVm;
   public final Function1 resultCallback;

   public RecordVMBooleanAction(Function0 callback, RecordVM recordVm, Function1 resultCallback, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.recordVm = recordVm;
      this.resultCallback = resultCallback;
   }

   @Override
   public final Object invoke(Object value) {
      int selected = this.kind;
      Boolean result = (Boolean)value;
      switch (selected) {
         case 0: {
            // Unboxing here throws NullPointerException if the value is null; the default branch
            // passes the boxed value on unchanged.
            boolean booleanValue = result;
            RecordVM.voiceTextFailureCallback(this.callback, this.recordVm, this.resultCallback, booleanValue);
            return Unit.INSTANCE;
         }
         case 1: {
            boolean booleanValue = result;
            RecordVM.textFailureCallback(this.callback, this.recordVm, this.resultCallback, booleanValue);
            return Unit.INSTANCE;
         }
         default:
            // The order is fixed: the plain callback, then the view model's recordFailedCallback,
            // then resultCallback with the received value.
            this.callback.invoke();
            this.recordVm.recordFailedCallback.invoke();
            this.resultCallback.invoke(result);
            return Unit.INSTANCE;
      }
   }
}
