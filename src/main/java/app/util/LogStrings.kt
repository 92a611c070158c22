/*
 * Collects inline helpers for text building, SLF4J event builders and CameraX surface
 * combinations, which Java callers reach as static methods of LogStrings. String helpers append
 * their arguments to a StringBuilder in parameter order; some return the builder for more appends
 * and others its string. Each event-builder helper returns a real SLF4J builder only when the
 * logger has that level enabled, and otherwise the shared no-op builder, so callers can chain
 * calls without checking the level. The surface helpers add configs to a SurfaceCombination and,
 * once one is stored in a list, hand back a new, empty combination.
 */
@file:JvmName("LogStrings")

package app.util

import android.util.Log

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

import org.slf4j.Logger as EventLogger
import org.slf4j.spi.LoggingEventBuilder
import org.slf4j.spi.NOPLoggingEventBuilder

import org.slf4j.event.Level

// 内联字符串工具
inline fun wrappedIntBuilder(value: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * first and second are required to be non-null; only content is appended.
 */
inline fun checkedBuilderOf(
    first: CharSequence,
    firstName: String,
    second: CharSequence,
    secondName: String,
    content: CharSequence
): StringBuilder = StringBuilder().append(content)

inline fun builderOf(a: String): StringBuilder = StringBuilder().append(a)

inline fun builderOfTwo(first: String, second: String): StringBuilder =
    StringBuilder().append(first).append(second)

/**
 * Seeding the constructor with the first string yields the same content as appending it to an
 * empty builder.
 */
inline fun builderOfThree(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

inline fun builderOfFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

inline fun addSurfaceConfigs(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    secondType: SurfaceConfig.ConfigType,
    secondSize: SurfaceConfig.ConfigSize
) {
    // Both configs go into the same combination in argument order: type/size first, then
    // secondType/secondSize.
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
}

inline fun logError(prefix: String, tag: String, e: Throwable) {
    // The throwable is appended through its toString, so the log shows its class name and message
    // but no stack trace.
    Log.e(tag, StringBuilder(prefix).append(e).toString())
}

inline fun concat(first: String, second: String): String = first + second

/**
 * compose - 返回 String
 */
inline fun String.plus(a: String, b: String): String = this + a + b

/**
 * Returns a builder for the level when it is enabled, else the no-op builder.
 */
inline fun debugEventBuilder(logger: EventLogger): LoggingEventBuilder {
    // Checking the level first means a disabled level builds no event; each per-level helper below
    // follows the same pattern.
    if (logger.isDebugEnabled()) {
        return logger.makeLoggingEventBuilder(Level.DEBUG)
    }
    // The no-op builder is a shared singleton that discards anything chained on it.
    return NOPLoggingEventBuilder.singleton()
}

inline fun errorEventBuilder(logger: EventLogger): LoggingEventBuilder {
    if (logger.isErrorEnabled()) {
        return logger.makeLoggingEventBuilder(Level.ERROR)
    }
    return NOPLoggingEventBuilder.singleton()
}

inline fun infoEventBuilder(logger: EventLogger): LoggingEventBuilder {
    if (logger.isInfoEnabled()) {
        return logger.makeLoggingEventBuilder(Level.INFO)
    }
    return NOPLoggingEventBuilder.singleton()
}

inline fun levelEventBuilder(logger: EventLogger, level: Level): LoggingEventBuilder {
    // The caller's level decides both the enabled check and the level of the built event.
    if (logger.isEnabledForLevel(level)) {
        return logger.makeLoggingEventBuilder(level)
    }
    return NOPLoggingEventBuilder.singleton()
}

inline fun traceEventBuilder(logger: EventLogger): LoggingEventBuilder {
    if (logger.isTraceEnabled()) {
        return logger.makeLoggingEventBuilder(Level.TRACE)
    }
    return NOPLoggingEventBuilder.singleton()
}

inline fun warnEventBuilder(logger: EventLogger): LoggingEventBuilder {
    if (logger.isWarnEnabled()) {
        return logger.makeLoggingEventBuilder(Level.WARN)
    }
    return NOPLoggingEventBuilder.singleton()
}

/**
 * Maps the level's integer value to the matching enabled check.
 */
inline fun isEnabledFor(logger: EventLogger, level: Level): Boolean =
    when (level.toInt()) {
        // These are SLF4J's Level.toInt values: TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40. Any
        // other integer throws IllegalArgumentException.
        0 -> logger.isTraceEnabled()
        10 -> logger.isDebugEnabled()
        20 -> logger.isInfoEnabled()
        30 -> logger.isWarnEnabled()
        40 -> logger.isErrorEnabled()
        else -> throw IllegalArgumentException("Level [$level] not recognized.")
    }

/**
 * Moves origin to zero, scales, then adds offset, e.g. value 5, origin 1, scale 2, offset 3 gives
 * (5 - 1) * 2 + 3 = 11.
 */
inline fun scaleAndShift(value: Float, origin: Float, scale: Float, offset: Float): Float =
    (value - origin) * scale + offset

/**
 * Adds a config to the current combination, stores the finished one and starts a new one.
 */
inline fun addConfigAndStartNext(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    list: ArrayList<in SurfaceCombination>,
    finished: SurfaceCombination
): SurfaceCombination {
    // The config goes onto combination while the list stores finished; the stored entry is the
    // combination just extended only when the caller passes the same object for both.
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(finished)
    // Returns a fresh, empty combination for the caller to fill next.
    return SurfaceCombination()
}

inline fun addAndStartNext(list: ArrayList<in SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
    list.add(combination)
    return SurfaceCombination()
}

/**
 * The offset counts from the end: with size 4, offset 1 reads index 3, the last element. Offset 0,
 * or an offset larger than the size, is out of range and throws.
 */
inline fun elementFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

inline fun appendCharToString(c: Char, valueName: String, builder: StringBuilder): String {
    // This appends to the caller's builder in place, so the builder still holds the char after the
    // string is returned.
    builder.append(c)
    return builder.toString()
}

/**
 * The result is prefix, first, middle, second, suffix; e.g. "size=", 3, "x", 4, "" gives
 * "size=3x4".
 */
inline fun stringWithInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

inline fun prefixedInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

inline fun wrappedInt(value: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

inline fun prefixedObject(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

inline fun joinTwo(first: String, second: String): String = StringBuilder(first).append(second).toString()

inline fun joinThree(first: String, second: String, third: String): String =
    StringBuilder(first).append(second).append(third).toString()

inline fun joinFour(first: String, second: String, third: String, fourth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

inline fun joinFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * This mutates the caller's builder. The returned string is a snapshot that later appends don't
 * change.
 */
inline fun appendTwoToString(first: String, second: String, builder: StringBuilder): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The value comes before the suffix, so builder "w=", value 1.5, suffix "px" gives "w=1.5px".
 */
inline fun appendFloatToString(builder: StringBuilder, suffix: String, value: Float): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendIntToString(builder: StringBuilder, suffix: String, value: Int): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendFourToString(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

/**
 * The suffix is a Char appended as one character, so true with ')' adds "true)".
 */
inline fun appendBooleanToString(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns the builder rather than a string so callers can keep appending; the order is ab, a, bc,
 * b, cd.
 */
inline fun builderWithInts(a: Int, b: Int, ab: String, bc: String, cd: String): StringBuilder =
    StringBuilder(ab).append(a).append(bc).append(b).append(cd)
