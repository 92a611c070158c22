/*
 * Turns text with **…** markers into an AnnotatedString with the marked parts in white over a grey
 * base, and shows it in one Text. Unmarked text between and after matches is copied unchanged.
 * When hasText rejects the input, the composable returns before emitting anything.
 */
package app.nutrient.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import util.StringUtils.hasText
import com.evtalio.ai.base.AppFonts

// Renders **bold** segments of the text in white, without the asterisks
@Composable
fun MarkdownText(text: String) {
    // The lazy `.*?` makes "**a** and **b**" give two matches instead of one spanning both.
    val regex = Regex("\\*\\*(.*?)\\*\\*")
    val matches = regex.findAll(text)

    val value = if (hasText(text)) {
        val builder = AnnotatedString.Builder()
        var lastIndex = 0
        matches.forEach { equal ->
            val start = equal.range.first
            val end = equal.range.last
            // Copies the plain text between the end of the previous match and the start of this
            // one.
            builder.append(text.substring(lastIndex, start))
            val styleIndex = builder.pushStyle(
                SpanStyle(
                    color = Color.White
                )
            )
            // The finally block always pops the style, so text appended later is not white.
            try {
                builder.append(equal.groupValues[1])
            } finally {
                builder.pop(styleIndex)
            }
            // range.last is inclusive, so +1 steps past the closing asterisks. For example,
            // "x**ab**y" matches 1..6, lastIndex becomes 7, and the tail is "y".
            lastIndex = end + 1
        }
        // Appends text after the last match, or the whole string when nothing matched.
        builder.append(text.substring(lastIndex))
        builder.toAnnotatedString()
    } else {
        return
    }

    Text(
        text = value,
        color = Color(0xFF7C7C7C),
        fontSize = 14.sp,
        fontFamily = AppFonts.regularFont,
        lineHeight = 22.sp,
    )

}
