/*
 * Builds an AnnotatedString in two passes. A scan splits the source into bold markers, mention
 * markers and plain runs. The second pass opens and closes styles for markers that have a partner
 * and writes the rest as literal text, and styles still open at the end are popped.
 */
package com.evtalio.ai.feature.chat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// Token types: 0 = bold marker "**", 1 = mention marker "@", 2 = plain text.
fun applyMarkdown(
    builder: AnnotatedString.Builder,
    boldStyle: SpanStyle,
    mentionStyle: SpanStyle,
    src: String,
) {
    val cursor = TextCursor()
    cursor.text = src
    val tokens = ArrayList<Token>()
    val buf = StringBuilder()

    while (cursor.peek(0) != null) {
        val c = cursor.text[cursor.position++]
        when {
            // Exactly two asterisks form a marker. In "***", the first asterisk stays as text and
            // the remaining pair then counts as a marker.
            c == '*' && cursor.peek(0) == '*' && cursor.peek(1) != '*' -> {
                TextCursor.flushText(buf, tokens)
                cursor.position++
                tokens.add(Token(0, "**"))
            }

            c == '@' -> {
                TextCursor.flushText(buf, tokens)
                tokens.add(Token(1, "@"))
            }

            else -> buf.append(c)
        }
    }

    TextCursor.flushText(buf, tokens)

    var boldCount = tokens.count { it.type == 0 }
    var mentionCount = tokens.count { it.type == 1 }

    var boldOpen = false
    var mentionOpen = false

    for (t in tokens) {
        when (t.type) {
            // Each closed pair lowers the count by two, so an odd last marker falls to the literal
            // branch. With three markers, the first two style the text between them and the third
            // is printed.
            0 -> if (boldCount >= 2) {
                if (!boldOpen) {
                    builder.pushStyle(boldStyle)
                    boldOpen = true
                } else {
                    builder.pop()
                    boldCount -= 2
                    boldOpen = false
                }
            } else {
                // An unpaired marker is kept as literal text
                builder.append(t.value)
                boldCount--
            }

            1 -> if (mentionCount >= 2) {
                if (!mentionOpen) {
                    builder.pushStyle(mentionStyle)
                    mentionOpen = true
                } else {
                    builder.pop()
                    mentionCount -= 2
                    mentionOpen = false
                }
            } else {
                builder.append(t.value)
                mentionCount--
            }

            2 -> builder.append(t.value)
        }
    }

    if (boldOpen) builder.pop()
    if (mentionOpen) builder.pop()
}
