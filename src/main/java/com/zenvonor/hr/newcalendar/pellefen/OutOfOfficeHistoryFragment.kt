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
import n5.d_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutOfOfficeHistoryFragment : BaseViewBindingFragment<PelleFenBinding, OutOfOfficeViewModel>(){
    private val viewModel: OutOfOfficeViewModel by viewModel()
    private val shared: AccountPreferences by inject()

    override val viewModel: OutOfOfficeViewModel
        get() = viewModel
    override fun setObservers() { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()

        binding = d_2.a(container, inflater, false, R.layout.time_off_history_fragment)
        binding!!.W(viewLifecycleOwner)

        // The binding's calendarViewModel variable takes the adapter, and colleagueAdapter takes
        // the view model.
        val adapter = ColleagueTimeOffAdapter(shared, this)
        binding!!.calendarViewModel = adapter

        binding!!.colleagueAdapter = viewModel

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // When the last visible position makes isLoadNeeded true, the next data load starts. The
        // first position is ignored.
        binding!!.calendarList.setFirstVisiblePositionListener { first, last ->
            if (viewModel.isLoadNeeded(last)) { viewModel.getData() }
        }

        // With nested scrolling off, the list does not pass scroll deltas to a nested-scrolling
        // parent.
        binding!!.calendarList.isNestedScrollingEnabled = false

        super.onViewCreated(view, savedInstanceState)
    }
}
