/*
 * A one-argument function whose behaviour is chosen by kind, covering error handlers, toasts,
 * ImageView background factories, graphics-layer settings, label formatting, layout measurement
 * and an easing curve. Each branch casts the argument to the type its kind expects, so a
 * mismatched argument throws at call time rather than at construction. The view factories return
 * the new ImageView, kinds 6, 19, 27 and 28 return an Int, String or Float, and several others
 * return Unit.
 */
package com.zaldalor.businessbase.base

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.zaldalor.sanjcore.ext.ignoreAppException
import com.zaldalor.sanjcore.ext.ignoreThrowable
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.R
import android.widget.ImageView
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.HomeLayoutState
import com.evtalio.ai.web.CommonWebActivity
import com.evtalio.ai.web.WebLauncher
import kotlin.math.cos
import com.blankj.utilcode.util.ToastUtils

class ResultMapper(
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> UploadFileVM.ignoreUploadPath(value as String?)
            1 -> ignoreThrowable(value as Throwable)
            2 -> ignoreAppException(value as AppException)
            3 -> {
                // Shows errorMsg as the toast text; kinds 13 and 17 show errorLog instead.
                value as AppException
                ToastUtils.showShort(value.errorMsg)
            }
            4 -> {
                // Kinds 4, 7, 8, 25 and 26 build a plain ImageView that differs only in its
                // background drawable.
                val ctx = value as Context
                val view = ImageView(ctx)
                view.setBackgroundResource(R.drawable.bg_common_dialog)
                view
            }
            5 -> showToast(value as String)
            // Integer division truncates toward zero: 7 gives 2 and -4 gives -1.
            6 -> (value as Int) / 3
            7 -> {
                val ctx = value as Context
                val view = ImageView(ctx)
                view.setBackgroundResource(R.drawable.bg_record_food)
                view
            }
            8 -> {
                val ctx = value as Context
                val view = ImageView(ctx)
                view.setBackgroundResource(R.drawable.fg_record_food)
                view
            }
            9 -> {
                (value as GraphicsLayerScope).alpha = 0f
                Unit
            }
            10 -> {
                (value as GraphicsLayerScope).clip = true
                Unit
            }
            11 -> {
                value as AppException
                // When errorLog is null a fixed fallback message is toasted instead; kind 12 does
                // the same with its own message.
                ToastUtils.showShort(value.errorLog ?: "饮食偏好更新失败")
            }
            12 -> {
                value as AppException
                ToastUtils.showShort(value.errorLog ?: "使用食谱失败")
            }
            13 -> {
                value as AppException
                ToastUtils.showShort(value.errorLog)
            }
            14 -> {
                value as AppException
                Unit
            }
            // Kinds 15 and 20 ignore the argument without a cast, so any type, including null, is
            // accepted.
            15, 20 -> Unit
            16 -> {
                // Kinds 14, 16, 18, 22 and 23 cast the argument and discard it, so the only effect
                // is a ClassCastException on a wrong type.
                value as AppException
                Unit
            }
            17 -> {
                value as AppException
                ToastUtils.showShort(value.errorLog)
            }
            18 -> {
                value as String
                Unit
            }
            19 -> {
                // Maps a bucket index from -1 to 5 to a fixed count label, and any other Int to an
                // empty string.
                when (value as Int) {
                    -1 -> "吃了--次"
                    0 -> "吃了0次"
                    1 -> "吃了1~5次"
                    2 -> "吃了6~10次"
                    3 -> "吃了11~15次"
                    4 -> "吃了16~20次"
                    5 -> "吃了21次以上"
                    else -> ""
                }
            }
            21 -> {
                val url = value as String
                CommonWebActivity.DEFAULT_FLAGS
                // Opens the URL in the web activity with fixed arguments and returns Unit.
                WebLauncher.startWebActivity(url, false, false, false, null, 118)
                Unit
            }
            22 -> {
                value as List<*>
                Unit
            }
            23 -> {
                value as IFoodApi.DailyRecordList.FoodDetail
                Unit
            }
            24 -> {
                value as LayoutCoordinates
                // Stores the vertical centre in window coordinates: a top edge at y = 200 and a
                // height of 100 give 250.
                HomeLayoutState.centerY =
                    value.localToWindow(Offset.Zero).y + value.size.height / 2f
                Unit
            }
            25 -> {
                val ctx = value as Context
                val view = ImageView(ctx)
                view.setBackgroundResource(R.drawable.bg_home_brief_info)
                view
            }
            26 -> {
                val ctx = value as Context
                val view = ImageView(ctx)
                view.setBackgroundResource(R.drawable.bg_record_list)
                view
            }
            27 -> {
                // The count and unit are joined without a space, giving name, space, then count
                // and unit, such as "rice 2bowl".
                val item = value as IFoodApi.DailyRecordList.FoodDetail.FoodNameItem
                "${item.foodName} ${item.count}${item.unit}"
            }
            // Ease-in-out curve (1 - cos(pi t)) / 2, which maps 0 to 0, 0.5 to 0.5 and 1 to 1,
            // with zero slope at both ends.
            28 -> ((1 - cos((value as Float) * Math.PI)) / 2.0f).toFloat()
            else -> {
                // Any kind above 28 casts the argument to AppException and ignores it.
                value as AppException
                Unit
            }
        }
    }
}
