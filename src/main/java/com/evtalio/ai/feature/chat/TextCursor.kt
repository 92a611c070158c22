/*
 * Holds a string and a read position. peek returns null past either end, which stops the markdown
 * scan loop.
 */
package com.evtalio.ai.feature.chat

class TextCursor {
    var text: String = ""

    var position = 0

    fun peek(offset: Int): Char? =
        text.getOrNull(position + offset)

    companion object {
        fun flushText(buf: StringBuilder, tokens: ArrayList<Token>) {
            if (buf.isNotEmpty()) {
                tokens.add(Token(2, buf.toString()))
                buf.setLength(0)
            }
        }
    }
}
