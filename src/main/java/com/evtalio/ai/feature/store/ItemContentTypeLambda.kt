/*
 * Maps a list index to a content type by applying contentType to that item.
 */
package com.evtalio.ai.feature.store

internal class ItemContentTypeLambda(val contentType: (Any?) -> Any?, val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
