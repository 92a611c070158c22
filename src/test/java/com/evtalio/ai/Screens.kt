package com.evtalio.ai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads and clicks what the app's windows (activities and dialogs) show, classic Views and Compose alike. */
object Screens {
    /** Every shown window's root view, from the window manager. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    fun texts(view: View): List<String> = when {
        // A Compose root may host classic views (AndroidView), and they may hold a Compose root of their own.
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { nodeTexts(it) } +
            (view as ViewGroup).let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** Clicks the first Compose node or View whose text or content description is [text]. */
    fun click(text: String) {
        for (root in roots()) {
            composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.forEach { node ->
                val labels = nodeTexts(node) + (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
                val action = clickTarget(node)?.config?.getOrNull(SemanticsActions.OnClick)?.action
                if (text in labels && action != null) { action(); return }
            }
            views(root).firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
                ?.let { it.performClick(); return }
        }
        throw AssertionError("nothing shows \"$text\"; on screen: ${texts()}")
    }

    /** Taps [view] as a finger would: fails unless it is shown inside its window with a size. */
    fun tap(view: View) {
        val seen = android.graphics.Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(seen) || seen.isEmpty) throw AssertionError("not shown in its window: $view")
        view.performClick()
    }

    /** Clicks the Compose node described as, or showing, [label] as a finger would: fails unless its bounds are non-empty and inside its window. */
    fun tapShown(label: String) {
        fun labelled(n: SemanticsNode) = label in (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + nodeTexts(n)
        val window = roots().first { root -> composeRoots(root).any { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).any(::labelled) } }
        tapShown(window, "\"$label\"") { all -> all.first(::labelled) }
    }

    /**
     * Clicks the Compose node that [pick] chooses among [window]'s nodes (or its clickable parent) as a finger would: fails
     * unless its bounds are non-empty and inside the window.
     */
    fun tapShown(window: View, name: String = "the node", pick: (List<SemanticsNode>) -> SemanticsNode) {
        // Draws the window as a device's frame does (Robolectric draws none): Compose places a node changed since the last
        // layout when it draws, so the nodes are read after it.
        window.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val all = composeRoots(window).flatMap { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
        val node = pick(all.map { it.second })
        val root = all.first { it.second.id == node.id }.first
        val inWindow = node.boundsInWindow
        if (!(root as View).isShown || node.boundsInRoot.isEmpty || inWindow.left < 0 || inWindow.top < 0 || inWindow.right > window.width || inWindow.bottom > window.height)
            throw AssertionError("$name is not shown in its window: ${node.boundsInRoot} in ${window.width}x${window.height}")
        clickTarget(node)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun clickTarget(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun composeRoots(view: View): List<RootForTest> = views(view).filterIsInstance<RootForTest>()
}
