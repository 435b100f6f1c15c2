/*
 * Holds the two integer arguments of the pending-document details destination and rebuilds them
 * from a navigation Bundle. equals, hashCode and toString compare and print only those two values.
 */
package app.documents.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PendingDocumentDetailsFragmentArgs implements NavArgs {
    public final int categoryId;
    public final int documentId;

    public PendingDocumentDetailsFragmentArgs(int categoryId, int documentId) {
        this.categoryId = categoryId;
        this.documentId = documentId;
    }

    public static final PendingDocumentDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing category_id gives 0. The bundle's class loader is set during this first
        // lookup, before any value is read.
        int categoryId = containsKeyWithLoader(bundle, "category_id") ? bundle.getInt("category_id") : 0;
        // Runs after the class loader was set above, so a plain containsKey is enough here. A
        // missing document_id also gives 0.
        int documentId = bundle.containsKey("document_id") ? bundle.getInt("document_id") : 0;
        return new PendingDocumentDetailsFragmentArgs(categoryId, documentId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingDocumentDetailsFragmentArgs)) {
            return false;
        }
        PendingDocumentDetailsFragmentArgs other = (PendingDocumentDetailsFragmentArgs) object;
        if (this.categoryId != other.categoryId) {
            return false;
        }
        return this.documentId == other.documentId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so categoryId 2 and documentId 5 hash to 2 *
        // 31 + 5 = 67.
        int i = Integer.hashCode(this.categoryId) * 31;
        return Integer.hashCode(this.documentId) + i;
    }

    @Override
    public final String toString() {
        return "PendingDocumentDetailsFragmentArgs(categoryId=" + this.categoryId + ", documentId=" + this.documentId + ")";
    }

    /** Sets this class's loader on the bundle (so its values unparcel with the app's classes), then checks the key. */
    private static boolean containsKeyWithLoader(Bundle bundle, String key) {
        bundle.setClassLoader(PendingDocumentDetailsFragmentArgs.class.getClassLoader());
        return bundle.containsKey(key);
    }
}
