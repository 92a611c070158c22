package app.coroutine

import android.os.Handler

/** Runs posted tasks on its handler; HandlerDisposable takes a delayed task off that handler again. */
class JsCallRunnable(@JvmField val handler: Handler)
