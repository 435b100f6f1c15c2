/*
 * Maps an integer mode, fixed at construction, to one no-argument action on the meeting-details
 * view model, and returns Unit so the object can serve as a callback. Modes 0 to 8 close the open
 * dialog or sheet, and mode 1 also empties the note first. Mode 9 turns the selected checklist
 * element into an editable screen state. Any mode above 9, or a negative one, clears the selected
 * element instead.
 */
package app.meetings.compose;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;
import com.zenvonor.hr.employeeprofile.details.SingleNameFromResourceProvider;
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement;
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel;

import kotlin.Unit;
import app.employee.edit.EditTextWithCheckbox;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MeetingDetailsActions implements Function0 {

    public final MeetingDetailsViewModel fragment;
    public final int mode;

    public MeetingDetailsActions(MeetingDetailsViewModel viewModel, int _mode) {
        this.mode = _mode;
        this.fragment = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.fragment.clearSheet();
                break;
            case 1:
                // Mode 1 differs from modes 2, 3, 5 and 6 only in setting the note to an empty
                // string before the dialog is cleared.
                MeetingDetailsViewModel viewModel = this.fragment;
                viewModel.updateNote("");
                viewModel.clearDialog();
                break;
            case 2:
                this.fragment.clearDialog();
                break;
            case 3:
                this.fragment.clearDialog();
                break;
            case 4:
                this.fragment.clearSheet();
                break;
            case 5:
                this.fragment.clearDialog();
                break;
            case 6:
                this.fragment.clearDialog();
                break;
            case 7:
                this.fragment.clearSheet();
                break;
            case 8:
                this.fragment.clearSheet();
                break;
            case 9:
                MeetingDetailsViewModel viewModel2 = this.fragment;
                // Reads the selection through MutableState. The cast fails if getSelectedElement
                // returns any other holder type.
                CheckElement selectedCheckinListItem = (CheckElement) ((MutableState) viewModel2.getSelectedElement()).getValue();
                // With nothing selected, the screen state is left as it was, but the sheet is
                // still cleared below.
                if (selectedCheckinListItem != null) {
                    String id = selectedCheckinListItem.getId();
                    String text = selectedCheckinListItem.getText();
                    // Builds an editable text-with-checkbox field from the element's id, text and
                    // private flag, labelled by the edit_checklist_item_new string resource. This
                    // field becomes the new screen state.
                    EditTextWithCheckbox finalGoalViewState = new EditTextWithCheckbox(new IEditableField.TextWithCheckbox(id, new SingleNameFromResourceProvider(R.string.edit_checklist_item_new), true, null, text, selectedCheckinListItem.isPrivate(), false));
                    ((MutableState) viewModel2.getScreenState()).setValue(finalGoalViewState);
                }
                viewModel2.clearSheet();
                break;
            default:
                // Any mode outside 0 to 9 clears the selection rather than closing a dialog or
                // sheet.
                this.fragment.setSelectedElement(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
