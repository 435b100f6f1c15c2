/*
 * Composable content for the first step of meeting creation, run as a Function2 of composer and
 * change flags. Each time the body runs, it registers a fragment result listener for the
 * single-select search request and reads the view model's screen, meeting type, reviewee,
 * template, reviewer and dialog state. It shows a close confirmation dialog while a remembered
 * flag is true and starts an effect keyed on the navigation flag. It then draws the step one
 * screen, with callbacks bound to the fragment, and the fragment's message content after it.
 * Callbacks are cached in the composer's remembered slots and rebuilt when their inputs change.
 */
package com.zenvonor.hr.meetings.feature.create.stepone;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.f_2;

import callbacks.IndexedAction;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import announcement.comments.StateAction;

import app.function.ComposeModifierState;
import app.function.ComposeState;
import app.function.ComposeStateHolder;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import composeruntime.UiComposer;
import composeruntime.UiComposerImpl;

import app.compose.utils.ComposeUtils;

import app.coroutine.UnitValue;

import app.compose.FormComponents;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambdas.ScreenCallbackLambda;

import app.meetings.compose.DispatchingLambda;

import meetings.MeetingScreens;

import resources.StringResources;

import app.meetings.stepone.MeetingsStepOneLambda;

import app.timesheet.ui.ComposeLambdaDispatcher;

public final class MeetingsCreationStepOneContent implements Function2 {
    public final MeetingsCreationStepOneFragment fragment;

