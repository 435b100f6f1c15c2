package extensions

import android.view.View
import com.zenvonor.hr.ui.adapters.SafeClicks

/**
 * [SafeClicks.setOnSafeClickListener] on this view: a second tap within a second of the last
 * handled one does nothing.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    SafeClicks.setOnSafeClickListener(this, onSafeClick)
}
