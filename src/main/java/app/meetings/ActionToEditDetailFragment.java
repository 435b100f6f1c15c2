/*
 * Describes the navigation from meetings creation step two to the edit-detail screen, carrying one
 * editable text field. getArguments puts the field under editableField and the save string id
 * under textAction. equals and hashCode look only at the field, because textAction never varies.
 */
package app.meetings;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionToEditDetailFragment implements NavDirections {
    public final IEditableField.Text editableField;

    public ActionToEditDetailFragment(IEditableField.Text text) {
        this.editableField = text;
    }

    @Override
    public final int getActionId() {
        return R.id.action_meetingsCreationStepTwoFragment_to_editDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof ActionToEditDetailFragment)) {
            return false;
        }
        ActionToEditDetailFragment actionToEditDetailFragment = (ActionToEditDetailFragment) obj;
        if (!this.editableField.equals(actionToEditDetailFragment.editableField)) {
            return false;
        }
        return z;
    }

    @Override
    public final String toString() {
        return "ActionMeetingsCreationStepTwoFragmentToEditDetailFragment(editableField=" + this.editableField + ", textAction=2132019527)";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the IEditableField type, not on the field object. The same branch
        // is therefore taken for every instance, and if neither interface applies, every call
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putParcelable("editableField", this.editableField);
        } else if (Serializable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putSerializable("editableField", (Serializable) (Object) this.editableField);
        } else {
            throw new UnsupportedOperationException(IEditableField.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putInt("textAction", R.string.save);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the field's hash plus the hash of the fixed save id, so two
        // instances with equal fields hash alike.
        return (this.editableField.hashCode() * 31) + Integer.hashCode(R.string.save);
    }
}
