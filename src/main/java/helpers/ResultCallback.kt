package helpers

import org.json.JSONObject

/** Receives the JSON result that AppHelper.sendResult builds. */
fun interface ResultCallback {
    fun onResult(result: JSONObject)
}
