/*
 * Renders step two of meeting creation as one composable pass. It reads the fragment's view model
 * state, shows a close-confirmation dialog while a remembered flag is true, and starts a one-time
 * effect. It then builds remembered callbacks and hands everything to MeetingScheduleScreen,
 * followed by the fragment's message content. The dialog flag is the only state this class owns.
 * The dialog's two buttons and the screen's last callback all act on that same flag. Remembered
 * slots are read in a fixed order, so adding, removing or reordering a rememberedValue call shifts
 * every slot after it.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo;

import androidx.compose.runtime.f_2;

import kotlin.jvm.functions.Function0;

import app.config2.FlexiCellContent;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import composition.ActionState;
import app.function.ComposeStateHolder;
import app.function.ComposerEmpty;
import composition.Effects;
import app.function.EmptyMarker;
import composition.UiComposer;
import composition.UiComposerImpl;

import app.coroutine.UnitValue;

import datepicker.DateContent;
import datepicker.DateEvent;

import app.employeeprofile2.DeferredAction;

import app.compose.FormComponents;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import progress.StepProgress;

import app.meetings.MeetingFieldUpdater;
import schedule.MeetingScheduleScreens;
import app.meetings.MeetingStepTwoActions;

import announcement.comments.StateAction;

import strings.StringResources;

import time.TimeContent;
import time.TimePickerState;

public final class CreateMeetingStepTwoContent implements Function2 {
    public final MeetingsCreationStepTwoFragment fragment;

    public CreateMeetingStepTwoContent(MeetingsCreationStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposerImpl $composer = (UiComposerImpl) (UiComposer) p0;
        int $changed = (Integer) p1;
        // The second argument is false only when the low two bits of $changed equal 2. In that
        // case the composer may report there is nothing to run, and the else path skips the whole
        // group without reading any state.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            CreateMeetingStepTwoScreenState screenState = (CreateMeetingStepTwoScreenState) ((ComposeStateHolder) this.fragment.getViewModel().screenState).getValue();
            StepProgress stepIndex = (StepProgress) ((ComposeStateHolder) this.fragment.getViewModel().stepProgress).getValue();
            FlexiCellContent titleState = this.fragment.getViewModel().getTitleState();
            DateContent dateState = this.fragment.getViewModel().getDateState();
            TimeContent startTimeState = this.fragment.getViewModel().getStartTimeState();
            TimeContent endTimeState = this.fragment.getViewModel().getEndTimeState();
            DateEvent dateSelectorState = (DateEvent) ((ComposeStateHolder) this.fragment.getViewModel().dateSelectorState).getValue();
            TimePickerState startTimePickerState = (TimePickerState) ((ComposeStateHolder) this.fragment.getViewModel().startTimePickerState).getValue();
            TimePickerState endTimePickerState = (TimePickerState) ((ComposeStateHolder) this.fragment.getViewModel().endTimePickerState).getValue();
            FlexiCellContent descriptionState = (FlexiCellContent) ((ComposeStateHolder) this.fragment.getViewModel().descriptionState).getValue();
            FlexiCellContent locationState = (FlexiCellContent) ((ComposeStateHolder) this.fragment.getViewModel().locationState).getValue();
            Set invalidFields = (Set) ((ComposeStateHolder) this.fragment.getViewModel().invalidFields).getValue();
            // Remembered flag that controls the close-confirmation dialog
            Object remembered = $composer.rememberedValue();
            // The slot returns this marker only on the first pass, or after the slot was cleared.
            // Comparing against it is how each remembered value below is created once and then
            // reused.
            EmptyMarker empty = ComposerEmpty.marker;
            if (remembered == empty) {
                remembered = f_2.j(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            ActionState dialogState = (ActionState) remembered;
            // Both branches open a replace group with its own key, and the hidden branch opens an
            // empty one. This keeps the dialog's remembered slots from being matched against slots
            // used when it is hidden.
            if ((Boolean) dialogState.getValue()) {
                $composer.startReplaceGroup(-665907564);
                String title = StringResources.getString($composer, R.string.meetings_close_dialog_title);
                String subtitle = StringResources.getString($composer, R.string.meetings_close_dialog_subtitle);
                String okLabel = StringResources.getString($composer, R.string.meetings_close_dialog_ok_button);
                String cancelLabel = StringResources.getString($composer, R.string.meetings_close_dialog_cancel_button);
                // okAction is rebuilt whenever the fragment instance changes. The cancel action at
                // the next step is built only once, because it captures only the remembered
                // dialogState.
                boolean changedInstance = $composer.changedInstance(this.fragment);
                remembered = $composer.rememberedValue();
                if (changedInstance || remembered == empty) {
                    remembered = new DeferredAction(14, this.fragment, dialogState);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 okAction = (Function0) remembered;
                remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StateAction(dialogState, 13);
                    $composer.updateRememberedValue(remembered);
                }
                FormComponents.ToggleField(false, title, subtitle, okLabel, cancelLabel, okAction, (Function0) remembered, null, $composer, 1572864, 129);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-664509309);
                $composer.end(false);
            }
            // The effect is keyed on the Unit singleton, which never changes. It therefore starts
            // when this body enters composition and is not restarted by later passes. Rebuilding
            // the block for a new fragment does not restart it.
            boolean changedInstance2 = $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                remembered = new MeetingsCreationStepTwoFragment$onCreateView$2$3$1(this.fragment, null);
                $composer.updateRememberedValue(remembered);
            }
            Effects.launchedEffect(UnitValue.INSTANCE, (Function2) remembered, $composer);
            // These four values are read straight from the shared view model on every pass and are
            // not remembered. A change to them shows up on the next recomposition.
            String meetingId = this.fragment.getSharedViewModel().arguments.meetingId;
            String templateName = this.fragment.getSharedViewModel().templateName;
            boolean isEditing = this.fragment.getSharedViewModel().isEditing;
            MeetingType meetingType = this.fragment.getSharedViewModel().arguments.meetingType;
            // Bitwise OR is used instead of ||, so both changedInstance checks always run. Each
            // check records its argument in the slot table, and short-circuiting would skip a
            // record on some passes.
            changedInstance2 = $composer.changedInstance(this.fragment) | $composer.changedInstance(descriptionState);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                // The three field updaters differ only in the state they capture and the trailing
                // int. Each one is rebuilt when the fragment or its own captured state instance
                // changes.
                remembered = new MeetingFieldUpdater(this.fragment, descriptionState, 0);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onDescriptionChanged = (Function0) remembered;
            changedInstance2 = $composer.changedInstance(this.fragment) | $composer.changedInstance(locationState);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                remembered = new MeetingFieldUpdater(this.fragment, locationState, 1);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onLocationChanged = (Function0) remembered;
            changedInstance2 = $composer.changedInstance(this.fragment) | $composer.changedInstance(titleState);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                remembered = new MeetingFieldUpdater(this.fragment, titleState, 2);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onTitleChanged = (Function0) remembered;
            changedInstance2 = $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                // The submit action captures only the fragment and reads the view model when
                // invoked. Its fields are therefore current at click time, not at composition
                // time.
                remembered = new SubmitMeetingAction(this.fragment);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onScheduleMeetingClick = (Function0) remembered;
            changedInstance2 = $composer.changedInstance(this.fragment);
            remembered = $composer.rememberedValue();
            if (changedInstance2 || remembered == empty) {
                remembered = new MeetingStepTwoActions(this.fragment, 1);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onAddTeamMembers = (Function0) remembered;
            // This action is built once over the same dialogState as the dialog's cancel action.
            // It is passed as the screen's last callback, so the screen and the dialog share one
            // flag.
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateAction(dialogState, 12);
                $composer.updateRememberedValue(remembered);
            }
            // All state passed here is the values read at the top of this pass. The callbacks are
            // the remembered instances built just above.
            MeetingScheduleScreens.MeetingScheduleScreen(null, meetingId, screenState, stepIndex, templateName, isEditing, titleState, meetingType, dateState, dateSelectorState, startTimeState, startTimePickerState, endTimeState, endTimePickerState, descriptionState, onDescriptionChanged, locationState, onLocationChanged, onTitleChanged, onScheduleMeetingClick, onAddTeamMembers, (Function0) remembered, invalidFields, $composer, 0, 0, 48);
            // Message content is emitted after the schedule screen in the same group on every
            // executed pass.
            this.fragment.MessageContent($composer, 0);
            return UnitValue.INSTANCE;
        }
        // The skip path returns without reading any view model state.
        $composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
