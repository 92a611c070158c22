/*
 * Wraps another Function0 so that it can be called as a Function0 returning Unit.
 */
package com.evtalio.ai.feature.mine;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MineChainedAction implements Function0 {
  public final Function0 action;

  public final int index;

  public MineChainedAction(int index, Function0 action) {
    this.index = index;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // All four branches behave the same way: the wrapped action runs once and Unit is returned, so
    // index does not change the result.
    switch (index) {
      case 0: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        action.invoke();
        return Unit.INSTANCE;
      }
      default: {
        action.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
