package com.zenvonor.hr.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvonor.hr.main.MainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.api.ApiStandIn
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The host: runs the app under Robolectric against the API stand-in, as the README's start command
 * and the tests do. The stand-in is reached through the `zenvonor.api.url` setting.
 */
object AppHost {
    private var standIn: ApiStandIn? = null

    /**
     * The API stand-in on this machine, started once per Robolectric sandbox. The setting is made
     * on each call: a test class in another sandbox (native graphics) has a stand-in of its own and
     * points the process-wide setting at it.
     */
    fun standIn(): ApiStandIn = (standIn ?: ApiStandIn.start().also { standIn = it })
        .also { System.setProperty("zenvonor.api.url", it.baseUrl) }

    /** Launches MainActivity through the manifest's Application, as the launcher does. */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        standIn()
        // Frames come only as the clock moves, so a screen that animates for ever (a loading
        // shimmer) still lets the main looper go idle.
        ShadowChoreographer.setPaused(true)
        reviveComposeDispatchers()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /**
     * Compose's UI dispatchers are process-wide, but Robolectric empties the main looper after each
     * test: a dispatch the last test left queued is dropped while the dispatcher still counts it as
     * queued, and Compose then never again applies state changes (lists stay as first drawn). The
     * next app gets a fresh per-thread dispatcher, and the shared one has its queue run again.
     */
    private fun reviveComposeDispatchers() {
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
        (field("handler").get(main) as Handler).post(field("dispatchCallback").get(main) as Runnable)
    }

    /** Closes the activity and launches it again in the same app process (Koin stays). */
    fun relaunch(controller: ActivityController<*>, intent: Intent? = null): ActivityController<MainActivity> {
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return again
    }

    /** Ends the app's process-wide state so the next test starts it afresh. */
    fun finish(controller: ActivityController<*>?) {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            stopKoin()
        }
    }

    /** Runs the main looper a frame at a time, and waits for background work, until [done] holds or time runs out. */
    fun settle(timeoutMs: Long = 500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Waits until the screen shows [text]; fails with what it shows otherwise. */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 5000): List<String> {
        settle(timeoutMs) { texts(activity).any { it.contains(text) } }
        val shown = texts(activity)
        check(shown.any { it.contains(text) }) { "\"$text\" is not on the screen, which shows $shown" }
        return shown
    }

    /** The texts the windows show: visible text views and the Compose semantics texts, in tree order. */
    fun texts(activity: Activity): List<String> = views(activity).flatMap { view ->
        (if (view is ViewRootForTest) tree(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { shown(it, description = false) } else emptyList()) +
            listOfNotNull((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.toString())
    }

    /** What a node shows: its texts, its field's value and (unless left out) its content description. */
    private fun shown(node: SemanticsNode, description: Boolean = true): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (if (description) node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() else emptyList())).filter { it.isNotBlank() }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    /** The visible views of the app's windows, the topmost window first, each view before its children. */
    private fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        windows(activity).forEach { visit(it) }
        return out
    }

    /** Every Compose node of the app's windows (dialogs and sheets too), the topmost window first, in tree order. */
    fun semantics(activity: Activity): List<SemanticsNode> =
        views(activity).filterIsInstance<ViewRootForTest>().flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * The Compose nodes tagged [text] or showing it (a text, a field's value, a content description),
     * those showing exactly [text] first, then the topmost window first.
     */
    fun nodes(activity: Activity, text: String): List<SemanticsNode> {
        fun tagged(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.TestTag) == text
        return semantics(activity).filter { n -> tagged(n) || shown(n).any { it.contains(text) } }
            .sortedBy { n -> !tagged(n) && text !in shown(n) }
    }

    /** The node itself or its nearest parent that takes a tap. */
    fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Taps the element that shows [text] or is tagged with it (or its nearest clickable parent), as a finger does. */
    fun clickText(activity: Activity, text: String) {
        val node = nodes(activity, text).firstOrNull()
        if (node == null) {
            // A view screen: the text view, or its nearest clickable parent (a list row, a tile).
            var view: View? = views(activity).firstOrNull { it is TextView && it.text.contains(text) }
            while (view != null && !view.isClickable) view = view.parent as? View
            checkNotNull(view) { "\"$text\" is not on the screen, which shows ${texts(activity)}" }.performClick()
            settle()
            return
        }
        // The element itself or a clickable parent (a card), else the control on the same line (a
        // switch beside its label).
        val line = node.boundsInRoot
        val target = clickable(node) ?: tree(generateSequence(node) { it.parent }.last()).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < line.bottom && it.boundsInRoot.bottom > line.top
        }
        // A disabled element ignores the finger.
        if (checkNotNull(target) { "\"$text\" is not clickable" }.config.getOrNull(SemanticsProperties.Disabled) == null) target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The app's windows, topmost first: dialogs and bottom sheets above the activity's own. */
    private fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).filterIsInstance<View>()
        return views.reversed().ifEmpty { listOf(activity.window.decorView) }
    }

    /** Lays the Compose roots of every window out: the host runs no draw pass, where Compose lays out what only needs a new layout (a lazy list's newly loaded items). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layOut(activity: Activity) = views(activity).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    /** Draws the window into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
