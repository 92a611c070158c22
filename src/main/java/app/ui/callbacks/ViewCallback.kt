// okio's ZipEntry and its canonicalPath are internal to okio.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.evtalio.ai.R
import com.evtalio.ai.base.createImageView
import kotlinx.coroutines.CoroutineDispatcher as r
import okio.internal.ZipEntry
import com.blankj.utilcode.util.ToastUtils

// Runs one of several small view, drawing and filter callbacks, chosen by index
class ViewCallback(private val index: Int) : Function1<Any?, Any?> {
    /**
     * The index is fixed at construction; each branch casts p1 to the type it expects, so a wrong
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val ret :Any?= when(index) {
            // Indices 0, 14, 16, 18, 19, 21 and 23 only create an image view; 2, 3 and 7 also give
            // it a background.
            0-> (p1 as Context).run { createImageView(this, this, "it") }
            1-> { (p1 as ImageView).run {
                // Background-setting branches such as 1, 15 and 17 return Unit.
                setBackgroundResource(R.drawable.bg_pay_method_sel) }
            }
            2-> (p1 as Context).run { createImageView(this, this, "it").apply { setBackgroundResource(R.drawable.bg_drawer) } }
            3-> (p1 as Context).run { createImageView(this, this, "it").apply { setBackgroundResource(R.drawable.bg_normal_progress_26) } }
            // Unfilled dark gray arc over the whole canvas, starting at 30 degrees and sweeping
            // 180 − 2·30 = 120 degrees.
            4-> { (p1 as DrawScope).run { drawArc(Color(0xFF3A3A3A), 30f, 180f - 2 * 30f, false, size = size) } }
            // Returns p1 when it is a CoroutineDispatcher (imported as r), otherwise null.
            5-> p1 as? r
            6-> p1
            7-> (p1 as Context).run { createImageView(this, this, "it").apply { setBackgroundResource(R.drawable.bg_drawer) } }
            // The view is ignored; the same fixed toast text shows every time.
            8-> { (p1 as View).let { ToastUtils.showShort("请记录新的餐食再来更新分析内容吧～") }; Unit }
            9-> (p1 as String).let { ToastUtils.showShort(it); Unit }
            10-> (p1 as String).let { ToastUtils.showShort(it); Unit }
            11-> (p1 as String).let { }
            // Keeps entries whose name does not end in .class in any letter case, so A.CLASS gives
            // false.
            12-> !(p1 as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true)
            13-> { p1 as ZipEntry; true }
            14-> (p1 as Context).run { createImageView(this, this, "it") }
            15-> { (p1 as ImageView).setBackgroundResource(R.drawable.bg_white_button_48) }
            16-> (p1 as Context).run { createImageView(this, this, "it") }
            17-> { (p1 as ImageView).setBackgroundResource(R.drawable.bg_black_button_22) }
            18-> (p1 as Context).run { createImageView(this, this, "it") }
            19-> (p1 as Context).run { createImageView(this, this, "it") }
            20-> { (p1 as ImageView).setBackgroundResource(R.drawable.bg_black_60) }
            21-> (p1 as Context).run { createImageView(this, this, "it") }
            22-> { (p1 as ImageView).setBackgroundResource(R.drawable.bg_white_button_44) }
            23-> (p1 as Context).run { createImageView(this, this, "it") }
            24-> { (p1 as ImageView).setBackgroundResource(R.drawable.bg_button) }
            25-> (p1==null)
            26-> (p1 as String).let { }
            // Indices 27 and 28 both test for a hyphen; any other index outside 0–28, negatives
            // included, treats p1 as a Char and checks for 'T' or 't'.
            27-> ((p1 as Char)=='-')
            28-> ((p1 as Char)=='-')
            else
                -> ((p1 as Char)=='T') or ((p1 as Char)=='t')
        }
        return ret
    }
}
