/*
 * Runs a list of asynchronous conditions in order, starting from the first one. Each check answers
 * into a ChainAsyncJumpCheckerIterCallback that holds the caller's callback, this chain and the
 * current index.
 */
package com.evtalio.ai.base;

import java.util.ArrayList;

public final class ChainedRequirementCheck implements AsyncCondition {
  @Override
  public final void check(kotlin.jvm.functions.Function1 callback) {
    checkFrom(callback, 0);
  }

  // Asks the check at index; past the last check the callback gets false
  public final void checkFrom(kotlin.jvm.functions.Function1 callback, int index) {
    // An empty list reports false at once, without calling any check.
    if (index >= checks.size()) {
      callback.invoke(Boolean.FALSE);
      return;
    }
    ((AsyncCondition) checks.get(index)).check(new ChainAsyncJumpCheckerIterCallback(callback, this, index));
  }

  /**
   * Raw list: each element is cast to AsyncCondition only when it is reached, so a wrong element
   * type fails at that point.
   */
  public final ArrayList checks;

  public ChainedRequirementCheck(ArrayList checks) {
    this.checks = checks;
  }
}
