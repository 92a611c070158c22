package voice.input

/** The press-to-talk view, told when a recording starts, ends or is cancelled. */
interface AudioInputViewContract {
    fun onRecordStart()

    fun onRecordEnd()

    fun onRecordCancel()
}
