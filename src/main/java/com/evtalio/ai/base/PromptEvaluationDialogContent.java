/*
 * Compose content for the prompt evaluation dialog: it renders PromptEvaluationView with the
 * stored callback and skips the work when Compose allows it.
 */
package com.evtalio.ai.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PromptEvaluationDialogContent implements kotlin.jvm.functions.Function2 {
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int changed = (Integer) changedObject;
    // The first argument is false only when the low two bits equal 2. For example, changed = 2
    // gives 2 & 3 = 2, so the group may be skipped; changed = 0 or 1 always renders.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(999613819, changed, -1, "com.evtalio.ai.base.PromptEvaluationDialog.<anonymous> (PromptEvaluationDialog.kt:34)");
      }
      PromptEvaluationDialogKt.PromptEvaluationView(content, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }

  public final kotlin.jvm.functions.Function0 content;

  public PromptEvaluationDialogContent(kotlin.jvm.functions.Function0 content) {
    this.content = content;
  }
}
