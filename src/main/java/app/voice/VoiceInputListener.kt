package app.voice

/** Receives the text recognised from voice input, and the request to submit it. */
interface VoiceInputListener {
    fun onResult(content: String?)
    fun onSubmit()
}
