package com.evtalio.ai.feature.login

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.widget.smsinput.ItemView
import com.evtalio.ai.widget.smsinput.SmsInputView

/** What the log-in tests do on the pages beyond reading and clicking: type into a field, wait for the server. */
object LoginPages {
    /** Types [text] into the [index]th Compose text field of the top window that has one (pages opened earlier stay shown below). */
    fun type(text: String, index: Int = 0) {
        fun field() = Screens.roots().asReversed().map { root -> nodesOf(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            .first { it.isNotEmpty() }[index]
        // As input from outside a composition, in a snapshot that is applied at once, so the field recomposes.
        Snapshot.withMutableSnapshot { field().config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        until(2000) { field().config.getOrNull(SemanticsProperties.EditableText)?.text == text }
    }

    /** Fills the six boxes of the SMS code page's code input. */
    fun enterCode(code: String) {
        val input = Screens.roots().flatMap { views(it) }.filterIsInstance<SmsInputView>().single()
        views(input).filterIsInstance<ItemView>().forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
    }

    /** Clicks the first button whose label is empty (its label is art) in the top window that has one: a Text "" under a clickable node. */
    fun clickUnlabelledButton() {
        val node = Screens.roots().asReversed().firstNotNullOf { root ->
            nodesOf(root).filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("") }
                .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        }
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** The click actions of the Compose nodes under [view], in the order they show (for buttons whose label is art, not text). */
    fun clicks(view: View): List<() -> Boolean> = composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }

    /** Runs frames (and lets the app's I/O threads work) until [done] holds, for at most [millis]. */
    fun until(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Thread.sleep(10)
            Session.frames(32)
            // A Compose page lays out again when drawn, which the host doesn't do: lazy lists get their new items here.
            Screens.roots().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        }
        return done()
    }

    fun nodesOf(view: View): List<SemanticsNode> = composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun viewsOf(view: View): List<View> = views(view)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun composeRoots(view: View): List<RootForTest> = views(view).filterIsInstance<RootForTest>()
}
