/*
 * Supplies `HoldSayController`'s lazy dependencies. Kind 0 resolves the `FragmentActivity` behind
 * `holdSayView`'s context, and any other kind builds an `IatRecognizeHelper` on that activity.
 */
package voice.input

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
class HelperProvider(private val owner: HoldSayController, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ActivityUtils.getActivityByContext(owner.holdSayView.context) as FragmentActivity
        else -> IatRecognizeHelper(owner.activity.value)
    }
}
