package com.zenvonor.hr.host

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenvonor.hr.R
import org.robolectric.shadows.ShadowDialog

/** The steps of the jobs opened from the workspace hub: open a tile, wait for texts, type into Compose fields. */
abstract class WorkspaceJobs : AppJobs() {
    protected fun openFromWorkspace(tile: String, screen: Int, email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        signInToHome(email, password)
        openTab(R.id.workspaceFragment)
        shows(tile)
        click(tile)
        waitFor(screen)
    }

    /**
     * Waits until the screen shows [text]. Compose lays out a change that only needs a new layout
     * (a lazy list's items arriving) in its draw pass, which the host never runs, so each wait
     * step lays out the Compose roots.
     */
    protected fun shows(text: String, timeoutMs: Long = 5000): List<String> {
        AppHost.settle(timeoutMs) { layOut(); texts().any { it.contains(text) } }
        return AppHost.waitForText(activity(), text, 0)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    protected fun layOut() {
        fun visit(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity().window.decorView)
    }

    /** Scrolls the screen's scrollable lists down, as a finger does, until [text] shows. */
    protected fun scrollTo(text: String): List<String> {
        repeat(12) {
            layOut()
            if (texts().any { it.contains(text) } || nodes(text).isNotEmpty()) return texts()
            scrollables().forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
            AppHost.settle(100) { layOut(); false }
        }
        return shows(text)
    }

    private fun scrollables(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) found += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity().window.decorView)
        return found
    }

    /** Taps [text] in the dialog on top (a Compose dialog has a window of its own). */
    protected fun clickInDialog(text: String) {
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) found += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        var target: SemanticsNode? = found.firstOrNull() ?: error("\"$text\" is not in the dialog")
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /** Taps [text] once it shows. */
    protected fun tapWhenShown(text: String) {
        AppHost.settle(5000) { layOut(); nodes(text).isNotEmpty() || texts().any { it.contains(text) } }
        click(text)
        layOut()
    }

    /** The Compose nodes tagged [tag] (or showing it), on every window. */
    protected fun nodes(tag: String): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag || shown.any { it == tag }) found += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity().window.decorView)
        return found
    }

    /** Types [text] into the Compose text field tagged [tag] (or holding it, or labelled so), as the keyboard does. */
    protected fun type(tag: String, text: String) {
        val node = nodes(tag).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: nodes(tag).flatMap { fields(it) }.firstOrNull()
            ?: nodes(tag).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            ?: error("no text field \"$tag\" on the screen, which shows ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle()
    }

    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
}
