package queue

/** A node of AppHelper's FIFO linked queue. */
open class QueueNode {
    @JvmField
    var next: QueueNode? = null
}
