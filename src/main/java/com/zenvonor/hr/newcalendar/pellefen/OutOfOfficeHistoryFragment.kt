/*
 * Shows a paged list of colleagues' time off for the selected date. The view model's view state
 * drives the list's state, and scrolling far enough asks the view model for more data. The layout
 * receives an adapter and the view model as binding variables, and the paging listener is attached
 * in onViewCreated.
 */
package com.zenvonor.hr.newcalendar.pellefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewBindingFragment
import app.pellefen.ColleagueTimeOffAdapter
import app.preferences.AccountPreferences
import app.ui.binding.PelleFenBinding
import com.zenvonor.hr.R
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.BR
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.FirstVisiblePositionListener
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutOfOfficeHistoryFragment : BaseViewBindingFragment<PelleFenBinding, OutOfOfficeViewModel>(){
    // The selected date ("selected_date", yyyy-MM-dd) and the view helper go to the view model
    // factory (ActionDispatcher kind 9 builds the same parameters).
    val lazyViewModel: Lazy<OutOfOfficeViewModel> = viewModel { parametersOf(requireArguments().getString("selected_date"), ViewStateHelper(requireContext())) }
    private val shared: AccountPreferences by inject()

    override val viewModel: OutOfOfficeViewModel
        get() = lazyViewModel.value
    override fun setObservers() {
        // Each view-state emission replaces the list's state; the observation is scoped to the
        // view lifecycle, so updates stop when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { binding!!.calendarList.state = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()

        binding = DataBindingUtil.inflate(inflater, R.layout.time_off_history_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner

        val adapter = ColleagueTimeOffAdapter(shared, this)
        binding!!.setVariable(BR.calendarViewModel, adapter)

        binding!!.setVariable(BR.colleagueAdapter, viewModel)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Only the last visible position matters here: whenever isLoadNeeded accepts it, getData
        // is called, and the first position is ignored.
        binding!!.calendarList.firstVisiblePositionListener = FirstVisiblePositionListener { first, last ->
            if (viewModel.isLoadNeeded(last)) { viewModel.getData() }
        }

        binding!!.calendarList.isNestedScrollingEnabled = false

        super.onViewCreated(view, savedInstanceState)
    }
}
