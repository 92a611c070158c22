package com.evtalio.ai.home;

import function.NodeFactory;
import function.ValueAction;
import kotlinTypes.UnitValue;

/**
 * Kind 0 handles voice-text failure and kind 1 text failure. Any other kind runs the callback,
 * then recordFailedCallback, then resultCallback.
 */
public final class RecordVMBooleanAction implements ValueAction {
   // Selects which failure handling this instance runs
   public final int kind;
   public final NodeFactory callback;
   public final RecordVM recordVm;
   public final ValueAction resultCallback;

   public RecordVMBooleanAction(NodeFactory callback, RecordVM recordVm, ValueAction resultCallback, int kind) {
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
            // Unboxing a null value throws, so kinds 0 and 1 need a non-null Boolean.
            boolean booleanValue = result;
            return RecordVM.voiceTextFailureCallback(this.callback, this.recordVm, this.resultCallback, booleanValue);
         }
         case 1: {
            boolean booleanValue = result;
            return RecordVM.textFailureCallback(this.callback, this.recordVm, this.resultCallback, booleanValue);
         }
         default:
            this.callback.invoke();
            this.recordVm.recordFailedCallback.invoke();
            // The default path passes the Boolean through as it arrived, including null.
            this.resultCallback.invoke(result);
            return UnitValue.INSTANCE;
      }
   }
}
