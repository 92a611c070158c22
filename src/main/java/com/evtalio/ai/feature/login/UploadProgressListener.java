/*
 * A two-argument callback bound to one UploadPdfVM. On each call it posts a progress text, built
 * from the first argument, to that view model's show-dialog data.
 */
package com.evtalio.ai.feature.login;

import com.zaldalor.sanjcore.livedata.EventLiveData;

/** Shows the upload percentage in the loading dialog. */
public final class UploadProgressListener implements kotlin.jvm.functions.Function2 {
   public final UploadPdfVM viewModel;

   public UploadProgressListener(UploadPdfVM viewModel) {
       this.viewModel = viewModel;

   }

   @Override
   public final Object invoke(Object current, Object total) {
      // The first argument is already a percentage. For example, 42 appends "42%" to the fixed
      // prefix. A non-Integer argument throws ClassCastException, and a null one throws
      // NullPointerException on unboxing.
      int percent = (Integer) current;
      viewModel.getLoadingChange().getShowDialog()
              .postValue("\u62a5\u544a\u4e0a\u4f20\u4e2d " + percent + "%");
      return kotlin.Unit.INSTANCE;
   }
}
