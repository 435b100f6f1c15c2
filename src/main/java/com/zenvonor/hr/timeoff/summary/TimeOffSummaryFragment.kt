/*
 * Shows the time-off summary in a Compose view and reports outcomes to the screen below through a
 * fragment result. Koin builds the view model from the navigation arguments. onCreateView hides
 * the toolbar, turns status messages into success toasts and pending-status events into a
 * VALUE_CHANGED result, then hosts TimeOffSummaryScreen. An error instead clears loading, reports
 * VALUE and pops the back stack.
 */
package com.zenvonor.hr.timeoff.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeoff.ui2.TimeOffSummaryFragmentArgs

class TimeOffSummaryFragment : BaseFragmentMigrationToCompose<TimeOffSummaryViewModel>() {
    private val viewModelDelegate by navArgs<TimeOffSummaryFragmentArgs>()

    /**
     * The navArgs are read when the Koin factory runs, so the arguments must be present by the
     * first read of viewModel.
     */
    private val viewModelLazy: Lazy<TimeOffSummaryViewModel> =
        viewModel<TimeOffSummaryViewModel> { parametersOf(viewModelDelegate) }
    override val viewModel: TimeOffSummaryViewModel
        get() = viewModelLazy.value

    override fun setObservers() {
        registerErrorObserver {
            viewModel.isLoading.value = false
            finishFragmentResult(VALUE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        viewModel.statusChangeMessage.consumeObserve {
            showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, it)
        }
        viewModel.pendingStatus.consumeObserve { _ ->
            updateFragmentResult(VALUE_CHANGED)
        }
        setStatusBarLightMode(false)

        return AppTheme.createComposeView(this, themeProvider) {
            // The summary (TimeOffSummaryContent) as written in TimeOffSummaryScreen.
            TimeOffSummaryScreen(this)
        }
    }

    /** Reports [value] under TIME_OFF_SUMMARY_RESULT to the screen below. */
    private fun updateFragmentResult(value: String) {
        // The bundle holds a single key, the given value, set to true, so VALUE and VALUE_CHANGED
        // differ only by which key is present.
        setFragmentResult(TIME_OFF_SUMMARY_RESULT, bundleOf(value to true))
    }

    /** Reports [value] and closes the summary. */
    private fun finishFragmentResult(value: String) {
        updateFragmentResult(value)
        // The result is set before the pop, so it is waiting when the screen below returns.
        findNavController().popBackStack()
    }

    companion object {
        /** The fragment result key of the summary. */
        const val TIME_OFF_SUMMARY_RESULT = "TIME_OFF_SUMMARY_RESULT"

        /** The summary closed (it could not be loaded). */
        const val VALUE = "VALUE"

        /** The request's status changed. */
        const val VALUE_CHANGED = "VALUE_CHANGED"
    }
}
