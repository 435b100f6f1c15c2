/*
 * Navigation action that opens the edit-details screen from the announcement details screen with
 * one editable text field. getArguments packs that field and a fixed textAction of -1 into a
 * Bundle. equals, hashCode and toString work from the same two values.
 */
package announcement.comments;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionAnnouncementsDetailsFragmentToEditDetailsFragment implements NavDirections {
    public final IEditableField.Text editableField;

    public ActionAnnouncementsDetailsFragmentToEditDetailsFragment(IEditableField.Text editableField) {
        this.editableField = editableField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only editableField is compared, since textAction is the constant -1 in every instance.
        if (other instanceof ActionAnnouncementsDetailsFragmentToEditDetailsFragment) {
            if (!this.editableField.equals(((ActionAnnouncementsDetailsFragmentToEditDetailsFragment) other).editableField)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_announcementsDetailsFragment_to_editDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check runs on the declared interface, not on the runtime class of the field, so
        // every instance takes the same branch. If the interface is neither Parcelable nor
        // Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(IEditableField.class)) {
            result.putParcelable("editableField", this.editableField);
        } else {
            if (!Serializable.class.isAssignableFrom(IEditableField.class)) {
                throw new UnsupportedOperationException(IEditableField.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("editableField", (Serializable) (Object) this.editableField);
        }
        result.putInt("textAction", -1);
        return result;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the field's hash times 31, plus the hash of the constant textAction.
        return this.editableField.hashCode() * 31 + Integer.hashCode(-1);
    }

    @Override
    public String toString() {
        return "ActionAnnouncementsDetailsFragmentToEditDetailsFragment(editableField=" + this.editableField + ", textAction=-1)";
    }
}
