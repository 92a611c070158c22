package com.evtalio.ai.feature.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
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
        // Without an order id there is nothing to poll, so no content or timer is set.
        if (StringUtils.isEmpty(orderId)) {
            showToast("订单id为空")
            return
        }
        setContent {
        }

        // Poll the order status right away and then every 30 seconds
        val vm = viewModel
        // Stops any earlier timer on the view model so polls never run twice.
        vm.timer?.cancel()
        vm.timer = null
        vm.timer = Timer().also { it.schedule(PollOrderStatusTask(vm, orderId!!), 0L, 30000L) }
    }
}
