package com.evtalio.ai.feature.store

/**
 * Every good gets a null content type, so all grid cells share one type.
 */
internal class GoodContentTypeLambda(val items: List<Good>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up only so that an invalid index still fails
        items[index]
        return null
    }

}
