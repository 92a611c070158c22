/*
 * Empty final class with no members.
 */
package com.evtalio.ai.feature.vip;

public final class VipMarker {
}
