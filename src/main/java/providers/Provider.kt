package providers

/** Type of ContextHolder.provider (no members are called on it). */
interface Provider
