/*
 * Hosts the first meeting-creation step as a Compose screen and hands off to step two. The
 * composable watches composeState. When composeState becomes true and a reviewee is selected, it
 * navigates with the chosen template's details and then clears the flag. onEmployeeSelected takes
 * a picked search item and stores the matching loaded reviewee as the selection.
 */
package com.zenvonor.hr.meetings.feature.create.stepone

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.callbacks.Titled
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.meetings.stepone.MeetingsCreationStepOneFragmentArgs
import app.meetings.stepone.MeetingsStepOneToStepTwoAction
import app.utils.ComposeUtils.Companion.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MeetingsCreationStepOneFragment : BaseFragmentMigrationToCompose<MeetingsCreationStepOneViewModel>(), Titled {

    override fun getTitle(): String = "screen_meetings_book_template"

    override val viewModel: MeetingsCreationStepOneViewModel get() = viewModelByFactory.value

    private val viewModelByArgs by navArgs<MeetingsCreationStepOneFragmentArgs>()

    /**
     * Koin builds the view model lazily and passes the meeting type from the navigation arguments
     * as its constructor parameter.
     */
    private val viewModelByFactory = viewModel<MeetingsCreationStepOneViewModel> {
        parametersOf(viewModelByArgs.meetingType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // Reading composeState.value here makes the composable recompose when the value
            // changes, and the LaunchedEffect below restarts keyed on it.
            val shouldNavigate = viewModel.composeState.value
            val revieweeState = viewModel.loadingStateFlow.collectAsState()
            val templateState = viewModel.template.collectAsState()
            val meetingTypeState = viewModel.meetingType.collectAsState()

            // Opens step two for the selected reviewee once navigation has been requested.
            LaunchedEffect(shouldNavigate) {
                if (shouldNavigate == true) {
                    // With no reviewee selected, the effect returns without navigating and leaves
                    // composeState as it is.
                    val selectedReviewee = revieweeState.value ?: return@LaunchedEffect
                    this@MeetingsCreationStepOneFragment.navigateTo(
                        MeetingsStepOneToStepTwoAction(
                            stepTwoArguments = MeetingsCreationStepTwoArguments(
                                null,
                                employeeId = selectedReviewee.id.orEmpty(),
                                templateId = templateState.value?.id,
                                title = templateState.value?.title,
                                description = templateState.value?.description,
                                meetingType = meetingTypeState.value
                            ),
                            origin = viewModelByArgs.meetingOrigin,
                            employeeName = selectedReviewee.fullName.orEmpty(),
                            hasPerformanceReview = templateState.value?.hasPerformanceReview ?: false
                        )
                    )
                    // Resetting to null keeps a recreated composable, such as one shown on
                    // returning from step two, from navigating again.
                    viewModel.composeState.value = null
                }
            }
            MeetingsCreationStepOneScreen(this@MeetingsCreationStepOneFragment)
        }
    }

    override fun setObservers() {

    }

    companion object {
        @JvmStatic
        fun onEmployeeSelected(fragment: MeetingsCreationStepOneFragment, requestKey: String, bundle: Bundle) {
            if (bundle.containsKey("EMPLOYEE_SELECTED_REQUEST_KEY")) {
                // Android 13 and later use the typed getParcelable. Older versions fall back to
                // the deprecated get with a safe cast, which gives null for any other type.
                val employee = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("EMPLOYEE_SELECTED_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.get("EMPLOYEE_SELECTED_REQUEST_KEY") as? SHRSearchViewItem
                }
                // Matching is by id against the view model's reviewee list. If that list is not
                // loaded yet or nothing matches, the selection becomes null.
                fragment.viewModel._loadingState.value = fragment.viewModel.templateInfoFlow.value?.firstOrNull {
                    it.id == employee?.id
                }
                fragment.viewModel.composeState.value = null
            }
        }
    }
}
