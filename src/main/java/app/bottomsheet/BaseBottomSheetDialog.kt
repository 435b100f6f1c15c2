/*
 * Base for the app's bottom sheets: each resume reports a start event to a lazily resolved
 * EventListener2, named by the fragment title, else the class name.
 */
package app.bottomsheet

import app.callbacks.EventListener2
import injection.AnalyticsInitializer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util2.UiHelpers

open class BaseBottomSheetDialog: BottomSheetDialogFragment() {

    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsInitializer(this, 2))

    final override fun onResume() {
        super.onResume()
        (analytics as EventListener2).onBundleStart(null, (UiHelpers.getFragmentTitle(this) ?: (javaClass.kotlin.simpleName) ?: ""))
    }
}
