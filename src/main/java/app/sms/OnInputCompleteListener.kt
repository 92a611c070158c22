package app.sms

/** Told the code once all boxes of the SMS code input are filled. */
fun interface OnInputCompleteListener {
    fun onInputComplete(code: String)
}
