package com.evtalio.ai.feature.record

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evtalio.ai.Screens
import com.evtalio.ai.Session

/** Drags Compose nodes with touch events, as a finger would (the eat-amount thumbs take no clicks). */
object Touch {
    /**
     * Runs the frames as the clock and the real time go together: the server stand-in and the app's polling answer in real time.
     * Each frame also lays out the Compose roots, as a device's draw pass does (Robolectric draws no frames), so lazy lists fill.
     */
    fun live(millis: Long) {
        repeat((millis / 16).toInt()) {
            Thread.sleep(16)
            Session.frames(16)
            Screens.roots().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        }
    }

    /** Drags every node whose content description starts with [prefix] by [dx] pixels to the right. */
    fun dragAll(prefix: String, dx: Float): Int {
        var count = 0
        for (root in Screens.roots()) {
            for (compose in composeRoots(root)) {
                nodes(compose.semanticsOwner.unmergedRootSemanticsNode)
                    .filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.startsWith(prefix) } == true }
                    .forEach { drag(compose as View, it, dx); count++ }
            }
        }
        return count
    }

    /** Types [text] into the [index]th text field (Compose) of the shown windows. */
    fun type(index: Int, text: String) {
        val field = allNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** Clicks the last clickable Compose node of the shown windows (a page's bottom button without a label). */
    fun clickLast() {
        allNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun allNodes(): List<SemanticsNode> = Screens.roots().flatMap { composeRoots(it) }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun drag(view: View, node: SemanticsNode, dx: Float) {
        val b = node.boundsInRoot
        val x = b.center.x
        val y = b.center.y
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, px: Float) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, px, y, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
            Session.frames(32)
        }
        send(MotionEvent.ACTION_DOWN, x)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, x + dx * i / 10)
        send(MotionEvent.ACTION_UP, x + dx)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<RootForTest> =
        if (view is RootForTest) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList()
}
