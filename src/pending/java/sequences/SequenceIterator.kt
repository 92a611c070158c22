/*
 * One iterator class with two behaviours, chosen by its constructor. Mode 0 walks a generated
 * sequence: it calls a start function once, then calls a step function on each previous value
 * until that function returns null. Mode 1 walks a slice of another sequence: it skips up to
 * startIndex and stops at endIndex. The fields nextState and next mean different things in each
 * mode.
 */
package sequences

class SequenceIterator : Iterator<Any?> {
    /** 0 iterates a generated sequence, 1 iterates a sub-range of a sequence. */
    val mode: Int
    val source: Sequence<*>

    /** Generator state in mode 0 (-2 initial, -1 unknown, 0 done, 1 ready); position in mode 1. */
    var nextState = 0

    /** Next generated value in mode 0; the underlying iterator in mode 1. */
    var next: Any? = null

    constructor(subSequence: SubSequence<*>) {
        mode = 1
        source = subSequence
        next = subSequence.sequence.iterator()
    }

    constructor(generator: kotlin.text.d_2<*>) {
        mode = 0
        source = generator
        nextState = -2
    }

    /**
     * Runs only in mode 0. In state -2 it calls the no-argument function. Otherwise it passes the
     * previous value to the one-argument function. A null result sets state 0 and ends iteration.
     * For example, a seed of 1 with the step x + 1 yields 1, 2, 3 and so on.
     */
    fun computeNext() {
        val generator = source as kotlin.text.d_2<*>
        val next: Any?
        next = if (nextState == -2) {
            (generator.b as () -> Any?).invoke()
        } else {
            (generator.c as (Any?) -> Any?).invoke(this.next!!)
        }

        this.next = next
        nextState = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (nextState < 0) {
                    computeNext()
                }
                // Calling hasNext repeatedly is idempotent, because computeNext runs only while
                // the state is negative.
                return nextState == 1
            }
            else -> {
                val subSequence = source as SubSequence<*>
                val iterator = next as Iterator<*>
                // Skip the elements before the start index
                while (nextState < subSequence.startIndex && iterator.hasNext()) {
                    iterator.next()
                    nextState++
                }
                // For example, with startIndex 2 and endIndex 5 over a, b, c, d, e, f, it skips a
                // and b, then yields c, d and e.
                return nextState < subSequence.endIndex && iterator.hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (nextState < 0) {
                    computeNext()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }
                val result = next
                // Mark state as unknown
                nextState = -1
                return result
            }
            else -> {
                val subSequence = source as SubSequence<*>
                val iterator = next as Iterator<*>
                // Skip the elements before the start index
                while (nextState < subSequence.startIndex && iterator.hasNext()) {
                    iterator.next()
                    nextState++
                }
                if (nextState >= subSequence.endIndex) {
                    throw NoSuchElementException()
                }
                // The position is advanced before the element is taken, so it counts consumed
                // elements and is compared against endIndex on the next call.
                nextState++
                return iterator.next()
            }
        }
    }
}
