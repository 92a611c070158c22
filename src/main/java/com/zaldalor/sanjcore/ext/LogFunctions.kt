package com.zaldalor.sanjcore.ext

/**
 * [logI] called as a plain function: logs msg at info level (see LoggerExt).
 */
fun logI(msg: String, tag: String = "") {
    msg.logI(tag)
}
