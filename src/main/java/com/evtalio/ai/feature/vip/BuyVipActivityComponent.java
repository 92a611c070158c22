/*
 * Empty interface with no members.
 */
package com.evtalio.ai.feature.vip;

public interface BuyVipActivityComponent {
}
