/*
 * Shows one of two lists, chosen by the navigation argument retrievalType: today's out-of-office
 * entries or the user's tasks. onCreateView inflates the layout through data binding and hands it
 * the view model. onViewCreated then sets the title and the list adapter and starts the first load
 * for the chosen list, and only after that calls the base class. setObservers connects every
 * LiveData of the view model to a handler tied to the view's lifecycle, so updates stop when the
 * view is destroyed and resume when it is recreated.
 */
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
import kotlinx.coroutines.launch
import com.zenvonor.hr.ui.text.ResourceText
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.fulllist.FullListFragmentArgs
import app.fulllist.FullListFragmentEventHandler
import app.fulllist.FullListFragmentObserver
import app.valtelor.handlers.ObserverFunctionWrapper

class FullListFragment :
    BaseViewBindingFragment<ListWidgetBinding, FullListViewModel>() {
    private val navArgs: FullListFragmentArgs by navArgs()
    /**
     * Koin builds the view model with this screen's arguments on first access, which the
     * lifecycle callbacks below make on the main thread.
     */
    private val viewModelLazy: Lazy<FullListViewModel> = viewModel { parametersOf(navArgs) }

    /**
     * The my-tasks list's adapter; the swipe handling is attached to it once tasks show.
     */
    var swipeableAdapter: SwipeableListAdapter? = null

    /**
     * Every read goes through viewModelLazy, so all callers in the fragment share the one
     * Koin-built instance.
     */
    override val viewModel: FullListViewModel
        get() = viewModelLazy.value as FullListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here before any other method dereferences it with !!, so
        // onViewCreated and the observers depend on this inflation having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.full_list_fragment, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.mFullListModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A retrievalType that matches neither constant sets no title or adapter and loads
        // nothing; only the base call below runs.
        when (navArgs.retrievalType) {
            FULL_LIST_OUT_OF_OFFICE -> with(viewModel) {
                titleData.setValue(ResourceText(R.string.ooo_today))
                binding!!.listWidget.setDataView(WidgetListAdapter(0))
                // The request runs in the view model's scope, so it keeps going if the view is
                // torn down and ends only when the view model is cleared.
                viewModelScope.launch { loadOutOfOfficeTodayRequest() }
            }
            FULL_LIST_MY_TASKS -> with(viewModel) {
                titleData.setValue(ResourceText(R.string.my_tasks))
                // Turning this on triggers the tasksVisibleData observer registered in
                // setObservers.
                tasksVisibleData.setValue(true)
                with(binding!!) {
                    // The adapter is kept in swipeableAdapter rather than only handed to the
                    // widget, so it can still be reached after setup.
                    swipeableAdapter = SwipeableListAdapter(preferences)
                    listWidget.setDataView(
                        swipeableAdapter!!
                    )
                }
                // Unlike the out-of-office branch, the coroutine for this load is launched inside
                // the view model.
                loadMyTasks()
            }
        }
        // Called last, so whatever the base class does here already finds the title, adapter and
        // first load in place.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Inside with(viewModel), this is the view model, so each handler gets the view model and the
     * fragment through this@FullListFragment; the trailing Unit gives the expression body its Unit
     * result.
     */
    override fun setObservers() = with(viewModel) {
        listData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(1, this, this@FullListFragment), 16))
        titleData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 4), 16))
        toastData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 5), 16))
        tasksVisibleData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(this@FullListFragment, this), 16))
        loadingData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 6), 16))
        emptyStateData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 7), 16))
        registerErrorObserver(FullListFragmentEventHandler(this@FullListFragment, 8))
        errorData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentObserver(0, this, this@FullListFragment), 16))
        contentData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 0), 16))
        // These handlers take the Event itself and consume its content.
        actionResultData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 1), 16))
        signableDocsData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 2), 16))
        pendingDocsData.observe(viewLifecycleOwner, ObserverFunctionWrapper(FullListFragmentEventHandler(this@FullListFragment, 3), 16))
        Unit
    }

    /**
     * These are the values compared against navArgs.retrievalType in onViewCreated.
     */
    companion object {
        const val FULL_LIST_OUT_OF_OFFICE = "OOO"
        const val FULL_LIST_MY_TASKS = "TASKS"
    }
}
