/*
 * A view model holding shared event channels: one UnPeekLiveData created with the instance, and
 * five Kotlin Lazy values. Each Lazy is built from a MineNavigationAction with its own number, 20
 * through 24, and its initializer runs only on first access.
 */
package com.zaldalor.businessbase.event;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData;
import com.evtalio.ai.feature.mine.MineNavigationAction;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class EventVM extends BaseVM {

  public static final int STABLE = 0;
  public final UnPeekLiveData eventData = new UnPeekLiveData();
  /**
   * LazyKt.lazy uses synchronized mode by default, so concurrent first reads still run the
   * initializer only once.
   */
  public final Lazy lazyFirst = LazyKt.lazy(new MineNavigationAction(20));
  public final Lazy lazySecond = LazyKt.lazy(new MineNavigationAction(21));
  public final Lazy lazyThird = LazyKt.lazy(new MineNavigationAction(22));
  public final Lazy lazyFourth = LazyKt.lazy(new MineNavigationAction(23));
  /** The log-in state event: LoginCallbackRunnable and log-out post LoginStatueEvent into it. */
  public final Lazy loginStatueEvent = LazyKt.lazy(new MineNavigationAction(24));

  public EventVM() {
  }
}
