/*
 * Gives every list item the same null content type.
 */
package com.evtalio.ai.feature.chat.component.msg_list

object MsgListNullContentType : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return null
    }
}
