package jsonwriter

/**
 * Turns a request parameter into its string form; kind 0 enums (their name), 1 JsonValue
 * (its text), 2 String (itself), 3 primitives and their boxes (toString).
 */
class ValueWriter(val kind: Int) {
    fun convert(value: Any?): Any? = when (kind) {
        0 -> (value as Enum<*>?)?.name
        2 -> value as String?
        else -> value?.toString()
    }
}
