/*
 * Describes one navigation action from the pending document details screen to document upload. It
 * carries six nullable values and a dashboardSource flag that is always true. The navigation
 * component reads actionId and arguments to perform the move. equals, hashCode and toString
 * compare, hash and print the six constructor values.
 */
package app.documents.navigation

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentStatusModel
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionPendingDocumentDetailsToDocumentUpload(
    val documentId: String?,

    val documentCategoryId: String?,

    val employeeId: String?,

    val employeeName: String?,

    val requestStatus: DocumentStatusModel?,

    val deadline: String?
) : NavDirections {
    /**
     * Only the six constructor values are compared. The dashboardSource flag is the same constant
     * for every instance, so it cannot tell two instances apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionPendingDocumentDetailsToDocumentUpload) return false

        if (documentId != other.documentId) return false
        if (documentCategoryId != other.documentCategoryId) return false
        if (employeeId != other.employeeId) return false
        if (employeeName != other.employeeName) return false
        if (requestStatus != other.requestStatus) return false
        if (deadline != other.deadline) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder(512)

        sb.append("ActionPendingDocumentDetailsFragmentToDocumentUploadFragment(")
        sb.append("dashboardSource=")

        sb.append(true)
        sb.append(", ")
        sb.append("documentId=")
        sb.append(documentId)
        sb.append(", ")
        sb.append("documentCategoryId=")
        sb.append(documentCategoryId)
        sb.append(", ")
        sb.append("employeeId=")
        sb.append(employeeId)
        sb.append(", ")
        sb.append("employeeName=")
        sb.append(employeeName)
        sb.append(", ")
        sb.append("requestStatus=")
        sb.append(requestStatus)
        sb.append(", ")
        sb.append("deadline=")
        sb.append(deadline)
        sb.append(")")

        return sb.toString()
    }

    override fun hashCode(): Int {
        // The hash starts from the hash of the constant dashboardSource flag. Each field is then
        // folded in as 31 * result + field hash, with null counting as 0. Instances that are equal
        // under equals therefore get the same hash.
        var result = true.hashCode()

        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (documentCategoryId?.hashCode() ?: 0)
        result = 31 * result + (employeeId?.hashCode() ?: 0)
        result = 31 * result + (employeeName?.hashCode() ?: 0)
        result = 31 * result + (requestStatus?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)

        return result
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("dashboardSource", true)
            result.putString("documentId", this.documentId)
            result.putString("documentCategoryId", this.documentCategoryId)
            result.putString("employeeId", this.employeeId)
            result.putString("employeeName", this.employeeName)
            // The put call is chosen by what DocumentStatusModel implements, and Parcelable is
            // checked first. If the type is neither Parcelable nor Serializable, requestStatus is
            // left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
                result.putParcelable("requestStatus", this.requestStatus as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
                result.putSerializable("requestStatus", this.requestStatus as Serializable?)
            }
            result.putString("deadline", this.deadline)

            return result
        }

    /**
     * Identifies this action in the app's navigation resources. The navigation component pairs it
     * with arguments when navigating.
     */
    override val actionId: Int
        get() = R.id.action_pendingDocumentDetailsFragment_to_documentUploadFragment
}
