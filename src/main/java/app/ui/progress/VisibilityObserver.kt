package app.ui.progress

import android.view.View
import androidx.lifecycle.Observer

/**
 * Applies a view model's visibility LiveData (View.VISIBLE / INVISIBLE / GONE values) to [view]
 * (View.setVisibilityFromLiveData). A null value leaves the current visibility.
 */
class VisibilityObserver(private val view: View) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val visibility = value as Int? ?: return
        view.visibility = visibility
    }
}
