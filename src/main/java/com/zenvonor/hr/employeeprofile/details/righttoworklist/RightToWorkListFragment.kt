/*
 * Displays a right-to-work list whose view model is built from the navigation arguments.
 * onCreateView inflates the binding, sends item clicks to each item's onClick, and adds a vertical
 * divider to the recycler view; setObservers feeds view-model items into the adapter and routes
 * errors and events to the screen.
 */
package com.zenvonor.hr.employeeprofile.details.righttoworklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.BaseFragment
import databinding.RightToWorkListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import righttowork.RightToWorkListFragmentArgs
import righttowork.RightToWorkListViewModel
import util.RecyclerViewUtils

class RightToWorkListFragment : BaseFragment<RightToWorkListBinding, RightToWorkListViewModel>() {
    private val navArgs: RightToWorkListFragmentArgs by navArgs()
    /**
     * The navigation arguments go in as a Koin parameter, so the view model is built for this
     * screen's arguments.
     */
    override val viewModel: RightToWorkListViewModel by viewModel {
        parametersOf(navArgs)
    }

    /**
     * lazy keeps one adapter per fragment instance, shared by the click listener, the binding and
     * the items observer.
     */
    private val adapter: RightToWorkListAdapter by lazy {
        RightToWorkListAdapter()
    }

    override fun setObservers() {
        with(viewModel) {
            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
            observeErrors { error: String -> showError(error) }
            event.observe(viewLifecycleOwner) { handleEvent(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setToolbarTitle(R.string.right_to_work_title)
        _dataBinding = RightToWorkListBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // A click is dropped when getItem gives null for that index.
        adapter.onItemClickListener = { modelIndex: Int ->
            val clickedItem = adapter.getItem(modelIndex)
            if (clickedItem != null) {
                clickedItem.onClick()
            }
        }

        dataBinding.adapter = adapter

        dataBinding.listWidget.recyclerView.run {
            RecyclerViewUtils.setUp(this)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Index -1 appends the divider after any decorations already added.
            addItemDecoration(dividerItemDecoration, -1)
        }

        dataBinding.viewModel = viewModel

        return dataBinding.root
    }
}
