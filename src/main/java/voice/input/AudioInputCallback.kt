package voice.input

/** Shows whether the voice input is recording. */
interface AudioInputCallback {
    fun onRecordingStateChanged(recording: Boolean)
}
