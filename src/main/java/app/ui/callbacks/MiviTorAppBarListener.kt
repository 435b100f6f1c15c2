/*
 * Shows the header text once the app bar is fully collapsed and hides it as soon as the bar
 * expands again. isFirstLoad records whether the header is currently shown.
 */
package app.ui.callbacks

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment

internal class MiviTorAppBarListener(private val fragment: MiviTorHistoryFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // -1 means unset, so the first call stores the total scroll range.
        if (fragment.selectedPosition == -1) {
            fragment.selectedPosition = layout.totalScrollRange
        }
        // For example, with a range of 200, an offset of -200 gives 0 and shows the header, and
        // -150 gives 50 and hides it.
        val mutableOffset = fragment.selectedPosition + offset
        if (mutableOffset == 0 && !fragment.isFirstLoad) {
            fragment.binding!!.headerText.visibility = View.VISIBLE
            fragment.isFirstLoad = true
            return
        }
        if (mutableOffset > 0 && fragment.isFirstLoad) {
            fragment.binding!!.headerText.visibility = View.INVISIBLE
            fragment.isFirstLoad = false
        }
    }
}
