/*
 * Launches the app under Robolectric and inflates every layout in the DataBinderMapperImpl lookup
 * table. It records one message for each layout that fails instead of stopping at the first. A
 * layout passes when inflation yields a binding, that binding is the one stored on its root view,
 * and its class sits in app.ui.binding. Layouts named in the cases source file read from disk are
 * skipped. The launched activity is kept so the teardown can finish it.
 */
package com.zenvonor.hr.ui

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvonor.hr.DataBinderMapperImpl
import com.zenvonor.hr.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The path is relative to the test's working directory, so readText only finds it when the run
 * starts in the module folder.
 */
private const val OUT_OF_BUILD_CASES = "src/main/java/com/zenvonor/hr/DataBinderMapperImplQuickFeedbackHistoryCases.java"

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private var app: ActivityController<*>? = null

    @After
    fun tearDown() = AppHost.finish(app)

    /** Every layout the mapper knows inflates in the running app into a binding the mapper builds, bound to its root. */
    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val activity = AppHost.launch().also { app = it }.get()
        // This view only supplies layout params to inflate; with attachToParent false below,
        // nothing is ever added to it.
        val parent = FrameLayout(activity)
        val table = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // The cases whose binding classes are out of the build stand in DataBinderMapperImplQuickFeedbackHistoryCases (out too).
        val outOfBuild = Regex("\"layout/(\\w+)_0\"").findAll(File(OUT_OF_BUILD_CASES).readText()).map { it.groupValues[1] }.toSet()
        // Maps each layout's resource entry name to its index in the table; if two ids shared a
        // name, only the last index would be kept.
        val names = (0 until table.size()).associateBy { activity.resources.getResourceEntryName(table.keyAt(it)) }
        // mapNotNull keeps a message for each failing layout and drops the null that a passing one
        // yields.
        val failures = names.filterKeys { it !in outOfBuild }.mapNotNull { (name, i) ->
            val id = table.keyAt(i)
            // Any Throwable, errors included, becomes a message with its first cause, so one
            // broken layout does not stop the rest.
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
                when {
                    binding == null -> "$name: no binding"
                    // This is an identity check: the binding fetched from the root must be the
                    // very object inflate returned.
                    DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding -> "$name: the root does not hold its binding"
                    // The message gives the full class name, so a binding from another package is
                    // easy to spot.
                    binding.javaClass.getPackage()?.name != "app.ui.binding" -> "$name: ${binding.javaClass.name}"
                    else -> null
                }
            } catch (e: Throwable) {
                "$name: $e" + (e.cause?.let { " <- $it" } ?: "")
            }
        }
        // The joined list is the assertion message, so a failure prints every broken layout, one
        // per line.
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
