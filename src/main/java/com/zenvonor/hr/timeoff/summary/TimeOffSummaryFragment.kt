package com.zenvonor.hr.timeoff.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeoff.ui2.TimeOffSummaryArgs
import viewmodelstate.DocumentDetailsViewModelState

class TimeOffSummaryFragment : BaseFragmentMigrationToCompose<TimeOffSummaryViewModel>() {
    /**
     * Arguments are read lazily, and requireArguments throws if the fragment was created without
     * any.
     */
    private val viewModelDelegate = DocumentDetailsViewModelState(
        clazz = TimeOffSummaryArgs::class,
        args = { requireArguments() }
    )

    /**
     * The parsed arguments are passed into the view model's constructor through Koin.
     */
    private val viewModelLazy: Lazy<TimeOffSummaryViewModel> =
        viewModel<TimeOffSummaryViewModel> { parametersOf(viewModelDelegate.value) }
    override val viewModel: TimeOffSummaryViewModel
        get() = viewModelLazy.value

    override fun setObservers() {
        // On error, hide the spinner and close the screen with the plain VALUE result.
        registerErrorObserver {
            hideLoading()
            finishFragmentResult(TimeOffMainCalendarFragment.VALUE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        consumeObserve(liveData = viewModel.errorMessage) {
            showToast(it)
        }
        // Any emission, whatever its value, marks the result as changed.
        consumeObserve(liveData = viewModel.pendingStatus) { _ ->
            updateFragmentResult(TimeOffMainCalendarFragment.VALUE_CHANGED)
        }
        setStatusBarLightMode(false)

        return createComposeView(this, themeProvider) {
            TimeOffSummaryContent(this)
        }
    }
}
