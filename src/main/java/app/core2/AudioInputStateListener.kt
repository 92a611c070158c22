package app.core2

/** Receives speech recognition: partial text while speaking, the final text, and the end of speech. */
interface AudioInputStateListener {
    fun onResult(result: String)

    fun onPartialResult(text: String)

    fun onSpeechEnd()
}
