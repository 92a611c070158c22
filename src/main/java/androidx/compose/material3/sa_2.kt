package androidx.compose.material3

import androidx.compose.runtime.MutableLongState
import com.evtalio.ai.base.PressState
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager

/**
 * The click that Modifier.appClickable installs. A tap within 500 ms of the last accepted one is
 * dropped, as View.clickNoRepeat does. When [enabled], the tap is first recorded under the event
 * name [label]. [selectable] and [pressState] are the caller's press bookkeeping and are kept as given.
 */
class sa_2(
    private val enabled: Boolean,
    private val label: String,
    private val selectable: Boolean,
    private val pressState: PressState,
    private val onClick: () -> Unit,
    private val lastClickTime: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (lastClickTime.longValue != 0L && now - lastClickTime.longValue < 500L) {
            return
        }
        lastClickTime.longValue = now
        if (enabled && label.isNotEmpty()) {
            DataManager.addItem(DataManagementItemParam(label))
        }
        onClick()
    }
}
