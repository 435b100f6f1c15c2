/*
 * Describes the navigation to the details editing screen with one text-with-attachment field.
 * getArguments writes the field and a textAction of -1, and equals and hashCode use the field
 * together with that constant.
 */
package entrypoints;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.io.Serializable;

public final class ActionEntryPointsToEditDetails implements NavDirections {

    public final IEditableField.TextWithAttachment editableField;

    public ActionEntryPointsToEditDetails(IEditableField.TextWithAttachment textWithAttachment) {
        this.editableField = textWithAttachment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEntryPointsToEditDetails)) {
            return false;
        }
        ActionEntryPointsToEditDetails actionEntryPointsToEditDetails = (ActionEntryPointsToEditDetails) obj;
        // Equality delegates to the field's own equals. A null field makes both equals and
        // hashCode throw NullPointerException.
        return this.editableField.equals(actionEntryPointsToEditDetails.editableField);
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_edit_details;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen by whether the interface IEditableField itself extends Parcelable
        // or Serializable, not by TextWithAttachment. If neither holds, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putParcelable("editableField", this.editableField);
        } else if (Serializable.class.isAssignableFrom(IEditableField.class)) {
            IEditableField.TextWithAttachment textWithAttachment = this.editableField;
            bundle.putSerializable("editableField", (Serializable) (Object) textWithAttachment);
        } else {
            throw new UnsupportedOperationException(IEditableField.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // textAction is -1 on every call for this direction.
        bundle.putInt("textAction", -1);
        return bundle;
    }

    public int hashCode() {
        // Integer.hashCode(-1) is -1, so a field hash of 2 gives 2 * 31 - 1 = 61.
        return Integer.hashCode(-1) + (this.editableField.hashCode() * 31);
    }

    public String toString() {
        return "ActionEntryPointsToEditDetails(editableField=" + this.editableField + ", textAction=-1)";
    }
}
