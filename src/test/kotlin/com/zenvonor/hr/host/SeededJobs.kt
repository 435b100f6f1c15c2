package com.zenvonor.hr.host

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenvonor.hr.R
import org.junit.After
import stubs.api.ApiStandIn
import stubs.api.Company
import stubs.api.StandInState

/** Job tests that write: the stand-in gets its seeded data back after each test, so tests stay independent. */
abstract class SeededJobs : AppJobs() {
    @After
    fun reseed() = synchronized(api.state) { api.state.companies = StandInState.load(ApiStandIn.defaultSeed()).companies }

    protected fun acme(): Company = api.state.company("acme")!!

    protected fun shows(text: String, timeoutMs: Long = 8000) = AppHost.waitForText(activity(), text, timeoutMs)

    /** Signs in and opens a workspace tile. */
    protected fun openFromWorkspace(tile: String, screen: Int, email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        signInToHome(email, password)
        openTab(R.id.workspaceFragment)
        shows(tile)
        click(tile)
        waitFor(screen)
    }

    /** The Compose nodes of every window (dialogs too), the topmost window first, each shown by a text, description, field value or tag. */
    private fun nodes(label: String): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
            if (node.config.getOrNull(SemanticsProperties.TestTag) == label || shown.any { it.contains(label) }) found += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.reversed().forEach { visit(it) }
        return found
    }

    /** Taps the first element showing [label] that can be tapped (or sits in a tappable parent), the topmost window first (a dialog's button). */
    protected fun press(label: String) {
        val target = nodes(label).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            ?: error("no tappable \"$label\" in any window; the screen shows ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /** Types [value] into the Compose text field tagged or labelled [field] (in any window), as the keyboard does. */
    protected fun type(field: String, value: String) {
        // The field itself, the editable node inside (or around) the labelled one, else the first field of its window (a dialog's).
        fun editable(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { editable(it) }
        val target = nodes(field).firstNotNullOfOrNull { n -> editable(n) ?: generateSequence(n.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: editable(generateSequence(n) { it.parent }.last()) }
            ?: error("no text field \"$field\" on the screen, which shows ${texts()}")
        target.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppHost.settle()
    }
}
