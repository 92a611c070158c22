package tab

import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import com.th.android.widget.tablayout.TabLayout

/** TabLayout's selected-tab indicator: the wrapped drawable, drawn tabIndicatorWidth wide in the middle of its bounds (full width when no width is set). */
class TabIndicatorDrawable(private val tabLayout: TabLayout, @JvmField val wrapped: Drawable) : DrawableWrapperCompat(wrapped) {
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val width = tabLayout.indicatorWidth
        if (width <= 0 || width >= right - left) return super.setBounds(left, top, right, bottom)
        val start = (left + right - width) / 2
        super.setBounds(start, top, start + width, bottom)
    }
}
