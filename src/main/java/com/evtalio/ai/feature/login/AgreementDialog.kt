/*
 * Builds a bottom-sheet dialog that asks the user to accept the service agreement and privacy
 * policy, plus a provider's authentication terms when agreementType is nonzero. createContentView
 * assembles the text, turns each agreement name into an AgreementClickableSpan through applySpan,
 * and wires the buttons. adjustLayout stretches the view to screen width and pins it to the
 * bottom. Only the agree button runs agreeListener before dismissing; close and disagree only
 * dismiss.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.UserLoginAgreePrivacyDialogBinding
import app.core2.ApiUrlUtils
import app.core2.AudioConstants
import dialog.LoadingBaseDialog
import com.blankj.utilcode.util.BarUtils

/**
 * 弹框 协议
 */
class AgreementDialog(
    private val activity: Activity,
    private val agreementType: Int
) : LoadingBaseDialog(activity) {
    /**
     * The caller sets this before the user taps agree; when it is null, agreeing only dismisses
     * the dialog.
     */
    var agreeListener: (() -> Unit)? = null

    override fun createContentView(): View {
        val binding = UserLoginAgreePrivacyDialogBinding.inflate(
            activity.inflater,
            container, false
        )
        // The padding converts 35dp to pixels, rounding to nearest: at density 3.0, 35*3+0.5 =
        // 105.5 gives 105. It then adds the navigation bar height so the buttons clear the bar.
        val navigationBarHeight = BarUtils.getNavBarHeight()
        // 底部留出 35dp 加导航栏高度
        binding.root.setPadding(
            0, 0, 0,
            (35 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() + navigationBarHeight
        )
        var agreementText: String = "为保障您的合法权益，请先阅读并同意《服务协议》、《隐私政策》，未注册绑定的手机号码绑定成功后将自动注册。"
        // These stay empty for type 0, so the third applySpan call finds no keyword and adds no
        // span.
        var providerName: String = ""
        var providerUrl: String = ""

        if (agreementType != 0) {
            // Types 1, 2 and 3 each map to their own provider terms name here and their own url
            // below.
            val linkUrl: String = if (agreementType != 1) {
                if (agreementType != 2) {
                    "《中国电信认证服务条款》"
                } else {
                    "《中国联通认证服务条款》"
                }
            } else {
                "《中国移动认证服务条款》"
            }
            var linkHref: String = ""
            if (agreementType == 1) {
                linkHref = "https://wap.cmpassport.com/resources/html/contract.html"
            } else if (agreementType == 2) {
                linkHref = "https://msv6.wosms.cn/html/oauth/protocol2.html"
            } else if (agreementType == 3) {
                linkHref = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
            }
            // This variant inserts a space before 《服务协议》, so that keyword starts at index 18
            // instead of 17.
            agreementText =
                "为保障您的合法权益，请先阅读并同意 《服务协议》、《隐私政策》和 " + linkUrl + "，未注册绑定的手机号码绑定成功后将自动注册。"
            providerName = linkUrl
            providerUrl = linkHref
        }

        val spannableString = SpannableString(agreementText)

        applySpan(
            agreementText, "《服务协议》", ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user"), spannableString
        )
        applySpan(
            agreementText, "《隐私政策》", ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"), spannableString
        )
        applySpan(
            agreementText, providerName, providerUrl, spannableString
        )

        binding.tvContent.text = spannableString
        binding.tvContent.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what lets the spans receive clicks, and the transparent highlight
        // hides the press highlight.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgrees.clickNoRepeat {
            agreeListener?.invoke()
            dismiss()
        }
        ClickUtils.expandClickArea(binding.ivClose, AudioConstants.closeIconColor)
        binding.ivClose.clickNoRepeat { dismiss() }
        binding.tvNotAgrees.clickNoRepeat {
            dismiss()
        }

        return binding.root
    }

    override fun adjustLayout() {
        // Width comes from ScreenUtils.getScreenWidth() and height wraps the content. With bottom gravity, the dialog
        // sits as a sheet at the screen bottom.
        mOnCreateView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.width = ScreenUtils.getScreenWidth()
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        container.gravity = Gravity.BOTTOM
    }

    companion object {
        /**
         * Marks the first case-sensitive occurrence of keyword in text as a clickable link to url.
         * For example, 《服务协议》 at index 17 of the default text gets a span from 17 to 23.
         */
        fun applySpan(
            text: String,
            keyword: String,
            url: String,
            spannable: SpannableString
        ) {
            // An empty keyword would match at index 0, so it is treated as not found.
            val start = if (keyword.length > 0) {
                text.indexOf(keyword, 0, false)
            } else {
                -1
            }
            if (start != -1) {
                val end = start + keyword.length
                val characterSpan = AgreementClickableSpan(keyword, url)
                spannable.setSpan(
                    characterSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
