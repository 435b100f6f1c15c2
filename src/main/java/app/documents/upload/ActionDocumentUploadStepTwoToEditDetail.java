/*
 * Describes the navigation from the document upload step-two screen to the edit-detail screen. It
 * carries one editable text field and the string resource for the save action. getArguments packs
 * both into a Bundle under "editableField" and "textAction". equals and hashCode depend only on
 * the field, because the action label is a fixed resource.
 */
package app.documents.upload;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionDocumentUploadStepTwoToEditDetail implements NavDirections {
    public final IEditableField.Text editableField;

    public ActionDocumentUploadStepTwoToEditDetail(IEditableField.Text text) {
        this.editableField = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionDocumentUploadStepTwoToEditDetail.class != obj.getClass()) {
            return false;
        }
        ActionDocumentUploadStepTwoToEditDetail actionDocumentUploadStepTwoToEditDetail = (ActionDocumentUploadStepTwoToEditDetail) obj;
        if (this.editableField.equals(actionDocumentUploadStepTwoToEditDetail.editableField)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_documentUploadStepTwoFragment_to_editDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared interface type, not on the runtime object. If
        // IEditableField extends Parcelable, the field is stored as a Parcelable; otherwise it is
        // stored as Serializable. If neither holds, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IEditableField.class)) {
            bundle.putParcelable("editableField", this.editableField);
        } else {
            if (Serializable.class.isAssignableFrom(IEditableField.class)) {
                bundle.putSerializable("editableField", (Serializable) (Object) this.editableField);
            } else {
                throw new UnsupportedOperationException(IEditableField.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        bundle.putInt("textAction", R.string.save);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The save resource id is a constant, so two directions with equal fields always get equal
        // hashes, which matches equals.
        return Integer.hashCode(R.string.save) + this.editableField.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ActionDocumentUploadStepTwoFragmentToEditDetailFragment(editableField=" + this.editableField + ", textAction=2132019527)";
    }
}
