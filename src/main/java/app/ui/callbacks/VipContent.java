/*
 * Compose content lambda that re-calls one of two confirm-buy composables with stored VIP info,
 * callbacks and flags. The constructor used sets kind: the one taking onCancel before onSelect
 * gives 0 and the dialog, the one taking onSelect first gives 1 and the view. Function0 and
 * Function1 are distinct types, so argument order alone picks the constructor.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.vip.VipInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VipContent
  implements Function2 {
  public final int kind;
  public final VipInfo vipInfo;
  public final kotlin.jvm.functions.Function0 onCancel;
  public final Function1 onSelect;
  public final int changedFlags;

  public VipContent(VipInfo vipInfo, kotlin.jvm.functions.Function0 onCancel, Function1 onSelect, int changedFlags) {
    this.kind = 0;
    this.vipInfo = vipInfo;
    this.onCancel = onCancel;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object int1) {
    int kind = this.kind;
    Composer _composer = (Composer) composer;
    ((Integer) int1).intValue();
    // The Int argument is ignored; kind 1 runs invoke2 and any other value invoke1.
    switch (kind) {
      case 1:
        return invoke2(_composer);
      default:
        return invoke1(_composer);
    }
  }

  private Object invoke1(Composer composer) {
    Composer _composer = composer;
    ConfirmBuyComponents.showConfirmBuyDialog(
      vipInfo,
      onCancel,
      onSelect,
      _composer,
      RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
    );
    return Unit.INSTANCE;
  }

  private Object invoke2(Composer composer) {
    int updateChangedFlags =
      RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    VipInfo vipInfo = this.vipInfo;
    Function1 onSelect = this.onSelect;
    // Passes onSelect before onCancel, the reverse of the dialog call in invoke1; both set bit 0
    // of changedFlags and normalize it with updateChangedFlags.
    ConfirmBuyComponents.showConfirmBuyView(
      vipInfo,
      onSelect,
      onCancel,
      composer,
      updateChangedFlags
    );
    return Unit.INSTANCE;
  }

  public VipContent(VipInfo vipInfo, Function1 onSelect, kotlin.jvm.functions.Function0 onCancel, int changedFlags) {
    this.kind = 1;
    this.vipInfo = vipInfo;
    this.onSelect = onSelect;
    this.onCancel = onCancel;
    this.changedFlags = changedFlags;
  }
}
