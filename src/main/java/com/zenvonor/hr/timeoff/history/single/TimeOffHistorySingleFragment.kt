/*
 * Shows one employee's time-off history in a list, with the view model's summary, user, error,
 * loading and single-request data fed back into the fragment through callback objects. The view
 * model is created lazily through Koin, and the first read of viewModelLazy.value creates it.
 * onCreateView inflates the binding and hands it the view model and the shared adapter.
 * onViewCreated gives the adapter its click listener, and every onResume asks the view model to
 * refresh.
 */
package com.zenvonor.hr.timeoff.history.single

import adapters.HistoryAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import base.BaseFragment
import base.ObserverCallback

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.BaseViewModel

import databinder.DataBinder
import databinding.TimeOffHistorySingleFragmentBinding

import decorations.ListItemDecoration

import fragments.HistorySingleCallback
import fragments.HistorySingleProvider

import listeners.FragmentListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import utils.CommonUtils

class TimeOffHistorySingleFragment : BaseFragment<TimeOffHistorySingleFragmentBinding, TimeOffHistorySingleViewModel>() {

    val adapter = HistoryAdapter(4)

    /**
     * Koin resolves the view model on first access, with parameters supplied by
     * HistorySingleProvider selector 0; each later .value returns that same instance.
     */
    val viewModelLazy = viewModel<TimeOffHistorySingleViewModel>(parameters = HistorySingleProvider(this, 0))

    val lazyFactory = lazy(HistorySingleProvider(this, 1))

    init {
        initializer = HistorySingleProvider(this, 2)
    }

    override fun observeViewModel() {
        with(viewModelLazy.value) {
            // Each observer is tied to viewLifecycleOwner, so it stops receiving values once the
            // view is destroyed and is not duplicated when the view is recreated.
            summary.observe(viewLifecycleOwner, Observer(HistorySingleCallback(this@TimeOffHistorySingleFragment, 0)))
            user.observe(viewLifecycleOwner, Observer(HistorySingleCallback(this@TimeOffHistorySingleFragment, 1)))
            observeError(HistorySingleCallback(this@TimeOffHistorySingleFragment, 2))
            observeLoadingState(HistorySingleCallback(this@TimeOffHistorySingleFragment, 3))
            singleTimeOff.observe(viewLifecycleOwner, Observer(ObserverCallback(10, this@TimeOffHistorySingleFragment, this)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before binding is assigned, so it cannot rely on the binding existing.
        setupView()
        binding = DataBinder.inflate(container, inflater, false, R.layout.time_off_history_single_fragment)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.setViewModel(viewModelLazy.value)
        binding!!.setAdapter(adapter)
        val recyclerView = binding!!.historyList.recyclerView
        CommonUtils.setUpRecyclerView(recyclerView)
        recyclerView.g(ListItemDecoration(recyclerView.context, 2))
        return binding!!.root
    }

    override fun onResume() {
        // Refreshes before super.onResume on every return to the foreground, not just on first
        // creation.
        viewModelLazy.value.update()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is set on the shared adapter instance before the base class finishes view
        // setup.
        adapter.clickListener = FragmentListener(this, 22)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value
}
