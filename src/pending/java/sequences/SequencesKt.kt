/*
 * Provides sequence helpers. generateSequence wraps a seed and a step function. joinToString
 * concatenates elements with a separator. asSequence and map wrap an iterator or a sequence
 * without reading it. toList reads every element at once.
 */
package sequences

import com.evtalio.ai.web.ErrorUtils
import functions.ValueFunction
import kotlin.collections.q_2
import textutil.appendElement

fun <T> generateSequence(nextFunction: (T) -> T, seed: T): Sequence<T> {
    // A null seed gives the empty sequence, so generation never starts from null.
    if (seed == null) {
        return EmptySequence
    }
    return kotlin.text.d_2(ValueFunction(seed, 12), nextFunction)
}

fun <T> Sequence<T>.joinToString(separator: String): String {
    val buffer = StringBuilder()
    buffer.append("")
    var count = 0
    for (element in this) {
        // The separator is written before every element except the first, so a, b and c with ", "
        // give "a, b, c".
        if (++count > 1) buffer.append(separator)
        buffer.appendElement(element, null)
    }
    buffer.append("")
    return buffer.toString()
}

fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = SequenceWrapper(q_2(iterator, 4))

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> = TransformingSequence(this, transform, 1)

fun <T> Sequence<T>.toList(): List<T> {
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return emptyList()
    }
    val first = iterator.next()
    if (!iterator.hasNext()) {
        // A single element is returned through ErrorUtils.listOf instead of going through the
        // ArrayList path.
        return ErrorUtils.listOf(first)
    }
    val list = ArrayList<T>()
    list.add(first)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}
