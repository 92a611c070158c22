package recordtext

/** Receives the meal text typed or spoken on the record page. */
fun interface RecordTextHandler {
    fun onSubmit(content: String, isAudio: Boolean)
}
