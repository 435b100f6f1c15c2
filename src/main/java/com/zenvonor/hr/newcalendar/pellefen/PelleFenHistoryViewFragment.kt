package com.zenvonor.hr.newcalendar.pellefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewBindingFragment
import app.pellefen.PelleFenHistoryViewFragmentArgs
import app.pellefen.ColleagueOOODetailViewModel
import app.preferences.AccountPreferences
import app.ui.binding.TimeOffTabsBinding
import app.ui.settings.formatWithPattern
import app.ui.settings.parseIsoDateOrNow
import app.timesheet.s0_2
import com.zenvonor.hr.R
import java.time.LocalDate
import n5.d_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import s8.j_2

/**
 * Shows a colleague's yearly time-off history, titled with the date passed in the navigation
 * arguments.
 */
class PelleFenHistoryViewFragment : BaseViewBindingFragment<TimeOffTabsBinding, ColleagueOOODetailViewModel>() {

    private val navArgs by j_2(PelleFenHistoryViewFragmentArgs::class) { requireArguments() }
    private val viewModel: ColleagueOOODetailViewModel by viewModel()
    private val shared: AccountPreferences by inject()

    var date: String? = null

    override val viewModel: ColleagueOOODetailViewModel
        get() = viewModel

    override fun setObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding = d_2.a<TimeOffTabsBinding>(
            container,
            inflater,
            false,
            R.layout.colleague_calendar_time_off_fragment
        ).apply {
            W(viewLifecycleOwner)
            toolbar.setNavigationOnClickListener {
                navController.navigateUp()
            }
        }

        binding!!.viewModel = viewModel
        // The argument is kept as a string, so it is parsed back into a date for the title below.
        date = navArgs.date.toString()


        binding!!.apply {
            // The title shows day, full month name and four-digit year, e.g. "5 March 2024" for
            // 2024-03-05.
            titleText.text =
                LocalDate.parse(parseIsoDateOrNow(date!!).toString()).formatWithPattern("d MMMM yyyy")
        }

        // The listener returns the insets it receives unchanged.
        s0_2.j(binding!!.root) { _, insets ->
            insets
        }

        setStatusBarLightMode(false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting puts the yearly history request on the main-thread queue, so it runs after view
        // creation has finished.
        binding!!.tabLayout.post {
            viewModel.getTimeOffHistoryByYear()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
