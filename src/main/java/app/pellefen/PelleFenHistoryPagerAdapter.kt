/*
 * Supplies pages and tab labels for a ViewPager2 pager. The page count equals the number of tab
 * names; position 1 gets a PendingTimeOffHistoryFragment and every other position an
 * OutOfOfficeHistoryFragment, each given the selected date under "selected_date". As the
 * TabLayoutMediator strategy, it appends the off count to tab 0 and the pending count to tab 1
 * from the navigation arguments.
 */
package app.pellefen

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryFragment
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PelleFenHistoryPagerAdapter internal constructor(
    private val tabName: List<String>,
    fragment: Fragment,
    private val selectedDate: String?,
    private val args: PelleFenHistoryViewFragmentArgs
) : FragmentStateAdapter(fragment),
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(holder: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 get text. With names ["Off", "Pending"] and countOff 3, tab 0
        // reads "Off (3)"; any tab past index 1 keeps no label.
        if (position == 0) {
            holder.setText(tabName[position] + " (" + args.countOff + ")")
        }

        if (position == 1) {
            holder.setText(tabName[position] + " (" + args.countPending + ")")
        }
    }

    override fun getItemCount(): Int {
        return tabName.size
    }

    /**
     * A new fragment is built for each call; FragmentStateAdapter keeps and restores the pages it
     * has created.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                PendingTimeOffHistoryFragment().apply {
                    // A null selectedDate is stored as a null entry under the key, not left out of
                    // the bundle.
                    arguments = bundleOf("selected_date" to selectedDate)
                }
            }
            else -> {
                OutOfOfficeHistoryFragment().apply {
                    arguments = bundleOf("selected_date" to selectedDate)
                }
            }
        }
    }
}
