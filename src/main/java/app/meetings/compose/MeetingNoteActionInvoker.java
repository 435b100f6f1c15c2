/*
 * Wraps a dialog's dismiss callback (actionId 0) or its confirm callback (any other id). After the
 * callback runs, it clears the dialog on the fragment's view model.
 */
package app.meetings.compose;

import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment;

import kotlin.Unit;
import app.ui.alert.AlertDialogState;
import kotlin.jvm.functions.Function0;

public final class MeetingNoteActionInvoker implements Function0 {

    public final int actionId;
    public final AlertDialogState noteState;
    public final MeetingDetailsFragment fragment;

    public MeetingNoteActionInvoker(AlertDialogState state, MeetingDetailsFragment fragment1, int _id) {
        this.actionId = _id;
        this.noteState = state;
        this.fragment = fragment1;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                // The dialog's callback runs before clearDialog. If the callback throws, the clear
                // is skipped.
                this.noteState.getOnDismiss().invoke();
                this.fragment.getViewModel().clearDialog();
                break;
            default:
                this.noteState.getOnConfirm().invoke();
                this.fragment.getViewModel().clearDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
