package app.emergency

import android.os.Handler

/**
 * The emergency-command request DispatchTask kind 1 posts: the url, the JSON params, and the handler
 * whose thread parses the reply (kind 0).
 */
class DataRequestTask(@JvmField val url: String?, @JvmField val params: String?, @JvmField val handler: Handler?)
