/*
 * All branches share one view model instance, and the handler keeps no state beyond its action
 * code. Each command branch first sets the view model's screen state to CancelAction.INSTANCE. It
 * then launches its coroutine on the view model's scope and finally closes the dialog (actions
 * 0–2) or dismisses the bottom sheet (3 and above). The closing call runs right after the launch
 * and does not wait for the coroutine.
 */
package com.zenvonor.hr.meetings.feature.details;

import androidx.lifecycle.k;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.attachments.DownloadAction;
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement;

import app.function.ComposeStateHolder;

import app.employee.edit.CancelAction;

import app.coroutine.UnitValue;

import coroutines.CoroutineLaunchers;

/**
 * One Function0 class serves several detail-screen commands, chosen by action. 0 deletes the selected
 * check item, 1 deletes the meeting and 2 cancels it. 3 fetches the PDF for download, and any
 * other value fetches it for sharing.
 */
public final class MeetingDetailsActionHandler2 implements Function0 {
    /**
     * Fixed at construction. One handler instance always runs the same branch.
     */
    public final int action;
    public final MeetingDetailsViewModel viewModel;

    public MeetingDetailsActionHandler2(MeetingDetailsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                MeetingDetailsViewModel viewModel = this.viewModel;
                CheckElement currentElement = (CheckElement) ((ComposeStateHolder) viewModel.selectedElement).getValue();
                // With no selected element there is no deletion and the screen state is not
                // changed. The dialog is still cleared below.
                if (currentElement != null) {
                    ((ComposeStateHolder) viewModel.screenState).setValue(CancelAction.INSTANCE);
                    // The coroutine captures the element read here, so changing the selection
                    // later does not change what gets deleted.
                    CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingDetailsViewModel$deleteCheckItem$1(viewModel, currentElement, null), 3);
                }
                viewModel.clearDialog();
                break;
            }
            case 1: {
                MeetingDetailsViewModel viewModel = this.viewModel;
                ((ComposeStateHolder) viewModel.screenState).setValue(CancelAction.INSTANCE);
                CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingDetailsViewModel$deleteMeeting$1(viewModel, null), 3);
                viewModel.clearDialog();
                break;
            }
            case 2: {
                MeetingDetailsViewModel viewModel = this.viewModel;
                ((ComposeStateHolder) viewModel.screenState).setValue(CancelAction.INSTANCE);
                CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingDetailsViewModel$cancelMeeting$1(viewModel, null), 3);
                viewModel.clearDialog();
                break;
            }
            case 3: {
                // The only difference from the default branch is writing DOWNLOAD instead of
                // SHARE. That value is set before the PDF fetch is launched.
                DownloadAction downloadAction = DownloadAction.DOWNLOAD;
                MeetingDetailsViewModel viewModel = this.viewModel;
                ((ComposeStateHolder) viewModel.downloadAction).setValue(downloadAction);
                ((ComposeStateHolder) viewModel.screenState).setValue(CancelAction.INSTANCE);
                CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingDetailsViewModel$getMeetingPDF$1(viewModel, null), 3);
                viewModel.dismissBottomSheet();
                break;
            }
            // Any unlisted code runs this branch, for example 4 or -1.
            default: {
                DownloadAction downloadAction = DownloadAction.SHARE;
                MeetingDetailsViewModel viewModel = this.viewModel;
                ((ComposeStateHolder) viewModel.downloadAction).setValue(downloadAction);
                ((ComposeStateHolder) viewModel.screenState).setValue(CancelAction.INSTANCE);
                CoroutineLaunchers.launch(k.i(viewModel), null, null, new MeetingDetailsViewModel$getMeetingPDF$1(viewModel, null), 3);
                viewModel.dismissBottomSheet();
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
