/*
 * Feeds a ViewPager2 with goal fragments and labels the tabs of the linked TabLayout. It serves
 * both as the FragmentStateAdapter and as the TabLayoutMediator tab strategy. The page count and
 * every tab label come from items, and each entry must be an IText. The fragment for a position
 * comes from a fixed table chosen by mode.
 */
package goals.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvonor.hr.goals.company.GoalsCompanyFragment
import app.goals.detail.GoalDetailsDetailsFragment
import app.goals5.KeyResultsFragment
import app.goals.GoalsPersonalFragment
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.ui.text.IText

/**
 * The constructor used picks the mode: 0 and 2 label tabs with IText. (Mode 1, the quick-feedback
 * year pages, is app.feedback.ui.MiviTorYearsPagerAdapter.)
 */
class GoalsPagerAdapter : FragmentStateAdapter, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Set only by the constructors, to 0 or 2.
     */
    val mode: Int
    lateinit var items: List<Any>

    /**
     * Mode 0 leaves items unset, so it must be assigned before getItemCount() or onConfigureTab() runs.
     */
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        mode = 0
    }

    constructor(items: List<Any>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        mode = 2
        this.items = items
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (mode) {
            // Both branches resolve items[position] with the tab view's resources; an entry that
            // is not an IText throws ClassCastException.
            2 -> tab.setText((items[position] as IText).resolve(tab.view.resources))
            else -> tab.setText((items[position] as IText).resolve(tab.view.resources))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * In mode 2, position 0 gives key results, 1 gives goal details and any other position gives
     * key results again. In mode 0, position 0 gives personal, 1 gives team, 2 gives company and
     * any other position gives personal. Extra items therefore repeat a fragment rather than fail.
     */
    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            2 -> when (position) {
                0 -> KeyResultsFragment()
                1 -> GoalDetailsDetailsFragment()
                else -> KeyResultsFragment()
            }
            else -> when (position) {
                0 -> GoalsPersonalFragment()
                1 -> GoalsTeamFragment().apply {
                    // The team page is the only one that gets an arguments Bundle, and it is
                    // empty.
                    arguments = Bundle(0)
                }
                2 -> GoalsCompanyFragment()
                else -> GoalsPersonalFragment()
            }
        }
    }
}
