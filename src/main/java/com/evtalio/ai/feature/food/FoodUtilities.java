/*
 * Declares a final class that has no members of its own.
 */
package com.evtalio.ai.feature.food;

public final class FoodUtilities {
}
