/*
 * Shows the feedback type selection screen, bound to a Koin-provided DetailsViewModel. Once the
 * activity is created it fetches feedback types from the repository in the view model's coroutine
 * scope. loadingVisibility stays VISIBLE until the result arrives and is hidden on both outcomes.
 * Success fills viewModel.feedbackTypes, and failure goes to consumeError; setObservers ties the
 * error and loading observers to the view lifecycle.
 */
package com.zenvonor.hr.mivitor.feedbacktypeselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.BaseViewModel
import app.ui.binding.DatedRecyclerBinding
import mivitor.navigation.DetailsViewModel
import mivitor.navigation.FeedbackTypeSelectorCallback
import app.base.BaseViewBindingFragment
import kotlinx.coroutines.launch
import app.goals.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FeedbackTypeSelectorFragment : BaseViewBindingFragment<DatedRecyclerBinding, DetailsViewModel>() {

    /**
     * Resolved lazily through Koin on first access; the viewModel override hands this same
     * instance to the base class.
     */
    private val viewModelLazy by viewModel<DetailsViewModel>()
    override val viewModel: DetailsViewModel
        get() = viewModelLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = viewModelLazy
        // Set before the coroutine starts so the indicator is visible while the request suspends.
        viewModel.loadingVisibility.value = View.VISIBLE
        viewModel.viewModelScope.launch {
            when (val requestResult = viewModel.repository.getFeedbackTypes()) {
                is RequestResult.Success -> {
                    val response = requestResult.response
                    viewModel.loadingVisibility.value = View.GONE
                    val feedbackTypes = viewModel.feedbackTypes
                    // A null employees list keeps whatever feedbackTypes already held, while
                    // badges are passed on as received.
                    response.employees?.let { feedbackTypes.employees = it }
                    feedbackTypes.updateBadges(response.badges)
                }
                is RequestResult.Error -> {
                    viewModel.loadingVisibility.value = View.GONE
                    viewModel.consumeError(requestResult)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.send_feedback_title)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.feedback_type_selector_fragment,
            container,
            false
        )
        // The binding was assigned just above, so the assertion holds; giving it
        // viewLifecycleOwner lets bound LiveData stop updating once the view is destroyed.
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = viewModelLazy
        }
        return binding!!.root
    }

    override fun setObservers() {
        registerErrorObserver(FeedbackTypeSelectorCallback(this, 0))
        viewModelLazy.loadingVisibility.observe(viewLifecycleOwner, FunctionObserver(FeedbackTypeSelectorCallback(this, 1), 5))
    }
}
