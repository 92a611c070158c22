package app.holder

/** SafeLoggerFactory.lookup's answer: the logger found for a name, or null when there is none. */
class ObjectBox(@JvmField val value: Any?)
