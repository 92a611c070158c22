package com.th.android.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ListView
import androidx.appcompat.widget.LinearLayoutCompat
import com.th.android.widget.swipe.TextSwiperLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The measuring rules of ThLinearLayout (weighted children share what fixed ones leave, and children with a minimum height are measured) and of the swiper layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThLinearLayoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val width = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)

    /** A vertical layout with a child for each (height, weight, minimum height). */
    private fun layout(vararg children: Triple<Int, Float, Int>) = ThLinearLayout(context).apply {
        orientation = LinearLayoutCompat.VERTICAL
        children.forEach { (height, weight, minimum) ->
            addView(View(context).apply { minimumHeight = minimum }, LinearLayoutCompat.LayoutParams(MATCH_PARENT, height, weight))
        }
    }

    private fun ThLinearLayout.heights() = (0 until childCount).map { getChildAt(it).measuredHeight }

    @Test
    fun underAnAtMostHeightWeightedChildrenShareWhatAFixedChildLeaves() {
        val layout = layout(Triple(100, 0f, 0), Triple(0, 0.5f, 0), Triple(0, 0.5f, 0))
        layout.measure(width, MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(listOf(100, 100, 100), layout.heights())
    }

    @Test
    fun childrenWithAMinimumHeightAreMeasuredUnderEitherHeightMode() {
        val atMost = layout(Triple(50, 0f, 20))
        atMost.measure(width, MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(listOf(50), atMost.heights())
        // Under an exact height every child's minimum stays free: 300 less 100 and 100 leaves 100 for the first.
        val exactly = layout(Triple(WRAP_CONTENT, 0f, 100), Triple(WRAP_CONTENT, 0f, 100))
        exactly.measure(width, MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        assertEquals(100, exactly.heights()[0])
        // The layout takes the sizes of the specs, without their mode bits.
        assertEquals(200 to 300, exactly.measuredWidthAndState to exactly.measuredHeightAndState)
    }

    @Test
    fun aSwiperLayoutWithNoScrollingChildStillMeasures() {
        val themed = ContextThemeWrapper(context, com.evtalio.ai.R.style.AppTheme)
        val swiper = TextSwiperLayout(themed).apply { addView(ListView(themed)) }
        swiper.measure(width, MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        assertEquals(200 to 300, swiper.measuredWidth to swiper.measuredHeight)
    }
}
