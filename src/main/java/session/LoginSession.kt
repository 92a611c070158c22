package session

/** The log-in in progress of the one-key log-in page; leaving the page drops it. */
object LoginSession {
    var current: Any? = null
}
