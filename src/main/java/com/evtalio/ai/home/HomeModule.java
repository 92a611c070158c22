/*
 * Empty final class with no members.
 */
package com.evtalio.ai.home;

public final class HomeModule {
}