    public MeetingsCreationStepOneContent(MeetingsCreationStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 the body may be skipped; for example changed 6
        // gives 6 & 3 = 2 and shouldRun false, while changed 0 or 3 gives true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Bit 0 and shouldRun go to shouldExecute, which picks between running the body and
        // skipToGroupEnd below.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            MeetingsCreationStepOneFragment fragment = this.fragment;
            boolean fragmentChanged = composerImpl.changedInstance(fragment);
            // Each rememberedValue call reads the next slot, so these reads must keep the same
            // order on every run, or cached objects would be handed to the wrong use.
            Object resultListener = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The empty marker means the slot was never filled; rebuilding on a new fragment
            // instance keeps the listener bound to the current fragment.
            if (fragmentChanged || resultListener == empty) {
                resultListener = new ComposeLambdaDispatcher(fragment, 23);
                composerImpl.updateRememberedValue(resultListener);
            }
            // Registration runs each time the body executes, reusing the same cached listener
            // unless the fragment changed.
            ComposeUtils.setFragmentResultListener(fragment, "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST", (Function2) resultListener);
            ComposeState screenState = f_2.b(fragment.getViewModel().screenState, composerImpl, 0);
            ComposeState meetingTypeState = f_2.b(fragment.getViewModel().meetingTypeState, composerImpl, 0);
            ComposeState selectedRevieweeState = f_2.b(fragment.getViewModel().selectedRevieweeState, composerImpl, 0);
            ComposeModifierState employeeDialogState = f_2.b(fragment.getViewModel().employeeDialogState, composerImpl, 0);
            ComposeState templateListState = f_2.b(fragment.getViewModel().templateListState, composerImpl, 0);
            ComposeState templateState = f_2.b(fragment.getViewModel().templateState, composerImpl, 0);
            ComposeState reviewerState = f_2.b(fragment.getViewModel().reviewerState, composerImpl, 0);
            ComposeModifierState revieweeState = f_2.b(fragment.getViewModel().revieweeState, composerImpl, 0);
            // shouldNavigate is read straight from its holder as a plain value; it is passed to
            // the screen and also keys the effect below.
            Boolean shouldNavigate = (Boolean) ((ComposeStateHolder) fragment.getViewModel().shouldNavigate).getValue();
            Object closeDialogHolder = composerImpl.rememberedValue();
            // This slot is filled once with a false holder and never rebuilt, so the close dialog
            // flag survives recomposition; three actions below share it.
            if (closeDialogHolder == empty) {
                closeDialogHolder = f_2.j(Boolean.FALSE);
                composerImpl.updateRememberedValue(closeDialogHolder);
            }
            ComposeModifierState showCloseDialog = (ComposeModifierState) closeDialogHolder;
            if ((Boolean) showCloseDialog.getValue()) {
                // Distinct group keys for the dialog branch and the empty branch let the composer
                // tell them apart when the flag flips.
                composerImpl.startReplaceGroup(-413376400);
                String title = StringResources.stringResource(composerImpl, R.string.meetings_close_dialog_title);
                String subtitle = StringResources.stringResource(composerImpl, R.string.meetings_close_dialog_subtitle);
                String okButtonText = StringResources.stringResource(composerImpl, R.string.meetings_close_dialog_ok_button);
                String cancelButtonText = StringResources.stringResource(composerImpl, R.string.meetings_close_dialog_cancel_button);
                boolean okChanged = composerImpl.changedInstance(fragment);
                Object okAction = composerImpl.rememberedValue();
                // The OK action is bound to the fragment and the dialog flag, and is rebuilt only
                // when the fragment instance changes.
                if (okChanged || okAction == empty) {
                    okAction = new IndexedAction(9, fragment, showCloseDialog);
                    composerImpl.updateRememberedValue(okAction);
                }
                Function0 onOkClick = (Function0) okAction;
                Object cancelAction = composerImpl.rememberedValue();
                // The cancel action depends only on the flag holder, which never changes, so it is
                // built once.
                if (cancelAction == empty) {
                    cancelAction = new StateAction(showCloseDialog, 6);
                    composerImpl.updateRememberedValue(cancelAction);
                }
                Function0 onCancelClick = (Function0) cancelAction;
                FormComponents.ToggleField(false, title, subtitle, okButtonText, cancelButtonText, onOkClick, onCancelClick, null, composerImpl, 1572864, 129);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-412706583);
                composerImpl.endReplaceGroup(false);
            }
            // Non-short-circuit | makes every changed call run, so each input's slot is recorded
            // even when an earlier one already differs; || would skip the rest and shift the
            // slots.
            boolean effectChanged = composerImpl.changed(shouldNavigate) | composerImpl.changed(revieweeState) | composerImpl.changedInstance(fragment)
                    | composerImpl.changed(templateState) | composerImpl.changed(meetingTypeState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect captures the navigation flag, the reviewee, template and meeting type
                // state, and the fragment, and is rebuilt when any of them changes.
                effect = new MeetingsCreationStepOneFragment$onCreateView$1$4$1(shouldNavigate, revieweeState, fragment,
                        templateState, meetingTypeState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed by shouldNavigate, so it restarts when that value changes;
            // changes to the other captured states alone only swap the cached object.
            ComposerHelpers.launchedEffect(shouldNavigate, (Function2) effect, composerImpl);
            CreateMeetingStepOneScreenState screen = (CreateMeetingStepOneScreenState) screenState.getValue();
            MeetingType meetingType = (MeetingType) meetingTypeState.getValue();
            MeetingReviewee selectedReviewee = (MeetingReviewee) selectedRevieweeState.getValue();
            // A missing reviewee gives a null name rather than an error.
            String selectedRevieweeName = selectedReviewee != null ? selectedReviewee.fullName : null;
            List templateList = (List) templateListState.getValue();
            MeetingTemplate selectedTemplate = (MeetingTemplate) templateState.getValue();
            MeetingReviewee reviewer = (MeetingReviewee) reviewerState.getValue();
            Object cancelCreation = composerImpl.rememberedValue();
            if (cancelCreation == empty) {
                // Built on the same close dialog holder as the dialog's cancel action but with a
                // different action number; it is cached once because the holder never changes.
                cancelCreation = new StateAction(showCloseDialog, 7);
                composerImpl.updateRememberedValue(cancelCreation);
            }
            Function0 onCancelCreationAction = (Function0) cancelCreation;
            boolean templateChanged = composerImpl.changedInstance(fragment);
            Object templateSelected = composerImpl.rememberedValue();
            if (templateChanged || templateSelected == empty) {
                templateSelected = new ScreenCallbackLambda(fragment, 24);
                composerImpl.updateRememberedValue(templateSelected);
            }
            Function1 onTemplateSelected = (Function1) templateSelected;
            boolean openDialogChanged = composerImpl.changedInstance(fragment);
            Object openDialog = composerImpl.rememberedValue();
            if (openDialogChanged || openDialog == empty) {
                openDialog = new MeetingsStepOneLambda(fragment, 1);
                composerImpl.updateRememberedValue(openDialog);
            }
            Function0 onOpenEmployeeDialog = (Function0) openDialog;
            // This callback also reads the employee dialog and reviewer states, so a change to
            // either rebuilds it.
            boolean showDialogChanged = composerImpl.changed(employeeDialogState) | composerImpl.changed(reviewerState) | composerImpl.changedInstance(fragment);
            Object showDialog = composerImpl.rememberedValue();
            if (showDialogChanged || showDialog == empty) {
                showDialog = new DispatchingLambda(fragment, employeeDialogState, reviewerState, 22);
                composerImpl.updateRememberedValue(showDialog);
            }
            Function0 onShowEmployeeDialog = (Function0) showDialog;
            boolean openListChanged = composerImpl.changedInstance(fragment);
            Object openList = composerImpl.rememberedValue();
            if (openListChanged || openList == empty) {
                openList = new MeetingsStepOneLambda(fragment, 2);
                composerImpl.updateRememberedValue(openList);
            }
            Function0 onOpenEmployeeList = (Function0) openList;
            // Every state passed here was read earlier in this same run, so the screen receives
            // one consistent snapshot.
            MeetingScreens.CreateMeetingStepOneScreen(screen, meetingType, onCancelCreationAction, selectedRevieweeName, templateList, selectedTemplate,
                    onTemplateSelected, onOpenEmployeeDialog, shouldNavigate, reviewer, onShowEmployeeDialog, onOpenEmployeeList, composerImpl, 384, 0,
                    0);
            // The message content is composed after the step one screen, inside the same group.
            fragment.MessageContent(composerImpl, 0);
        } else {
            // Skipping leaves every remembered slot and the earlier output as they were.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
