package com.evtalio.ai.base;

import androidx.compose.foundation.e0_2;

import java.util.ArrayList;

/**
 * Checks run in list order from index 0. With an empty list, the callback gets false at once.
 */
public final class ChainedRequirementCheck implements AsyncCondition {
  @Override
  public final void check(id.k callback) {
    checkFrom(callback, 0);
  }

  // Asks the check at index; past the last check the callback gets false
  public final void checkFrom(id.k callback, int index) {
    if (index >= checks.size()) {
      callback.invoke(Boolean.FALSE);
      return;
    }
    ((AsyncCondition) checks.get(index)).check(new e0_2(callback, this, index, 4));
  }

  public final ArrayList checks;

  public ChainedRequirementCheck(ArrayList checks) {
    this.checks = checks;
  }
}
