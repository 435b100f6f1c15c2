package app.feedback.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Mode 1 of the R8-merged goals.ui.GoalsPagerAdapter: one quick-feedback page per year, each tab
 * labelled with the year as a number.
 */
class MiviTorYearsPagerAdapter(val items: List<Any>, fragment: Fragment) :
    FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The label is the truncated integer, so 7.9 shows as "7".
        tab.setText((items[position] as Number).toInt().toString())
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val year = (items[position] as Number).toInt()
        return MiviTorYearFragment().apply {
            arguments = bundleOf(
                "quick_feedback_year_extra_data" to year
            )
        }
    }
}
