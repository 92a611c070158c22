/*
 * Maps an integer action code to one effect on the given Context when invoked. Some codes finish
 * the activity behind the context, code 8 creates a WeChat API instance, and the rest start
 * BuyVipActivity or ExamActivity with extras. The finishing branches for codes 1, 4, 7, 0 and 9
 * return Unit, and code 8 returns the created API object.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.evtalio.ai.base.finishActivity
import com.evtalio.ai.feature.exam.ExamActivity
import com.evtalio.ai.feature.vip.BuyVipActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.webconfig.WebConfigHolder
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import util.ContextUtils

class RoleNavigationAction(
    private val context: Context,
    private val actionType: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (actionType) {
            1 -> {
                (context as? Activity)?.finish()
                Unit
            }
            // Codes 2 and 3 both hand off to the finishActivity extension and return whatever it
            // returns.
            2 -> context.finishActivity()
            3 -> context.finishActivity()
            4 -> {
                // Unwrap a wrapped context to reach the hosting activity
                var unwrapped: Context = context
                // Only one level of FragmentContextWrapper is unwrapped. A context that ends up as
                // anything other than an Activity is left unfinished.
                if (unwrapped !is Activity && unwrapped !is Application && unwrapped is FragmentContextWrapper) {
                    unwrapped = unwrapped.baseContext
                }
                (unwrapped as? Activity)?.finish()
                Unit
            }
            // Behaves the same as code 4.
            7 -> {
                var unwrapped: Context = context
                if (unwrapped !is Activity && unwrapped !is Application && unwrapped is FragmentContextWrapper) {
                    unwrapped = unwrapped.baseContext
                }
                (unwrapped as? Activity)?.finish()
                Unit
            }
            8 -> WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // Codes 0 and 9 both let ContextUtils.findActivity locate the activity, and nothing
            // happens if it returns null.
            0 -> {
                ContextUtils.findActivity(context, 0)?.finish()
                Unit
            }
            9 -> {
                ContextUtils.findActivity(context, 0)?.finish()
                Unit
            }
            5 -> {
                try {
                    val intent = Intent(context, BuyVipActivity::class.java)
                    intent.putExtra("extra_event_track_source", "")
                    // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity, so the flag is added for an Application context.
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    WebConfigHolder.config.e(e)
                }
            }
            // Codes 10 and 6 and every other code open ExamActivity. They differ only in extras:
            // code 10 uses re-exam true with HomePage, code 6 uses false with RegistrationPage,
            // and any other code uses false with HomePage.
            10 -> {
                val intent = Intent(context, ExamActivity::class.java)
                intent.putExtra("extra_is_reexam", true)
                intent.putExtra("extra_event_track_source", "HomePage")
                context.startActivity(intent)
            }
            6 -> {
                val intent = Intent(context, ExamActivity::class.java)
                intent.putExtra("extra_is_reexam", false)
                intent.putExtra("extra_event_track_source", "RegistrationPage")
                context.startActivity(intent)
            }
            else -> {
                val intent = Intent(context, ExamActivity::class.java)
                intent.putExtra("extra_is_reexam", false)
                intent.putExtra("extra_event_track_source", "HomePage")
                context.startActivity(intent)
            }
        }
}
