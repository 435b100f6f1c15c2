/*
 * Describes a navigation from the document upload step two screen to the shared-with screen. It
 * carries the people to share with, a preselected option, and an optional employee id and name.
 * arguments writes the strings and the array directly. It stores the option as Parcelable or
 * Serializable, depending on its declared class, and throws if the option is neither. equals,
 * hashCode and toString handle the array by its elements, so two actions whose arrays hold equal
 * items are equal even when the arrays are different objects.
 */
package app.documents.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import java.io.Serializable
import java.util.Arrays

class DocumentUploadStepTwoToSharedWithAction(
    val sharedWithPeople: Array<DocumentInfoEmployeesToShareWithItemModel>?,
    val preselectedSharedWith: DocumentUploadSharedWithOption,
    val employeeId: String?,
    val employeeName: String?
) : NavDirections {
  override val actionId: Int get() = R.id.action_documentUploadStepTwoFragment_to_documentStepTwoSharedWithFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Null ids and names are stored as null values under their keys rather than being omitted.
    result.putString("employeeId", this.employeeId)
    result.putString("employeeName", this.employeeName)
    // This call only compiles because the element type is Parcelable, and a null array is stored
    // as null.
    result.putParcelableArray("sharedWithPeople", this.sharedWithPeople)
    if (Parcelable::class.java.isAssignableFrom(DocumentUploadSharedWithOption::class.java)) {
      result.putParcelable("preselectedSharedWith", this.preselectedSharedWith as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentUploadSharedWithOption::class.java)) {
      result.putSerializable("preselectedSharedWith", this.preselectedSharedWith as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentUploadSharedWithOption::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    // Arrays.hashCode gives 0 for a null array. Each later field is folded in as 31 * result + its
    // hash, with 0 for a null string.
    var result = Arrays.hashCode(sharedWithPeople)
    result = 31 * result + preselectedSharedWith.hashCode()
    result = 31 * result + (employeeId?.hashCode() ?: 0)
    result = 31 * result + (employeeName?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    other as DocumentUploadStepTwoToSharedWithAction

    // Arrays.equals treats two null arrays as equal, and it treats a null array and a non-null
    // array as unequal.
    if (!Arrays.equals(sharedWithPeople, other.sharedWithPeople)) {
      return false
    }
    if (preselectedSharedWith != other.preselectedSharedWith) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (employeeName != other.employeeName) {
      return false
    }

    return true
  }

  override fun toString() =
      "ActionDocumentUploadStepTwoFragmentToDocumentStepTwoSharedWithFragment" +
          "(sharedWithPeople=${sharedWithPeople.contentToString()}" +
          ", preselectedSharedWith=$preselectedSharedWith" +
          ", employeeId=$employeeId" +
          ", employeeName=$employeeName" +
          ")"
}
