package concurrent

import java.util.Random

/** Per-thread value holder; kind 4 (ThreadLocalRandomBridge's) holds one java.util.Random per thread. */
class ThreadLocalHolder(val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = Random()
}
