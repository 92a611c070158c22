/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.evtalio.ai.feature.food_history;

public interface FoodHistoryTag {
}
