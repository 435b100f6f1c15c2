/*
 * Validates step-two input and then submits a new meeting or an update to an existing one. It is
 * run from the step-two screen's schedule click. It reads the view model's title, date, time,
 * description and location states. It records validation failures on the view model, or launches a
 * create or update coroutine on the view model's scope. The screen state moves to LOADING before
 * the outcome is known. It moves back to SUCCESS only on the invalid path, and the launched
 * coroutines own every later change.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo;

import androidx.lifecycle.k;

import kotlin.jvm.functions.Function0;

import app.config2.FlexiCellContent;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

import composition.ActionState;
import app.function.ComposeStateHolder;

import app.coroutine.UnitValue;

import coroutines.CoroutineLaunchers;

import app.ui.settings.DateUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;

public final class SubmitMeetingAction implements Function0 {
    public final MeetingsCreationStepTwoFragment fragment;

    public SubmitMeetingAction(MeetingsCreationStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String employeeId;
        MeetingsCreationStepTwoViewModel viewModel = this.fragment.getViewModel();
        MeetingsCreationStepTwoArguments arguments = viewModel.arguments;
        ActionState locationState = viewModel.locationState;
        ActionState descriptionState = viewModel.descriptionState;
        // Ordinal 0 takes the signed-in user's employee id from preferences, and ordinal 1 takes
        // the id passed in the arguments. Any other ordinal throws NoWhenBranchMatchedException
        // outside the try, which reaches the caller. The id is resolved before validation, so the
        // preferences lookup runs even when validation fails.
        switch (arguments.meetingType.ordinal()) {
            case 0:
                employeeId = viewModel.getPreferences().getUser(new coil3.util.a_2(2)).getEmployee_id();
                break;
            case 1:
                employeeId = arguments.employeeId;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Collect the invalid fields; a thrown error skips the submission entirely
        Object validationResult;
        try {
            // Insertion order is kept, so a missing title and a bad time give the set {TITLE,
            // TIME} in that order.
            LinkedHashSet invalidFields = new LinkedHashSet();
            validationResult = invalidFields;
            if (viewModel.getTitleState().subtitle == null) {
                invalidFields.add(MeetingsCreationStepTwoViewModel.ValidationField.TITLE);
                // The title cell is replaced with a copy that carries the warning resource text.
                // The field keeps showing it until its state is set again.
                FlexiCellContent titleWithWarning = FlexiCellContent.copy(viewModel.getTitleState(), new ResourceText(R.string.meeting_schedule_title_warning), null, 62);
                ((ComposeStateHolder) viewModel.titleState).setValue(titleWithWarning);
            }
            // For example, a start of 11:00 and an end of 10:00 makes isEndTimeAfterStart false
            // and adds TIME. The title check still runs first.
            if (!viewModel.isEndTimeAfterStart()) {
                invalidFields.add(MeetingsCreationStepTwoViewModel.ValidationField.TIME);
            }
        } catch (Throwable e) {
            validationResult = ResultKt.createFailure(e);
        }
        // On a thrown error the result is a failure. Nothing is submitted, the screen state is not
        // touched and no invalid fields are published.
        if (!(validationResult instanceof Result.Failure)) {
            Set invalidFields = (Set) validationResult;
            // LOADING is set on both paths. The invalid path below resets it to SUCCESS straight
            // away.
            viewModel.setScreenState(CreateMeetingStepTwoScreenState.LOADING);
            if (invalidFields.isEmpty()) {
                String meetingId = arguments.meetingId;
                IText titleText = viewModel.getTitleState().subtitle;
                StringText stringText = titleText instanceof StringText ? (StringText) titleText : null;
                String titleString;
                // A title that is not a StringText, or has null text, is sent as an empty string.
                // Description and location are sent as null in the same case.
                if (stringText == null || (titleString = stringText.text) == null) {
                    titleString = "";
                }
                IText descriptionText = ((FlexiCellContent) ((ComposeStateHolder) descriptionState).getValue()).subtitle;
                StringText stringText2 = descriptionText instanceof StringText ? (StringText) descriptionText : null;
                String descriptionString = stringText2 != null ? stringText2.text : null;
                // The date state's epoch millis are formatted with the pattern yyyy-MM-dd. The
                // start and end times are sent as their toString values.
                String dateString = DateUtils.formatEpochMillis(viewModel.getDateState().value, "yyyy-MM-dd");
                String startString = viewModel.getStartTimeState().time.toString();
                String endString = viewModel.getEndTimeState().time.toString();
                IText locationText = ((FlexiCellContent) ((ComposeStateHolder) locationState).getValue()).subtitle;
                StringText stringText3 = locationText instanceof StringText ? (StringText) locationText : null;
                String locationString = stringText3 != null ? stringText3.text : null;
                // A null meeting id means creation: the template id is sent and the employee id
                // goes to the create coroutine. Otherwise the update coroutine gets the meeting
                // id, and the employee id is unused.
                if (meetingId == null) {
                    MeetingRequest meetingRequest = new MeetingRequest(arguments.templateId, titleString, descriptionString, dateString, startString, endString, locationString);
                    CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingsCreationStepTwoViewModel$performCreateMeeting$1(viewModel, employeeId, meetingRequest, null), 3);
                } else {
                    // Argument order differs from MeetingRequest. Location comes third here, right
                    // after description, and is followed by the date, the times and two false
                    // flags.
                    MeetingUpdateRequest meetingUpdateRequest = new MeetingUpdateRequest(titleString, descriptionString, locationString, dateString, startString, endString, false, false);
                    CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingsCreationStepTwoViewModel$updateMeeting$1(viewModel, meetingId, meetingUpdateRequest, null), 3);
                }
            } else {
                ((ComposeStateHolder) viewModel.invalidFields).setValue(invalidFields);
                // The invalid fields are published before the state leaves LOADING, so the screen
                // sees both on the same recomposition.
                viewModel.setScreenState(CreateMeetingStepTwoScreenState.SUCCESS);
            }
        }
        return UnitValue.INSTANCE;
    }
}
