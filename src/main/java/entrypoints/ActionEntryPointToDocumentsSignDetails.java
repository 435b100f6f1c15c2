/*
 * Describes a navigation to the document signing details screen. getActionId names the action, and
 * getArguments packs the origin and category id with fixed defaults for the other destination
 * arguments. equals, hashCode and toString depend only on the two fields, since the rest never
 * vary.
 */
package entrypoints;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;

import java.io.Serializable;

public final class ActionEntryPointToDocumentsSignDetails implements NavDirections {
    public final DocumentsSignOrigin origin;
    public final String categoryId;

    public ActionEntryPointToDocumentsSignDetails(DocumentsSignOrigin origin, String categoryId) {
        this.origin = origin;
        this.categoryId = categoryId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEntryPointToDocumentsSignDetails)) {
            return false;
        }
        ActionEntryPointToDocumentsSignDetails actionEntryPointToDocumentsSignDetails = (ActionEntryPointToDocumentsSignDetails) obj;
        // The origin is compared by reference and the category id by value. A null categoryId
        // makes equals and hashCode throw NullPointerException.
        return this.origin == actionEntryPointToDocumentsSignDetails.origin && this.categoryId.equals(actionEntryPointToDocumentsSignDetails.categoryId);
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_point_to_documents_sign_details;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both employee ids, the document id and the employee name are written as the same empty,
        // zero or null values on every call.
        bundle.putString("employeeIdForSignatureStatus", "");
        bundle.putInt("documentId", 0);
        bundle.putString("employeeId", "");
        // The branch is fixed by the type DocumentsSignOrigin, not by the value, so every call
        // takes the same one. If the type is neither Parcelable nor Serializable, every call
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DocumentsSignOrigin.class)) {
            Object obj = this.origin;
            bundle.putParcelable("origin", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(DocumentsSignOrigin.class)) {
            DocumentsSignOrigin documentsSignOrigin = this.origin;
            bundle.putSerializable("origin", documentsSignOrigin);
        } else {
            throw new UnsupportedOperationException(DocumentsSignOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("employeeName", null);
        bundle.putString("categoryId", this.categoryId);
        return bundle;
    }

    public int hashCode() {
        // Integer.hashCode(0) is 0, so the fixed documentId adds nothing. With an origin hash of 1
        // and a categoryId hash of 2, the result is (1 + 0) * 961 + 2 = 963.
        int documentId = Integer.hashCode(0) * 961;
        int hashCode = (this.origin.hashCode() + documentId) * 961;
        return this.categoryId.hashCode() + hashCode;
    }

    public String toString() {
        return "ActionEntryPointToDocumentsSignDetails(employeeIdForSignatureStatus=, documentId=0, employeeId=, origin="
                + this.origin + ", employeeName=null, categoryId=" + this.categoryId + ")";
    }
}
