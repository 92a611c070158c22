/*
 * Stateless top-level helpers for the base package: key builders for chat messages, a resolver
 * that turns an Android view's layout params, measured size and padding into an image-loading
 * size, and small arithmetic, string-building and logging helpers. measureView calls measureSpec
 * once per axis and gives up as soon as either axis has no usable size. Helpers that take a
 * StringBuilder append to the caller's builder, so it stays changed after the call.
 */
package com.evtalio.ai.base

import android.content.Context
import android.widget.ImageView

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

import logging.AppLogger
import coil3.size.Dimension as SizeConstraint
import coil3.size.Dimension as SizeFixed
import coil3.size.Size as SizePair
import coil3.size.Dimension.Undefined as SizeUnspecified
import coil3.size.ViewSizeResolver as ViewWrapper

import com.evtalio.ai.feature.chat.model.IChatMsg
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils

import java.util.HashMap

import okio.Path

/**
 * The key includes the runtime class name, so messages of different subtypes that share a traceId
 * get different keys.
 */
fun buildTraceKey(msg: IChatMsg): String {
    return "${msg.traceId}_${msg.javaClass.name}"
}

fun buildCacheKey(msg: IChatMsg): String {
    // Food cards add saved state, hashCode and version to the key, so a change in any of them
    // gives a new key; every other message is keyed by id alone.
    return if (msg is IChatMsg.ReceivedFoodCard) {
        "${msg.id}_${msg.hasSaved}_${msg.hashCode()}_${msg.version}"
    } else {
        msg.id
    }
}

// -2 即 WRAP_CONTENT；其余情况取去掉内边距后的正尺寸，都不可用时返回 null
fun measureSpec(layoutSize: Int, viewSize: Int, padding: Int): SizeConstraint? = when {
    layoutSize == -2 -> SizeUnspecified
    // Example: a layout width of 300 with padding 20 gives 280; a null layoutParams arrives as -1,
    // which fails this check and falls through to the measured size.
    layoutSize - padding > 0 -> {
        coil3.size.Dimension.Pixels(layoutSize - padding)
        SizeFixed(layoutSize - padding)
    }

    // Example: a measured width of 500 minus padding 40 gives 460; a view that has not been
    // measured yet has width 0, fails this check and returns null.
    viewSize - padding > 0 -> {
        coil3.size.Dimension.Pixels(viewSize - padding)
        SizeFixed(viewSize - padding)
    }

    else -> null
}

fun measureView(viewWrapper: ViewWrapper<*>): SizePair? {
    val view = viewWrapper.view
    // Null on either axis makes the whole result null, so callers must handle a view that is not
    // laid out yet.
    val widthConstraint = measureSpec(
        layoutSize = view.layoutParams?.width ?: -1,
        viewSize = view.width,
        padding = view.paddingLeft + view.paddingRight
    ) ?: return null

    val heightConstraint = measureSpec(
        layoutSize = view.layoutParams?.height ?: -1,
        viewSize = view.height,
        padding = view.paddingTop + view.paddingBottom
    ) ?: return null

    return SizePair(widthConstraint, heightConstraint)
}

fun scaleAndOffset(value: Double, offset: Double, scale: Double, base: Double): Double {
    return (value - offset) * scale + base
}

fun subtractProductAndScale(factor1: Float, factor2: Float, minuend: Float, scale: Float): Float {
    return (minuend - factor1 * factor2) * scale
}

fun addCharAndSum(ch: Char, list: ArrayList<String>, first: Int, second: Int): Int {
    list.add(ch.toString())
    return first + second
}

fun createImageView(context: Context, chatContext: Context, paramName: String): ImageView {
    return ImageView(chatContext)
}

fun Modifier.clipRounded(radius: Number): Modifier {
    return this.clip(RoundedCornerShape(Dp(radius.toFloat())))
}

fun concatWithChar(ch: Char, prefix: String, middle: String): String {
    return StringBuilder(prefix).append(middle).append(ch).toString()
}

/**
 * The caller's builder keeps the appended URL text after this returns.
 */
fun appendLogUrl(builder: StringBuilder, url: String): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

fun concatPath(path: Path, prefix: String): String {
    return StringBuilder(prefix).append(path).toString()
}

fun putAndCreateList(
    key: Int,
    map: HashMap<Int, ArrayList<String>>,
    list: ArrayList<String>,
    capacity: Int,
    firstItem: String
): ArrayList<String> {
    // This replaces any list already stored under key; the returned list is a separate new list
    // that starts with firstItem.
    map.put(key, list)
    val newList = ArrayList<String>(capacity)
    newList.add(firstItem)
    return newList
}

fun logOpenSdkError(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    Log.e(tag, builder.toString())
}

fun logError(prefix: String, e: Exception, tag: String) {
    android.util.Log.e(tag, StringBuilder(prefix).append(e).toString())
}

fun logStackTrace(e: Throwable, builder: StringBuilder, tag: String) {
    builder.append(android.util.Log.getStackTraceString(e))
    AppLogger.log(tag, builder.toString())
}
