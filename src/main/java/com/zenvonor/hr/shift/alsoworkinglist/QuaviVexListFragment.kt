/*
 * Shows a data-bound list screen whose view model Koin builds from this fragment's navigation
 * arguments. onCreateView sets the toolbar title, inflates the layout and gives the binding the
 * view model and the view lifecycle owner. setObservers sends each error to a ShiftScreenCallbacks
 * handler.
 */
package com.zenvonor.hr.shift.alsoworkinglist

import quavivex.QuaviVexListFragmentArgs
import quavivex.QuaviVexViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.ui.binding.DatedListBinding2
import com.zenvonor.hr.shift.ShiftScreenCallbacks
import com.zenvonor.hr.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuaviVexListFragment : BaseViewBindingFragment<DatedListBinding2, QuaviVexViewModel>() {

    private val viewModelDelegate by navArgs<QuaviVexListFragmentArgs>()
    /**
     * The navigation arguments become the Koin parameter, so the view model is created with the
     * arguments this screen was opened with.
     */
    override val viewModel: QuaviVexViewModel by viewModel { parametersOf(viewModelDelegate) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        showToolbar(R.string.colleagues_also_working)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.also_working_list_fragment, container, false
        )
        // Binding expressions that read LiveData only update when the binding has a lifecycle
        // owner, and the view's owner stops updates once the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner

        binding!!.viewModel = viewModel

        return binding!!.root
    }

    override fun setObservers() {
        // An error is shown in a snack bar (ScreenActionHandler kind 7).
        registerErrorObserver {
            ShiftScreenCallbacks(7, this)(it)
        }
    }

}
