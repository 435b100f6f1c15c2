package com.zenvonor.hr.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvonor.hr.main.MainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiStandIn
import java.io.File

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
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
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

    /** Runs the main looper, and waits for background work, until [done] holds or time runs out. */
    fun settle(timeoutMs: Long = 500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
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
        visit(activity.window.decorView)
        return out
    }

    private fun visitSemantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { visitSemantics(it, out) }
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
