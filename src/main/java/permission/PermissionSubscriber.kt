package permission

import android.app.Activity
import android.content.Intent
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.vip.BuyVipActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Answer of a VIP permission check (VipRepository.hasPermission): allowed runs [onAllow]; else the
 * VIP purchase page opens, with [source] as its event-track source.
 */
class PermissionSubscriber(
    val onAllow: () -> Unit,
    val activity: Activity,
    val source: String,
) : Consumer<ApiResponse<Boolean>> {

    override fun accept(response: ApiResponse<Boolean>) {
        if (response.data == true) {
            onAllow()
        } else {
            val intent = Intent(activity, BuyVipActivity::class.java)
            intent.putExtra("extra_event_track_source", source)
            activity.startActivity(intent)
        }
    }
}
