/*
 * Contract for a condition that reports its result later through a callback instead of returning
 * it.
 */
package com.evtalio.ai.base;

public interface AsyncCondition {
  void check(kotlin.jvm.functions.Function1 callback);
}
