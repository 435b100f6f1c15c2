/*
 * Sets the note type on the meeting-details view model: PRIVATE in mode 0 and PUBLIC in any other
 * mode. It then replaces the screen state with a SingletonStringText built from the stored text,
 * and clears the sheet. The type is set first, then the screen state, and the sheet is cleared
 * last.
 */
package app.meetings.compose;

import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel;
import com.zenvonor.hr.meetings.feature.details.NoteType;

import kotlin.Unit;
import app.employee.edit.SingletonStringText;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class NoteTypeSelector implements Function0 {

    public final String text;
    public final int mode;

    public final MeetingDetailsViewModel fragment;

    public NoteTypeSelector(MeetingDetailsViewModel meetingDetailsViewModel, String _text, int m) {
        this.mode = m;
        this.fragment = meetingDetailsViewModel;
        this.text = _text;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                NoteType type2 = NoteType.PRIVATE;
                MeetingDetailsViewModel viewModel = this.fragment;
                ((MutableState) viewModel.getNoteType()).setValue(type2);
                // Each pick builds a fresh state whose second value is always empty. Only the
                // first value comes from the constructor.
                SingletonStringText state = new SingletonStringText(this.text, "");
                ((MutableState) viewModel.getScreenState()).setValue(state);
                viewModel.clearSheet();
                break;
            default:
                NoteType type = NoteType.PUBLIC;
                MeetingDetailsViewModel viewModel2 = this.fragment;
                ((MutableState) viewModel2.getNoteType()).setValue(type);
                SingletonStringText state2 = new SingletonStringText(this.text, "");
                ((MutableState) viewModel2.getScreenState()).setValue(state2);
                viewModel2.clearSheet();
                break;
        }
        return Unit.INSTANCE;
    }
}
