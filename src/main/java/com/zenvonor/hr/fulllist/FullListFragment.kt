package com.zenvonor.hr.fulllist

import app.list.adapter.SwipeableListAdapter
import app.list.adapter.WidgetListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base.BaseViewBindingFragment
import app.ui.binding.ListWidgetBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.text.ResourceText
import databinding.DataBindingHelper
import fulllistsupport.FullListArgumentsProducer
import app.fulllist.FullListFragmentArgs
import app.fulllist.FullListFragmentEventHandler
import app.fulllist.FullListFragmentObserver
import kotlin.LazyThreadSafetyMode
import navargs.DocumentDetailsViewModelState
import app.valtelor.handlers.ObserverFunctionWrapper
import screens.MeetingDetailsScreenLambda
import app.pellefen.ViewModelSupplier

/**
 * Shows one of two full-screen lists, chosen by navArgs.retrievalType; the view model is shared by
 * both lists and only the setup in onViewCreated differs.
 */
class FullListFragment :
    BaseViewBindingFragment<ListWidgetBinding, FullListViewModel>() {
    private val navArgs: FullListFragmentArgs by DocumentDetailsViewModelState(
        FullListFragmentArgs::class,
        FullListArgumentsProducer(this, 0)
    )
    /**
     * NONE skips locking, so the view model must first be read on the main thread, as the
     * lifecycle callbacks below do.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelSupplier(this, FullListArgumentsProducer(this, 1), MeetingDetailsScreenLambda(this, 28), 18)
    )

    override val viewModel: FullListViewModel
        get() = viewModelLazy.value as FullListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingHelper.inflate(container, inflater, false, R.layout.full_list_fragment)
        // With the view lifecycle owner set, data-bound LiveData stops updating the layout once
        // the view is destroyed, even if the fragment itself lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.fullListModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A retrievalType matching neither constant sets no title or adapter and loads nothing,
        // but the base setup below still runs.
        when (navArgs.retrievalType) {
            FULL_LIST_OUT_OF_OFFICE -> with(viewModel) {
                titleData.setValue(ResourceText(R.string.ooo_today))
                binding.listWidget.setAdapter(WidgetListAdapter(0))
                viewModelScope.loadOutOfOfficeToday()
            }
            FULL_LIST_MY_TASKS -> with(viewModel) {
                titleData.setValue(ResourceText(R.string.my_tasks))
                tasksVisibleData.setValue(true)
                with(binding) {
                    listWidget.setAdapter(
                        SwipeableListAdapter((activity as MainActivity).preferences)
                    )
                }
                loadMyTasks()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none outlives the current view.
     */
    override fun setObservers() = with(viewModel) {
        listData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(this, this@FullListFragment, 1), 16))
        titleData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 4), 16))
        toastData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 5), 16))
        tasksVisibleData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(this@FullListFragment, this), 16))
        loadingData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 6), 16))
        emptyStateData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 7), 16))
        registerErrorObserver(FullListFragmentEventHandler(this@FullListFragment, 8))
        errorData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(this, this@FullListFragment, 0), 16))
        contentData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 0), 16))
        consumeObserve(actionResultData, FullListFragmentEventHandler(this@FullListFragment, 1))
        consumeObserve(signableDocsData, FullListFragmentEventHandler(this@FullListFragment, 2))
        consumeObserve(pendingDocsData, FullListFragmentEventHandler(this@FullListFragment, 3))
        // with returns its last expression, and Unit keeps this expression-bodied override
        // returning Unit.
        Unit
    }

    companion object {
        const val FULL_LIST_OUT_OF_OFFICE = "OOO"
        const val FULL_LIST_MY_TASKS = "TASKS"
    }
}
