package com.zenvonor.hr.newcalendar.pellefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseViewBindingFragment
import app.pellefen.ColleagueTimeOffAdapter2
import app.preferences.AccountPreferences
import app.ui.binding.PelleFenBinding2
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The "pending" tab of the colleagues' leave pager (PelleFenHistoryPagerAdapter position 1):
 * colleagues' requests still waiting for approval on the selected day. Written from its callers:
 * the pager builds it with the "selected_date" argument (yyyy-MM-dd, may be null), ActionDispatcher
 * kind 11 gives its view model the parameters (that date, a ViewStateHelper), the list's scroll
 * handler reads [lazyViewModel], ColleagueTimeOffAdapter2 and PendingTimeOffClickListener open a
 * colleague's request from it, and PendingTimeOffFragmentSupplier reads its Koin scope.
 * Its layout is pending_time_off_history_fragment (binding PelleFenBinding2: pelleFen = the view
 * model, calendarState = the adapter), the twin of OutOfOfficeHistoryFragment's.
 */
class PendingTimeOffHistoryFragment : BaseViewBindingFragment<PelleFenBinding2, PendingTimeOffViewModel>() {

    val lazyViewModel: Lazy<PendingTimeOffViewModel> = viewModel {
        parametersOf(requireArguments().getString("selected_date"), ViewStateHelper(requireContext()))
    }
    private val shared: AccountPreferences by inject()

    override val viewModel: PendingTimeOffViewModel
        get() = lazyViewModel.value

    override fun setObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { binding!!.list.state = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()

        binding = DataBindingUtil.inflate(inflater, R.layout.pending_time_off_history_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner

        val adapter = ColleagueTimeOffAdapter2(shared, this)
        binding!!.setVariable(BR.calendarState, adapter)
        binding!!.setVariable(BR.pelleFen, viewModel)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Like the out-of-office tab: the list scrolls with the pager's page, not on its own.
        binding!!.list.isNestedScrollingEnabled = false
        super.onViewCreated(view, savedInstanceState)
    }
}
