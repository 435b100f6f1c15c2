/*
 * Carries the arguments for navigating from the full list to the document signing details screen.
 * getArguments writes the five fields into a new Bundle on each call, plus an employeeName key
 * fixed to null, and picks how to store origin by checking at runtime whether its type is
 * Parcelable or Serializable. toString, hashCode and equals treat employeeName as a constant, so
 * only the five fields decide equality.
 */
package app.fulllist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;

import java.io.Serializable;

/**
 * Navigates to the DocumentsSignDetailsFragment
 * with the provided arguments.
 */
public final class DocumentsSignDetailsAction implements NavDirections {
  public final String employeeIdForSignatureStatus;
  public final int documentId;
  public final String employeeId;
  public final DocumentsSignOrigin origin;
  public final String categoryId;

  public DocumentsSignDetailsAction(String employeeIdForSignatureStatus, int documentId,
      String employeeId, DocumentsSignOrigin origin,
      String categoryId) {
    this.employeeIdForSignatureStatus = employeeIdForSignatureStatus;
    this.documentId = documentId;
    this.employeeId = employeeId;
    this.origin = origin;
    this.categoryId = categoryId;
  }

  @Override // androidx.navigation.NavDirections
  public int getActionId() {
    return R.id.action_fullListFragment_to_documentsSignDetailsFragment;
  }

  @Override // androidx.navigation.NavDirections
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("employeeIdForSignatureStatus", this.employeeIdForSignatureStatus);
    result.putInt("documentId", this.documentId);
    result.putString("employeeId", this.employeeId);
    // Parcelable is checked first, so a type that is both is stored with putParcelable; a type
    // that is neither makes getArguments throw.
    if (Parcelable.class.isAssignableFrom(DocumentsSignOrigin.class)) {
      result.putParcelable("origin", (Parcelable) (Object) this.origin);
    } else if (Serializable.class.isAssignableFrom(DocumentsSignOrigin.class)) {
      result.putSerializable("origin", this.origin);
    } else {
      throw new UnsupportedOperationException(DocumentsSignOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The key is written with a null value rather than left out, so Bundle.containsKey reports it
    // present.
    result.putString("employeeName", null);
    result.putString("categoryId", this.categoryId);
    return result;
  }

  @Override
  public String toString() {
    return "ActionFullListFragmentToDocumentsSignDetailsFragment(employeeIdForSignatureStatus=" + this.employeeIdForSignatureStatus + ", documentId=" + this.documentId + ", employeeId=" + this.employeeId + ", origin=" + this.origin + ", employeeName=" + null + ", categoryId=" + this.categoryId + ')';
  }

  @Override
  public int hashCode() {
    // hashCode dereferences each String field and origin, so they must be non-null here and in
    // equals.
    int hash = this.employeeIdForSignatureStatus.hashCode();
    hash = (hash * 31) + Integer.hashCode(this.documentId);
    hash = (hash * 31) + this.employeeId.hashCode();
    hash = (hash * 31) + this.origin.hashCode();
    // employeeName is always null
    hash = (hash * 31);
    // The bare multiply just above stands for the null employeeName slot, which adds 0 but keeps
    // the six-slot layout in 31-based hashing.
    hash = (hash * 31) + this.categoryId.hashCode();
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DocumentsSignDetailsAction)) return false;
    DocumentsSignDetailsAction otherAction = (DocumentsSignDetailsAction) other;
    if (!this.employeeIdForSignatureStatus.equals(otherAction.employeeIdForSignatureStatus)) return false;
    if (this.documentId != otherAction.documentId) return false;
    if (!this.employeeId.equals(otherAction.employeeId)) return false;
    // origin is compared by reference with !=, so equality needs the same origin instance, as it
    // does for enum constants.
    if (this.origin != otherAction.origin) return false;
    if (!this.categoryId.equals(otherAction.categoryId)) return false;
    return true;
  }
}
