package listeners

/** Type of ContextHolder.listener (no members are called on it). */
interface Listener
