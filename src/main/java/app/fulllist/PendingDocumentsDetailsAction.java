/*
 * Describes the navigation from the full list to pending document details. getActionId names the
 * navigation action, and getArguments packs the two integer ids into a new Bundle on each call.
 * equals and hashCode both use the two ids, so equal actions hash alike.
 */
package app.fulllist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

/**
 * Navigates to the PendingDocumentsDetailsFragment
 * with the provided arguments.
 */
public final class PendingDocumentsDetailsAction implements NavDirections {
  public final int categoryId;
  public final int documentId;

  public PendingDocumentsDetailsAction(int categoryId, int documentId) {
    this.categoryId = categoryId;
    this.documentId = documentId;
  }

  @Override // androidx.navigation.NavDirections
  public int getActionId() {
    return R.id.action_fullListFragment_to_pendingDocumentsDetailsFragment;
  }

  @Override // androidx.navigation.NavDirections
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // The keys are snake_case while the fields are camelCase, and a reader of the Bundle must use
    // these exact strings.
    result.putInt("category_id", this.categoryId);
    result.putInt("document_id", this.documentId);
    return result;
  }

  @Override
  public String toString() {
    return "ActionFullListFragmentToPendingDocumentsDetailsFragment(categoryId=" + this.categoryId + ", documentId=" + this.documentId + ')';
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so categoryId 2 and documentId 5 give 2*31+5 = 67.
    int hash = Integer.hashCode(this.categoryId);
    hash = (hash * 31) + Integer.hashCode(this.documentId);
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PendingDocumentsDetailsAction)) return false;
    PendingDocumentsDetailsAction otherAction = (PendingDocumentsDetailsAction) other;
    if (this.categoryId != otherAction.categoryId) return false;
    if (this.documentId != otherAction.documentId) return false;
    return true;
  }
}
