/*
 * Empty final class with no fields or methods that only declares a type.
 */
package com.evtalio.ai.feature.main;

public final class MainPlaceholder {
}
