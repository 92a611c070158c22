/*
 * Compose content lambda taking a Composer and an Int; it re-calls one of two pay-method
 * composables from ConfirmBuyComponents with the stored info, confirm callback and flags, choosing
 * by kind.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.vip.component.confirm.PayMethodInfo;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PayMethodContent
  implements Function2 {
  public final int kind;
  public final PayMethodInfo info;
  public final kotlin.jvm.functions.Function0 onConfirm;
  public final int changedFlags;

  public PayMethodContent(PayMethodInfo info, kotlin.jvm.functions.Function0 onConfirm, int changedFlags, int kind) {
    this.kind = kind;
    this.info = info;
    this.onConfirm = onConfirm;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object int1) {
    int kind = this.kind;
    Composer _composer = (Composer) composer;
    ((Integer) int1).intValue();
    // The Int argument is unboxed but unused; kind 0 calls showPayMethodChecked, any other kind
    // showPayMethodNotChecked.
    switch (kind) {
      case 0:
        return invoke1(_composer);
      default:
        return invoke2(_composer);
    }
  }

  /**
   * Sets bit 0 of the stored flags and normalizes them through updateChangedFlags before passing
   * them as the changed argument; invoke2 does the same.
   */
  private Object invoke1(Composer composer) {
    int updateChangedFlags =
      RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ConfirmBuyComponents.showPayMethodChecked(info, onConfirm, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }

  private Object invoke2(Composer composer) {
    int updateChangedFlags =
      RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    ConfirmBuyComponents.showPayMethodNotChecked(info, onConfirm, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
