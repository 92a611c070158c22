/*
 * Kotlin no-argument callback that copies the stored pay method's channel into a Compose
 * MutableState, so readers of that state recompose, and returns Unit.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import com.evtalio.ai.feature.vip.component.confirm.PayMethodInfo;

import kotlin.Unit;

public final class PayChannelUpdater
  implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final PayMethodInfo info;
  public final MutableState payChannelState;

  public PayChannelUpdater(PayMethodInfo info, MutableState payChannelState, int kind) {
    this.kind = kind;
    this.info = info;
    this.payChannelState = payChannelState;
  }

  @Override
  public final Object invoke() {
    // Kind 1 selects invoke2 and every other value invoke1; both branches perform the same state
    // write.
    switch (kind) {
      case 1:
        return invoke2();
      default:
        return invoke1();
    }
  }

  private Object invoke1() {
    String payChannel = info.getPayChannel();
    payChannelState.setValue(payChannel);
    return Unit.INSTANCE;
  }

  private Object invoke2() {
    String payChannel = info.getPayChannel();
    payChannelState.setValue(payChannel);
    return Unit.INSTANCE;
  }
}
