/*
 * Handles clicks on the goals screen, and the action given at construction decides what a click
 * does. Action 0 navigates up from the fragment. Any other action first logs a filter-tap event
 * that names the selected tab's goal type, then opens the filter screen with the view model's
 * current filter. It reads the fragment's settingsLazy, viewModel and binding at click time, so it
 * must only fire while the binding is set.
 */
package goals.ui

import android.os.Bundle
import android.view.View
import app.callbacks.EventListener2
import app.navigation.OpenValteLor
import app.utils.ComposeUtils.Companion.navigateTo
import app.utils.ComposeUtils.Companion.navigateUp
import com.zenvonor.hr.goals.GoalsFragment
import com.zenvonor.hr.ui.text.ResourceText
import app.ui.binding.TabHostBinding

class GoalsClickListener(
    val fragment: GoalsFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navigateUp()
            else -> {
                with(fragment) {
                    // Reading value of the Lazy creates the EventListener2 on first use; the cast
                    // fails if settingsLazy holds anything else.
                    val eventListener = (settingsLazy as Lazy<*>).value as EventListener2

                    val bundle = Bundle()
                    val goalTypes = viewModel.segments
                    // binding!! throws once the view is gone, and the cast expects a layout with a
                    // tabs TabLayout.
                    val tabHost = binding!! as TabHostBinding
                    // The selected tab decides which goal type is reported
                    val goalType = goalTypes[tabHost.tabs.selectedTabPosition] as ResourceText
                    // Example: with tab 1 selected, segments[1] is resolved to text and stored
                    // under goal_type; an index with no matching segment throws.
                    bundle.putString("goal_type", goalType.resolve(view.resources))

                    eventListener.onBundleEnd(bundle, "goalsList_filter_tap")
                    // The filter is read after the event is logged, so navigation carries the
                    // value current at the moment of the click.
                    val filter = viewModel.selectedFilter.value
                    fragment.navigateTo(
                        OpenValteLor(filter)
                    )
                }
            }
        }
    }
}
