package json

/** A value that is already JSON text; its string form is sent as it is. */
interface JsonValue

/** An object that writes itself as JSON. */
interface JsonWritable

/** Writes a JsonWritable parameter as its JSON string. */
class WritableWriter {
    fun convert(value: Any?): Any? = value?.toString()
}

/** Writes a list parameter as its items joined by commas. */
class ListWriter {
    fun convert(value: Any?): Any? = (value as List<*>?)?.joinToString(",")
}
