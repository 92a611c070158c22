/*
 * Adapts a java.util.Random to the kotlin.random.Random API. Each method fetches it anew through
 * getRandom and forwards the call.
 */
package util.random

import java.util.Random

abstract class RandomBridge : kotlin.random.Random() {

    abstract fun getRandom(): Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)

    final override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    final override fun nextBytes(array: ByteArray): ByteArray =
        array.apply { getRandom().nextBytes(this) }

    final override fun nextDouble(): Double = getRandom().nextDouble()

    final override fun nextFloat(): Float = getRandom().nextFloat()

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextLong(): Long = getRandom().nextLong()

    final override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}
