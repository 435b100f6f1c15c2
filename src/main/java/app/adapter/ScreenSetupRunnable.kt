package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation2.NavigationMenuListener
import app.ui.binding.CalendarScreenBinding
import app.ui.binding.FormScreenBinding
import callbacks.MultiListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.newcalendar.CalendarView
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import java.lang.ref.WeakReference
import java.time.YearMonth

/**
 * The app's own tasks that screens post to a view, selected by [kind] (the kinds they had in the
 * merged DispatchRunnable): 19 and 20 scroll the calendar, 23 marks a form's comment as required,
 * and any other kind sets up MainActivity's bottom bar.
 */
class ScreenSetupRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val tag = target as NewCalendarFragment
                val position = argument as Int
                // binding!! throws if the fragment has no binding at this point.
                val layoutManager =
                    (tag.binding!! as CalendarScreenBinding).monthList.recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 1)
            }

            20 -> {
                val tag = (target as NewCalendarFragment)
                val yearMonth = argument as YearMonth
                val v: CalendarView = (tag.binding!! as CalendarScreenBinding).calendarView
                v.binding.monthPager.scrollToMonth(yearMonth)
            }

            23 -> {
                val f2 = (target as FormsFragment).binding
                // A null status compares unequal to COMMENT_MANDATORY, so the comment field is
                // then not required.
                val status = (argument as SurveyStatus?)
                (f2!! as FormScreenBinding).commentField.setRequired(
                    status == SurveyStatus.COMMENT_MANDATORY
                )
            }

            else -> {
                // Every kind not matched above ends up here, so an unknown kind fails on these
                // casts.
                val tag2 = target as BottomNavigationView
                val tag3 = argument as MainActivity
                MainActivity.DEFAULT_FLAGS
                val navController = tag3.navController
                tag2.setOnItemSelectedListener(
                    MultiListener(
                        navController,
                        15
                    )
                )
                // The destination listener holds the navigation view weakly, so the nav controller
                // does not keep the view alive.
                val autoTag: WeakReference<BottomNavigationView> =
                    WeakReference<BottomNavigationView>(tag2)
                navController.addOnDestinationChangedListener(
                    NavigationMenuListener(
                        autoTag,
                        navController
                    )
                )
                tag2.setOnItemReselectedListener { }
                // Both menu titles are set from string resources at setup, replacing whatever
                // titles the menu was inflated with.
                tag2.menu.findItem(R.id.mainFragment)
                    .setTitle(tag2.resources.getString(R.string.navigation_home))
                tag2.menu.findItem(R.id.workspaceFragment)
                    .setTitle(
                        tag2.resources.getString(
                            R.string.navigation_workspace
                        )
                    )

            }
        }
    }
}
