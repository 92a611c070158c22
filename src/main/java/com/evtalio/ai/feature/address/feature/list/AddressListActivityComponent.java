/*
 * Marker type that the address list activity's injection component is cast to.
 */
package com.evtalio.ai.feature.address.feature.list;

public interface AddressListActivityComponent {}
