package com.evtalio.ai;

/**
 * Hilt entry point that the activity component (AppComponentImpl) implements; Hilt_NutrientDetailActivity casts to it.
 */
public interface ComponentProvider {
}
