package js

/** A navigator handler that the app's start registers with the router (kind 11), beside the other kinds of profileinstaller.c. */
class JsDelayRunnable(@JvmField val kind: Int)
