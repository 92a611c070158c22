package app.dispatch

import io.reactivex.rxjava3.functions.Consumer

/** Runs the callback when the stream delivers its value (kind 20: WeChat log-in done). */
class CallbackConsumer(private val callback: Function0<*>?, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        callback?.invoke()
    }
}
