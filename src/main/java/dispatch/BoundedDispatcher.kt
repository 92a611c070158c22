package dispatch

import app.emergency.DispatchTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs its tasks on [dispatcher] with at most [parallelism] workers; each worker is a DispatchTask
 * (the loop of its else branch) that takes tasks through [nextTask].
 */
class BoundedDispatcher(@JvmField val dispatcher: CoroutineDispatcher, private val parallelism: Int) : CoroutineDispatcher() {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var workers: Int = 0

    private val queue = ConcurrentLinkedQueue<Runnable>()

    /** The next queued task; with none left the worker gives up its slot and gets null. */
    fun nextTask(): Runnable? = synchronized(lock) {
        queue.poll() ?: run {
            runningWorkers.decrementAndGet(this)
            null
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        synchronized(lock) {
            if (workers >= parallelism) return
            runningWorkers.incrementAndGet(this)
        }
        val task = nextTask() ?: return
        DispatchSupport.dispatch(dispatcher, this, DispatchTask(20, this, task))
    }

    companion object {
        @JvmField
        val runningWorkers: AtomicIntegerFieldUpdater<BoundedDispatcher> =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher::class.java, "workers")
    }
}
