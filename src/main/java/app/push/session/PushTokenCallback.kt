/*
 * Handles the outcome of a push-token request for one PushSession. On a successful response, apply
 * logs the session's push repository in with the returned imId and imToken, and any exception from
 * that call is logged rather than thrown. On failure, accept clears tokenPending and logs the
 * throwable.
 */
package app.push.session

import app.webconfig.WebConfigHolder
import app.functional.Action
import app.functional.Mapper
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.push.GetTokenResp

class PushTokenCallback(val session: PushSession) : Mapper<ApiResponse<GetTokenResp>, Boolean>, Action<Throwable> {

    override fun accept(th: Throwable) {
        this.session.tokenPending = false
        WebConfigHolder.config.e(th)
    }

    // Always reports true, even when the token could not be applied
    override fun apply(baseResp: ApiResponse<GetTokenResp>): Boolean {
        val boolean = true
        try {
            if (baseResp.isSuccess()) {
                val pushRepo = this.session.pushRepo
                val context = this.session.context
                // A null imId becomes an empty string, while imToken is passed as it is.
                val token = (baseResp.data as GetTokenResp).imId ?: ""
                pushRepo.login(context, token, (baseResp.data as GetTokenResp).imToken)
            }
        } catch (e: Exception) {
            WebConfigHolder.config.e(e)
        }
        return boolean
    }
}
