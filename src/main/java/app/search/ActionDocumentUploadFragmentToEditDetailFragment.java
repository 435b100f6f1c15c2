/*
 * Navigation directions from the document upload screen to the edit-detail screen. They carry one
 * editable text field, and getArguments packs it under the key editableField together with a
 * textAction that is always the save string resource. equals and hashCode depend only on the field
 * because textAction never varies.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionDocumentUploadFragmentToEditDetailFragment implements NavDirections {
    public final IEditableField.Text editableField;

    public ActionDocumentUploadFragmentToEditDetailFragment(IEditableField.Text text) {
        this.editableField = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDocumentUploadFragmentToEditDetailFragment)) {
            return false;
        }
        ActionDocumentUploadFragmentToEditDetailFragment actionDocumentUploadFragmentToEditDetailFragment = (ActionDocumentUploadFragmentToEditDetailFragment) obj;
        if (this.editableField.equals(actionDocumentUploadFragmentToEditDetailFragment.editableField)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_documentUploadFragment_to_editDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared IEditableField type, not on the runtime class of the value,
        // so the interface it extends decides between putParcelable and putSerializable. If it
        // extends neither, every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putParcelable("editableField", this.editableField);
        } else if (Serializable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putSerializable("editableField", (Serializable) (Object) this.editableField);
        } else {
            throw new UnsupportedOperationException(IEditableField.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("textAction", R.string.save);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mixes the field's hash times 31 with the hash of the constant save id, so two instances
        // with equal fields hash alike, matching equals.
        return Integer.hashCode(R.string.save) + (this.editableField.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionDocumentUploadFragmentToEditDetailFragment(editableField=" + this.editableField + ", textAction=2132019527)";
    }
}
