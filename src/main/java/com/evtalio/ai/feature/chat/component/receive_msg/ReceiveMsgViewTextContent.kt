/*
 * Renders a received message's text as lightly parsed markdown. Each line is checked for a leading
 * "- ", which becomes a bullet, and for a heading prefix, which wraps the rest of the line in a
 * heading style. applyMarkdown then appends the line with the bold and mention styles, and lines
 * are rejoined with newlines. If building the string throws, the plain text is shown instead.
 */
package com.evtalio.ai.feature.chat.component.receive_msg

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.feature.chat.HeaderConfig
import com.evtalio.ai.feature.chat.applyMarkdown
import com.evtalio.ai.feature.chat.model.IChatMsg

import logging.AppLogger

internal class ReceiveMsgViewTextContent(
    private val msgData: IChatMsg.ReceiveTextMsg
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 11.dp)
        val text = msgData.text
        // 样式自定义
        val h5 = SpanStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.semiBoldFont,
        )
        val h4 = SpanStyle(
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.mediumFont,
        )
        // Rules run from the longest prefix to the shortest. Since "######" also starts with "#",
        // checking "#" first would match every heading and leave stray "#" characters behind. Four
        // to six hashes use h4 and one to three use h5.
        val headerRules = listOf(
            HeaderConfig("######", h4),
            HeaderConfig("#####", h4),
            HeaderConfig("####", h4),
            HeaderConfig("###", h5),
            HeaderConfig("##", h5),
            HeaderConfig("#", h5)
        )

        val boldStyle = SpanStyle(
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.mediumFont
        )
        val mentionStyle = SpanStyle(
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.mediumFont
        )
        val annotatedComment: AnnotatedString = try {
            buildAnnotatedString {
                val lines = text.split("\n")
                for (index in lines.indices) {
                    val rawLine = lines[index]
                    var line = rawLine

                    // -号转圆点
                    if (line.startsWith("- ")) {
                        // After this conversion the line starts with "•", so it can no longer
                        // match a heading rule.
                        line = "• " + line.substring(2)
                    }

                    var matched = false

                    // 匹配标题规则，仅首条命中的规则压入其样式
                    for (rule in headerRules) {
                        if (line.startsWith(rule.header)) {
                            pushStyle(rule.textStyle)
                            // Any matching line starts with "#" and so was left unchanged, which
                            // means rawLine equals line here. For example, "## Title " becomes
                            // "Title"; "#tag" with no space also counts as a heading.
                            line = rawLine.removePrefix(rule.header).trim() // 去掉#和空格
                            matched = true
                            break
                        }
                    }

                    applyMarkdown(this, boldStyle, mentionStyle, line)

                    if (matched) {
                        // The pop runs only when a style was pushed, which keeps pushes and pops
                        // balanced so a heading style does not carry into later lines.
                        pop()
                    }

                    // A newline goes between lines but not after the last one, so splitting and
                    // rejoining keeps the same line count.
                    if (index != lines.size - 1) {
                        append("\n")
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.e(e)
            AnnotatedString(text)
        }
        AppText(
            text = annotatedComment,
            modifier = modifier,
            lineHeight = 20.sp,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
