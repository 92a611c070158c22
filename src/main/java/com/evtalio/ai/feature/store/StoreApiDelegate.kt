/*
 * Implements the store API by forwarding both calls unchanged to the wrapped instance.
 */
package com.evtalio.ai.feature.store

class StoreApiDelegate(val delegate: IStoreApi) : IStoreApi {

    override fun getCategory() = delegate.getCategory()

    override fun getGoodList(typeId: String) = delegate.getGoodList(typeId)
}
