/*
 * Feeds RandomBridge from randomHolder, casting its current value to java.util.Random.
 */
package util.random

import java.util.Random
import concurrent.ThreadLocalHolder

class ThreadLocalRandomBridge : RandomBridge() {

    // Holds one java.util.Random per thread
    val randomHolder = ThreadLocalHolder(4)

    override fun getRandom(): Random = randomHolder.get() as Random
}
