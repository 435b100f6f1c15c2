/*
 * Carries the whole form state from the first document upload step to the second as a navigation
 * direction. When the navigation library reads arguments, each constructor value becomes one
 * Bundle entry. Strings, booleans and Parcelable arrays are put directly. The single model objects
 * are stored as Parcelable or Serializable, depending on what their class implements, and this is
 * checked by reflection on each read. equals and hashCode cover every property and compare arrays
 * by content, so two directions built from equal form data match.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.zenvonor.hr.model.DocumentSharedWithModel
import com.zenvonor.hr.model.DocumentStatusModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

/**
 * selectedAttachmentUriString is the only String property that cannot be null; the other strings
 * and model objects may be null and are then written as null entries.
 */
data class ActionDocumentUploadToStepTwo(
    val isEditing: Boolean,
    val alteredCategory: Boolean,
    val sharedWithPeople: Array<DocumentInfoEmployeesToShareWithItemModel>,
    val selectedCategory: SHRSearchViewItem?,
    val selectedDocumentType: SHRSearchViewItem?,
    val customDocumentType: String?,
    val selectedDocumentNumber: String?,
    val selectedAttachmentUriString: String,
    val dashboardSource: Boolean,
    val documentId: String?,
    val category: String?,
    val employeeId: String?,
    val employeeName: String?,
    val requestStatus: DocumentStatusModel?,
    val deadline: String?,
    val selectedEmployee: SHRSearchViewItem?,
    val customAttributes: Array<CustomAttributesItemModel>?,
    val additionalAttributes: Array<DocumentInfoAdditionalAttributesItemModel>?,
    val description: String?,
    val shareWithManager: Boolean,
    val shareWithLeader: Boolean,
    val isSelectedCategoryRtw: Boolean,
    val sharedWith: DocumentSharedWithModel?
) : NavDirections {
  override val actionId: Int =
      com.zenvonor.hr.R.id.action_documentUploadFragment_to_document_UploadStepTwoFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("dashboardSource", this.dashboardSource)
      result.putBoolean("isEditing", this.isEditing)
      result.putBoolean("alteredCategory", this.alteredCategory)
      result.putString("documentId", this.documentId)
      result.putString("category", this.category)
      result.putString("employeeId", this.employeeId)
      result.putString("employeeName", this.employeeName)
      // The class check runs on each read, and a null requestStatus still passes the cast and is
      // stored as a null entry. There is no else branch here, unlike selectedCategory, so a model
      // that is neither type would leave the key out.
      if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
        result.putParcelable("requestStatus", this.requestStatus as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java))
          {
        result.putSerializable("requestStatus", this.requestStatus as java.io.Serializable?)
      }
      result.putString("deadline", this.deadline)
      result.putParcelableArray("sharedWithPeople", this.sharedWithPeople)
      // selectedCategory and selectedDocumentType must be Parcelable or Serializable; otherwise
      // reading arguments throws UnsupportedOperationException instead of returning a bundle.
      if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)) {
        result.putParcelable("selectedCategory", this.selectedCategory as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)) {
        result.putSerializable("selectedCategory", this.selectedCategory as java.io.Serializable?)
      } else {
        throw UnsupportedOperationException(SHRSearchViewItem::class.java.name +
		    " must implement Parcelable or Serializable or must be an Enum.")
      }
      // selectedEmployee has the same type as selectedCategory, so it takes the same branch; if
      // the type had neither interface, the exception above would already have been thrown.
      if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)) {
        result.putParcelable("selectedEmployee", this.selectedEmployee as Parcelable?)
      }
      else if (java.io.Serializable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)) {
        result.putSerializable("selectedEmployee", this.selectedEmployee as java.io.Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)) {
        result.putParcelable("selectedDocumentType", this.selectedDocumentType as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SHRSearchViewItem::class.java))
          {
        result.putSerializable("selectedDocumentType", this.selectedDocumentType as
		    java.io.Serializable?)
      } else {
        throw UnsupportedOperationException(SHRSearchViewItem::class.java.name +
		    " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("customDocumentType", this.customDocumentType)
      result.putString("selectedDocumentNumber", this.selectedDocumentNumber)
      result.putString("selectedAttachmentUriString", this.selectedAttachmentUriString)
      // The nullable arrays customAttributes and additionalAttributes are put as they are,
      // including as null entries.
      result.putParcelableArray("customAttributes", this.customAttributes)
      result.putParcelableArray("additionalAttributes", this.additionalAttributes)
      result.putString("description", this.description)
      result.putBoolean("shareWithManager", this.shareWithManager)
      result.putBoolean("shareWithLeader", this.shareWithLeader)
      // The key spells RTW in capitals while the property uses Rtw, so readers must use the
      // capitalised key.
      result.putBoolean("isSelectedCategoryRTW", this.isSelectedCategoryRtw)
      // The Parcelable branch returns at once, so sharedWith is not stored twice. A
      // Serializable-only model falls through to the second check, and a model with neither is
      // left out without an error.
      if (Parcelable::class.java.isAssignableFrom(DocumentSharedWithModel::class.java)) {
        result.putParcelable("sharedWith", this.sharedWith as Parcelable?)
        return result
      }
      if (java.io.Serializable::class.java.isAssignableFrom(DocumentSharedWithModel::class.java)) {
        result.putSerializable("sharedWith", this.sharedWith as java.io.Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is ActionDocumentUploadToStepTwo -> false
      // Properties are compared in constructor order and the first mismatch returns false; the
      // sharedWith comparison gives the final result.
      this.isEditing != other.isEditing -> false
      this.alteredCategory != other.alteredCategory -> false
      // Arrays are compared element by element with contentEquals, since == on arrays checks
      // identity only; this keeps equals consistent with the contentHashCode calls in hashCode.
      !this.sharedWithPeople.contentEquals(other.sharedWithPeople) -> false
      selectedCategory != other.selectedCategory -> false
      this.selectedDocumentType != other.selectedDocumentType -> false
      this.customDocumentType != other.customDocumentType -> false
      this.selectedDocumentNumber != other.selectedDocumentNumber -> false
      this.selectedAttachmentUriString != other.selectedAttachmentUriString -> false
      this.dashboardSource != other.dashboardSource -> false
      this.documentId != other.documentId -> false
      this.category != other.category -> false
      this.employeeId != other.employeeId -> false
      this.employeeName != other.employeeName -> false
      this.requestStatus != other.requestStatus -> false
      this.deadline != other.deadline -> false
      this.selectedEmployee != other.selectedEmployee -> false
      // These nullable arrays compare equal when both are null and differ when only one is null.
      !this.customAttributes.contentEquals(other.customAttributes) -> false
      !this.additionalAttributes.contentEquals(other.additionalAttributes) -> false
      this.description != other.description -> false
      this.shareWithManager != other.shareWithManager -> false
      this.shareWithLeader != other.shareWithLeader -> false
      this.isSelectedCategoryRtw != other.isSelectedCategoryRtw -> false
      else -> this.sharedWith == other.sharedWith
    }
  }

  override fun hashCode(): Int {
    // Each property folds in as 31 * result + its hash, with null counting as 0. Example:
    // isEditing true (1231) then alteredCategory false (1237) give 31 * 1231 + 1237 = 39398.
    var result = this.isEditing.hashCode()
    result = 31 * result + this.alteredCategory.hashCode()
    result = 31 * result + this.sharedWithPeople.contentHashCode()
    result = 31 * result + (this.selectedCategory?.hashCode() ?: 0)
    result = 31 * result + (this.selectedDocumentType?.hashCode() ?: 0)
    result = 31 * result + (this.customDocumentType?.hashCode() ?: 0)
    result = 31 * result + (this.selectedDocumentNumber?.hashCode() ?: 0)
    result = 31 * result + this.selectedAttachmentUriString.hashCode()
    result = 31 * result + this.dashboardSource.hashCode()
    result = 31 * result + (this.documentId?.hashCode() ?: 0)
    result = 31 * result + (this.category?.hashCode() ?: 0)
    result = 31 * result + (this.employeeId?.hashCode() ?: 0)
    result = 31 * result + (this.employeeName?.hashCode() ?: 0)
    result = 31 * result + (this.requestStatus?.hashCode() ?: 0)
    result = 31 * result + (this.deadline?.hashCode() ?: 0)
    result = 31 * result + (this.selectedEmployee?.hashCode() ?: 0)
    // Nullable arrays add 0 for null and their contentHashCode otherwise, matching the
    // content-based equals.
    result = 31 * result + (this.customAttributes?.contentHashCode() ?: 0)
    result = 31 * result + (this.additionalAttributes?.contentHashCode() ?: 0)
    result = 31 * result + (this.description?.hashCode() ?: 0)
    result = 31 * result + this.shareWithManager.hashCode()
    result = 31 * result + this.shareWithLeader.hashCode()
    result = 31 * result + this.isSelectedCategoryRtw.hashCode()
    return 31 * result + (this.sharedWith?.hashCode() ?: 0)
  }

  override fun toString(): String {
    // contentToString prints each element, and gives "null" for a null customAttributes or
    // additionalAttributes array.
    val sharedWithPeopleText = this.sharedWithPeople.contentToString()
    val customAttributesText = this.customAttributes.contentToString()
    val additionalAttributesText = this.additionalAttributes.contentToString()
    // The printed class name and the isSelectedCategoryRTW label follow the navigation action and
    // bundle key names, not this class and its property names.
    return "ActionDocumentUploadFragmentToDocumentUploadStepTwoFragment(isEditing=" +
        this.isEditing + ", alteredCategory=" + this.alteredCategory + ", sharedWithPeople=" +
        sharedWithPeopleText + ", selectedCategory=" + this.selectedCategory + ", selectedDocumentType=" +
        this.selectedDocumentType + ", customDocumentType=" + this.customDocumentType +
        ", selectedDocumentNumber=" + this.selectedDocumentNumber + ", selectedAttachmentUriString=" +
        this.selectedAttachmentUriString + ", dashboardSource=" + this.dashboardSource +
        ", documentId=" + this.documentId + ", category=" + this.category + ", employeeId=" +
        this.employeeId + ", employeeName=" + this.employeeName + ", requestStatus=" +
        this.requestStatus + ", deadline=" + this.deadline + ", selectedEmployee=" +
        this.selectedEmployee + ", customAttributes=" + customAttributesText + ", additionalAttributes=" +
        additionalAttributesText + ", description=" + this.description +
        ", shareWithManager=" + this.shareWithManager + ", shareWithLeader=" +
        this.shareWithLeader + ", isSelectedCategoryRTW=" + this.isSelectedCategoryRtw +
        ", sharedWith=" + this.sharedWith + ")"
  }
}
