/*
 * Member-less type; Hilt_AddressEditActivity casts its generated component to it before reading
 * the address API.
 */
package com.evtalio.ai.feature.address.feature.edit;

public interface AddressEditActivityComponent {
}
