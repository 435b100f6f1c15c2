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

    /** The API stand-in on this machine, started once per test JVM. */
    fun standIn(): ApiStandIn = standIn ?: ApiStandIn.start().also {
        standIn = it
        System.setProperty("zenvonor.api.url", it.baseUrl)
    }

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

    /** The texts the window shows: visible text views and the Compose semantics texts. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) visitSemantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        windows(activity).forEach { visit(it) }
        return out
    }

    private fun visitSemantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { visitSemantics(it, out) }
    }

    /** Taps the Compose element that shows [text] or is tagged with it (or its nearest clickable parent), as a finger does. */
    fun clickText(activity: Activity, text: String) {
        val found = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (shown.any { it.contains(text) } || node.config.getOrNull(SemanticsProperties.TestTag) == text) found += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        windows(activity).forEach { visit(it) }
        if (found.isEmpty()) {
            // A view screen: the text view, or its nearest clickable parent (a list row, a tile).
            var view: View? = windows(activity).firstNotNullOfOrNull { textView(it, text) }
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view != null) {
                view.performClick()
                settle()
                return
            }
        }
        val node = found.firstOrNull() ?: error("\"$text\" is not on the screen, which shows ${texts(activity)}")
        // The element itself or a clickable parent (a card), else the control on the same line (a
        // switch beside its label).
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        if (target == null) {
            val all = mutableListOf<SemanticsNode>()
            fun clickables(n: SemanticsNode) {
                if (n.config.getOrNull(SemanticsActions.OnClick) != null) all += n
                n.children.forEach { clickables(it) }
            }
            var root = node
            while (root.parent != null) root = root.parent!!
            clickables(root)
            val line = node.boundsInRoot
            target = all.firstOrNull { it.boundsInRoot.top < line.bottom && it.boundsInRoot.bottom > line.top }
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

    private fun textView(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Draws the window into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
