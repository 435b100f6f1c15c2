package goals.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.feedback.ui.MiviTorYearFragment
import app.goals.company.GoalsCompanyFragment
import app.goals.detail.GoalDetailsDetailsFragment
import app.goals5.KeyResultsFragment
import app.goals.GoalsPersonalFragment
import ca.d_2
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.ui.text.IText
import pe.h_2
import pe.m_2
import app.payslip3.o_2

/**
 * The constructor used picks the mode: 0 and 2 label tabs with IText, and 1 labels them with
 * numbers and builds one year page each.
 */
class GoalsPagerAdapter : d_2, m_2 {

    val mode: Int
    lateinit var items: List<Any>

    /**
     * Mode 0 leaves items unset, so it must be assigned before e() or c() runs.
     */
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        mode = 0
    }

    constructor(items: List<Any>, fragment: Fragment) : super(fragment) {
        mode = 1
        this.items = items
    }

    constructor(items: List<Any>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        mode = 2
        this.items = items
    }

    override fun c(tab: h_2, position: Int) {
        when (mode) {
            2 -> tab.b((items[position] as IText).resolve(tab.e.resources))
            // The label is the truncated integer, so 7.9 shows as "7".
            1 -> tab.b((items[position] as Number).toInt().toString())
            else -> tab.b((items[position] as IText).resolve(tab.e.resources))
        }
    }

    override fun e(): Int {
        return items.size
    }

    override fun t(position: Int): Fragment {
        return when (mode) {
            // Position 0 and any position past 1 give key results, and position 1 gives details.
            2 -> when (position) {
                0 -> KeyResultsFragment()
                1 -> GoalDetailsDetailsFragment()
                else -> KeyResultsFragment()
            }
            1 -> {
                val year = (items[position] as Number).toInt()
                MiviTorYearFragment().apply {
                    arguments = o_2.l(
                        "quick_feedback_year_extra_data" to year
                    )
                }
            }
            else -> when (position) {
                0 -> GoalsPersonalFragment()
                1 -> GoalsTeamFragment().apply {
                    arguments = Bundle(0)
                }
                2 -> GoalsCompanyFragment()
                else -> GoalsPersonalFragment()
            }
        }
    }
}
