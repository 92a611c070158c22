package androidx.compose.runtime.snapshots

import com.evtalio.ai.web.JsBridge
import org.json.JSONObject

/**
 * Two-value callback; [kind] 12: the profile value chosen in SelectInfoDialog goes back to the page
 * as openAiFoodProfileEditModalCallback({type, value}).
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : (String, String) -> Unit {
    override fun invoke(type: String, value: String) {
        (target as JsBridge).activityHost.showToast(
            "openAiFoodProfileEditModalCallback",
            JSONObject().put("type", type).put("value", value).toString()
        )
    }
}
