/*
 * Content-type function that returns null for every item, so all rows share one type.
 */
package com.evtalio.ai.feature.store

internal object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
