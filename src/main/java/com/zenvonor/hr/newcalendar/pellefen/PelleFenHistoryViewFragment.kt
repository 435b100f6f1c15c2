/*
 * Opens a tabbed view of one calendar day. The date from the navigation arguments becomes the
 * toolbar title, and a pager gets one tab per view-model title once a block posted to the tab
 * strip runs. The pager adapter receives the navigation arguments, the date string and the
 * fragment, and it also names the tabs through TabLayoutMediator.
 */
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
import app.ui.settings.DateUtils
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.pellefen.PelleFenHistoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvonor.hr.BR
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.parameter.parametersOf
import com.zenvonor.hr.R
import java.time.LocalDate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PelleFenHistoryViewFragment : BaseViewBindingFragment<TimeOffTabsBinding, ColleagueOOODetailViewModel>() {

    private val navArgs by NavArgsLazy(PelleFenHistoryViewFragmentArgs::class) { requireArguments() }
    private val lazyViewModel: Lazy<ColleagueOOODetailViewModel> = viewModel { parametersOf(ViewStateHelper(requireContext())) }
    private val shared: AccountPreferences by inject()

    var date: String? = null

    override val viewModel: ColleagueOOODetailViewModel
        get() = lazyViewModel.value

    override fun setObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding = DataBindingUtil.inflate<TimeOffTabsBinding>(
            inflater,
            R.layout.colleague_calendar_time_off_fragment,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding!!.setVariable(BR.viewModel, viewModel)
        // The date is stored as text for the pager adapter created later in onViewCreated, so it
        // has to be set here first.
        date = navArgs.date.toString()


        binding!!.apply {
            // LocalDate.parse expects ISO yyyy-MM-dd text, so the helper's result must print in
            // that form or parsing throws DateTimeParseException.
            titleText.text =
                LocalDate.parse(DateUtils.parseIsoDateOrToday(date!!).toString()).formatWithPattern("d MMMM yyyy")
        }

        // This listener replaces the root's own inset handling and returns the insets unchanged,
        // so the root applies no system-bar padding itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets ->
            insets
        }

        setStatusBarLightMode(false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager setup runs in a posted block, after onViewCreated has returned.
        binding!!.tabLayout.post {
            // The two tabs (out of office, pending) of the selected day, opened on the tab the
            // calendar asked for.
            val pagerAdapter = PelleFenHistoryPagerAdapter(viewModel.tabTitles, this, date, navArgs)
            binding!!.viewPager.adapter = pagerAdapter
            // The mediator is attached only after the pager has its adapter, since attach throws
            // when the pager has none.
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, pagerAdapter).attach()
            binding!!.viewPager.setCurrentItem(navArgs.selectedTab, false)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
