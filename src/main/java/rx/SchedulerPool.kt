package rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The shared background schedulers.
 */
object SchedulerPool {
    /** For blocking I/O such as network and files. */
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
