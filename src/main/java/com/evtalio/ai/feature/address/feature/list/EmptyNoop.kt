/*
 * Singleton no-argument function that does nothing and returns Unit on every call.
 */
package com.evtalio.ai.feature.address.feature.list

private object EmptyNoop : () -> Unit { override fun invoke() = Unit }
