/*
 * Shows the payment result for the order passed as order_id and keeps it current by polling. A
 * Timer kept on PayResultVM runs OrderStatusPollTask right away and then every 30 seconds. The
 * screen redraws from the view model's uiState and picks the paying, success or failed view by
 * orderState.
 */
package com.evtalio.ai.feature.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.th.android.compose.safe_area.SafeArea
import com.evtalio.ai.base.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import util.StringUtils

@AndroidEntryPoint
class PayResultActivity : Hilt_PayResultActivity() {

    val viewModel by viewModels<PayResultVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val orderId = intent.getStringExtra("order_id")
        // With no order id the activity only shows a toast and returns before setting any content;
        // it does not finish itself.
        if (StringUtils.isEmpty(orderId)) {
            showToast("订单id为空")
            return
        }
        setContent {
            SafeArea(modifier = Modifier.background(Color.Black)) {
                // Until the LiveData emits, the default state of UNPAID shows the paying view.
                val uiState = viewModel.uiState.observeAsState(PayResultUIState())
                Text("支付结果", modifier = Modifier.align(Alignment.CenterHorizontally).padding(12.dp), color = Color.White, fontSize = 17.sp)
                // Any other status, including an empty one, shows the failed view.
                when (uiState.value.orderState) {
                    "UNPAID" -> Paying()
                    "FINISHED", "RECEIVED" -> {
                        setResult(RESULT_OK)
                        PaySuccess(FinishActivityAction(this@PayResultActivity, 0) as () -> Unit, FinishActivityAction(this@PayResultActivity, 1) as () -> Unit)
                    }
                    else -> PayFailed(FinishActivityAction(this@PayResultActivity, 1) as () -> Unit)
                }
            }
        }

        // Poll the order status right away and then every 30 seconds
        val vm = viewModel
        // The view model outlives a recreated activity, so its old timer is cancelled first to
        // keep a single polling task running.
        vm.timer?.cancel()
        vm.timer = null
        // java.util.Timer runs the task on its own background thread.
        vm.timer = Timer().also { it.schedule(OrderStatusPollTask(vm, orderId!!), 0L, 30000L) }
    }
}
