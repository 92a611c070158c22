/*
 * Maps a sequence lazily. Mode 0 returns a DerivedIterator, and any other mode returns a
 * TransformingIterator.
 */
package sequences

class TransformingSequence<T, R> constructor(
    val sequence: Sequence<T>,
    val transformer: (T) -> R,
    val mode: Int
) : Sequence<R> {
    // mode 1 maps each element with the transformer
    override fun iterator(): Iterator<R> {
        return when (mode) {
            0 -> DerivedIterator(this)
            else -> TransformingIterator(this)
        }
    }
}
