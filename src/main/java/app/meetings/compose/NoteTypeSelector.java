package app.meetings.compose;

import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel;
import com.zenvonor.hr.meetings.feature.details.NoteType;

import app.coroutine.UnitValue;
import app.employee.edit.SingletonStringText;
import kotlin.jvm.functions.Function0;
import app.function.b2_2;

public final class NoteTypeSelector implements Function0 {

    public final String text;
    public final int mode;

    public final MeetingDetailsViewModel fragment;

    /**
     * The field named fragment holds a view model. Mode 0 selects PRIVATE and any other mode
     * selects PUBLIC.
     */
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
                ((b2_2) viewModel.noteType).setValue(type2);
                // The screen state starts with the given text and an empty second value.
                SingletonStringText state = new SingletonStringText(this.text, "");
                ((b2_2) viewModel.screenState).setValue(state);
                viewModel.clearSheet();
                break;
            default:
                NoteType type = NoteType.PUBLIC;
                MeetingDetailsViewModel viewModel2 = this.fragment;
                ((b2_2) viewModel2.noteType).setValue(type);
                SingletonStringText state2 = new SingletonStringText(this.text, "");
                ((b2_2) viewModel2.screenState).setValue(state2);
                viewModel2.clearSheet();
                break;
        }
        return UnitValue.instance;
    }
}
