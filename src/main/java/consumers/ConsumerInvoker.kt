package consumers

import com.zaldalor.businessbase.data.bean.ApiResponse

/**
 * The rx Consumer of an API response that runs [action] once the response succeeded (R8-merged; kind 8 is the
 * AI-role commit of androidx.compose.animation.core.ActionInvoker mode 12). A failed response shows its message
 * and throws, so the subscriber's error consumer gets it and the action does not run.
 */
class ConsumerInvoker(val action: () -> Unit, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        (value as ApiResponse<*>).requireSuccess(true)
        action.invoke()
    }
}
