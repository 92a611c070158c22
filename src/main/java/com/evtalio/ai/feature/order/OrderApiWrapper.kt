/*
 * Implements IOrderApi by forwarding every call to the wrapped delegate.
 */
package com.evtalio.ai.feature.order

class OrderApiWrapper(private val delegate: IOrderApi) : IOrderApi by delegate
