/*
 * Hosts the Compose screen for the second meeting-creation step and turns view model events into
 * navigation. The view model is created by Koin, which receives the step-two arguments taken from
 * this destination's navigation args. To edit a text field, the screen opens an edit-detail
 * destination. The edited value comes back as a fragment result under "EDITABLE_FIELD_REQUEST" and
 * is written into the view model's form.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.Titled
import com.zenvonor.hr.ui.theme.AppTheme
import app.meetings.ActionToEditDetailFragment
import app.meetings.ActionToMeetingsCreationSummary
import app.meetings.CybeVelTarget
import app.meetings.MeetingsCreationStepTwoFragmentArgs
import app.meetings.SharedLambda
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.create.MeetingsCreationFieldResourceProvider
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MeetingsCreationStepTwoFragment :
    BaseFragmentMigrationToCompose<MeetingsCreationStepTwoViewModel>(),
    Titled {
    override fun getTitle(): String =
        "screen_meetings_book_details"

    /**
     * Resolved lazily from the fragment's arguments bundle on first access.
     */
    private val viewModelDelegate: NavArgsLazy<MeetingsCreationStepTwoFragmentArgs> =
        navArgs()

    /**
     * The lambda runs only when the view model is first created, so the navigation args are read
     * then rather than during fragment construction.
     */
    private val viewModelLazy: Lazy<MeetingsCreationStepTwoViewModel> =
        viewModel { parametersOf(sharedViewModel.meetingStepTwoArguments) }

    private val sharedViewModel: MeetingsCreationStepTwoFragmentArgs
        get() = viewModelDelegate.value

    override val viewModel: MeetingsCreationStepTwoViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        // The fragment result API matches on this request key, so the edit screen must send its
        // result under the same string.
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { _, bundle ->
            onEditableFieldResult(bundle)
        }
        return AppTheme.createComposeView(this, themeProvider) {
            // Keyed on Unit, so collection starts once per composition and stops when it leaves.
            // collectLatest cancels handling of an event when a newer one arrives, and events of
            // any other type are ignored.
            LaunchedEffect(Unit) {
                viewModel.eventFlow.collectLatest {
                    when (it) {
                        is SharedLambda -> findNavController().popBackStack()
                        is CybeVelTarget -> navigateTo(
                            ActionToMeetingsCreationSummary(
                                it.employeeId,
                                it.meetingId,
                                sharedViewModel.meetingStepTwoArguments.meetingType
                            )
                        )
                    }
                }
            }
            MeetingsCreationStepTwoScreen(
                fragment = this@MeetingsCreationStepTwoFragment,
                viewModel = viewModel,
                onEditTextField = { fieldId: String, value: String ->
                    openEditableTextField(fieldId, value)
                }
            )
        }
    }

    private fun onEditableFieldResult(bundle: Bundle) {
        // API 33 and later use the typed lookup. Older versions cast the untyped value, so a
        // missing key or a value of another type yields null.
        val result: IEditableField? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.get("EDITABLE_FIELD") as? IEditableField
        }
        if (result == null)
            return
        // Only text results update the form; other IEditableField kinds are dropped.
        when (result) {
            is IEditableField.Text -> {
                viewModel.updateFormField(
                    id = result.fieldId,
                    value = result.value
                )
            }

            else -> {}
        }
    }

    /**
     * Nothing to observe here, because events are collected inside the Compose content.
     */
    override fun setObservers() {
        /* no-op */
    }

    /**
     * Sends the field id and its current value to the editor, which later returns them through the
     * result listener. The label comes from FieldItemModelNameProvider.
     */
    private fun openEditableTextField(fieldId: String, value: String) {
        findNavController().navigate(
            ActionToEditDetailFragment(
                IEditableField.Text(
                    fieldId,
                    FieldItemModelNameProvider(MeetingsCreationFieldResourceProvider(), fieldId),
                    true,
                    null,
                    value,
                    false
                )
            )
        )
    }
}
