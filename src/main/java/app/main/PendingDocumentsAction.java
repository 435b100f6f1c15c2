/*
 * Navigation direction from the main fragment to the pending document details screen, carrying a
 * category id and a document id. Both ids go into the arguments and into equality, hash and text.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;

public final class PendingDocumentsAction implements NavDirections {

    public final int categoryId;

    public final int documentId;

    public PendingDocumentsAction(int categoryId, int documentId) {
        this.categoryId = categoryId;
        this.documentId = documentId;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_pendingDocumentsDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys are category_id and document_id, not the field names, so the receiving
        // screen must read these exact keys.
        bundle.putInt("category_id", this.categoryId);
        bundle.putInt("document_id", this.documentId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDocumentsAction)) {
            return false;
        }
        PendingDocumentsAction pendingDocumentsAction = (PendingDocumentsAction) obj;
        // The category is compared first, and both ids must match for the actions to be equal.
        if (this.categoryId != pendingDocumentsAction.categoryId) {
            return false;
        }
        return this.documentId == pendingDocumentsAction.documentId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is categoryId × 31 + documentId.
        // For example, category 3 and document 7 give 93 + 7 = 100.
        return Integer.hashCode(this.documentId) + Integer.hashCode(this.categoryId) * 31;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToPendingDocumentsDetailsFragment(categoryId=" + this.categoryId
                + ", documentId=" + this.documentId + ")";
    }
}
