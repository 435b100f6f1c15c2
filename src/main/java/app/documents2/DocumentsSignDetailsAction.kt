/*
 * Builds the navigation request from the signing list to the details screen, packing the
 * identifiers, category and origin into a new Bundle each time arguments is read. The origin is
 * stored as Parcelable or Serializable, depending on which interface its class implements, checked
 * at runtime. employeeName is always written as null. Equality, hash and text form are written by
 * hand over the five constructor values, so two actions built from the same values compare equal.
 */
package app.documents2

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

class DocumentsSignDetailsAction(
    val employeeIdForSignatureStatus: String,
    val documentId: Int,
    val employeeId: String,
    val origin: DocumentsSignOrigin,
    val categoryId: String,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("employeeIdForSignatureStatus", this.employeeIdForSignatureStatus)
            result.putInt("documentId", this.documentId)
            result.putString("employeeId", this.employeeId)
            // The check is on the class, not on the instance, so the same branch is taken on every
            // read. If neither interface is implemented, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(DocumentsSignOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentsSignOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentsSignOrigin::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is still written, holding a null value, so the Bundle contains employeeName
            // even though the constructor takes no name.
            result.putString("employeeName", null)
            result.putString("categoryId", this.categoryId)
            return result
        }

    override val actionId: Int
        @IdRes
        get() = R.id.action_documentsSignListFragment_to_documentsSignDetailsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DocumentsSignDetailsAction) {
            return false
        }
        return employeeIdForSignatureStatus == other.employeeIdForSignatureStatus &&
                documentId == other.documentId &&
                employeeId == other.employeeId &&
                origin == other.origin &&
                categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        var result = employeeIdForSignatureStatus.hashCode()
        // documentId is an Int, so it is added directly rather than through hashCode().
        result = result * 31 + documentId
        result = result * 31 + employeeId.hashCode()
        result = result * 31 + origin.hashCode()
        // employeeName is always null and adds nothing
        result = result * 31
        result = result * 31 + categoryId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionDocumentsSignListFragmentToDocumentsSignDetailsFragment(employeeIdForSignatureStatus=" +
                employeeIdForSignatureStatus + ", documentId=" + documentId + ", employeeId=" + employeeId +
                ", origin=" + origin + ", employeeName=null, categoryId=" + categoryId + ")"
}
