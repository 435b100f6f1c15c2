/*
 * Opens a note dialog by building an AlertDialogState from the stored title, subtitle, body and
 * hint, then putting it into the view model's dialogState. The mode picks the pair of handlers.
 * Mode 0 pairs MeetingDetailsActionHandler2 mode 2 with MeetingDetailsActions mode 6. Any other
 * mode pairs handler mode 1 with actions mode 5. Actions modes 5 and 6 both only clear the dialog.
 */
package app.meetings.compose;

import app.ui.alert.AlertDialogState;
import app.coroutine.UnitValue;
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsActionHandler2;
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel;
import kotlin.jvm.functions.Function0;
import app.function.b2_2;

public final class NoteDialogOpener implements Function0 {

    public final String title;
    public final String subtitle;
    public final int mode;
    public final String body;
    public final MeetingDetailsViewModel fragment;
    public final String hint;

    public NoteDialogOpener(MeetingDetailsViewModel meetingDetailsViewModel, String _title, String _subtitle, String _body, String _hint, int _mode) {
        this.mode = _mode;
        this.fragment = meetingDetailsViewModel;
        this.title = _title;
        this.subtitle = _subtitle;
        this.body = _body;
        this.hint = _hint;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MeetingDetailsViewModel viewModel = this.fragment;
                MeetingDetailsActionHandler2 actionHandler = new MeetingDetailsActionHandler2(viewModel, 2);
                MeetingDetailsActions actionHandler2 = new MeetingDetailsActions(viewModel, 6);


                // The leading true and the four strings are the same in both modes. Only the two
                // handler objects differ between the branches.
                AlertDialogState state = new AlertDialogState(true, this.title, this.subtitle, this.body, this.hint, actionHandler, actionHandler2);

                ((b2_2) viewModel.dialogState).setValue(state);
                break;
            default:
                MeetingDetailsViewModel viewModel2 = this.fragment;
                MeetingDetailsActionHandler2 actionHandler3 = new MeetingDetailsActionHandler2(viewModel2, 1);
                MeetingDetailsActions actionHandler4 = new MeetingDetailsActions(viewModel2, 5);


                AlertDialogState state2 = new AlertDialogState(true, this.title, this.subtitle, this.body, this.hint, actionHandler3, actionHandler4);

                ((b2_2) viewModel2.dialogState).setValue(state2);
                break;
        }
        return UnitValue.instance;
    }
}
