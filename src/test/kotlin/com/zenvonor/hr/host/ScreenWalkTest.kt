package com.zenvonor.hr.host

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.login.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: on each screen every control and
 * text has a size, lies on the screen (above the bottom bar, unless it scrolls) and takes a finger.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppJobs() {
    @Test
    fun theWayInFromTheStartFitsAPhoneAndTakesTouches() {
        val welcome = welcome()
        assertUsable("welcome")
        welcome.binding!!.inputField.setText("maria.lopez@acme.test")
        touch(welcome.binding!!.submitButton)
        waitFor(R.id.loginFragment)
        assertUsable("sign-in")
        val login = fragment() as LoginFragment
        login.binding!!.emailInput.setText("maria.lopez@acme.test")
        login.binding!!.notesInput.setText("Manager#2024")
        // The app ignores a tap within a second of the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        touch(login.binding!!.loadingButton)
        passPrivacySetUp()
        shows("My tasks")
        assertUsable("home")
        touch(activity().findViewById(R.id.workspaceFragment))
        waitFor(R.id.workspaceFragment)
        assertUsable("workspace")
        touch(visible(activity().window.decorView).first { it is TextView && it.text == "Documents" })
        waitFor(R.id.documentsCategoriesFragment)
        assertUsable("documents")
    }

    /** A finger's tap at the view's centre, given to the window, so a view lying over it takes it instead. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        AppHost.settle()
    }

    private fun visible(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.takeUnless { it is ComposeView }?.let { g -> (0 until g.childCount).flatMap { visible(g.getChildAt(it)) } } ?: emptyList())

    /** Fails on a control or text of the screen that is 0 px, beyond the screen's sides, or below the screen or the bottom bar outside a scrolling list. */
    private fun assertUsable(screen: String) {
        AppHost.settle(300) { layOut(); false }
        val root = activity().window.decorView
        val bar = activity().findViewById<View>(R.id.bottom_navigation)
        val floor = IntArray(2).also { bar.getLocationInWindow(it) }[1].takeIf { bar.isShown } ?: root.height
        fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }.any { it is NestedScrollView || it is RecyclerView }
        val faults = visible(root).filter { it is EditText || (it is TextView && it.text.isNotBlank()) || (it.isClickable && it.isEnabled) }.mapNotNull { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else (view as? TextView)?.text ?: view.javaClass.simpleName
            when {
                view.width == 0 || view.height == 0 -> "$name is ${view.width}x${view.height} px"
                at[0] < 0 || at[0] + view.width > root.width -> "$name lies beyond the screen's side at x ${at[0]}, ${view.width} px wide"
                !scrolls(view) && at[1] + view.height > (if (generateSequence(view) { it.parent as? View }.any { it === bar }) root.height else floor) ->
                    "$name lies below the screen or under the bottom bar at y ${at[1]}"
                else -> null
            }
        }
        assertTrue("$screen: $faults", faults.isEmpty())
    }
}
