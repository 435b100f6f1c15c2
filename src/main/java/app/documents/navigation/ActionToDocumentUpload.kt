/*
 * Describes one navigation step from the document details screen to the upload screen. It carries
 * six values, which the arguments getter packs into a fresh Bundle together with a dashboardSource
 * flag that is always false. equals compares only the six fields. hashCode and toString also fold
 * in the constant flag, so instances built from equal values compare equal and hash alike.
 */
package app.documents.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentStatusModel
import java.io.Serializable

class ActionToDocumentUpload(
    val documentId: String?,
    val documentCategoryId: String?,
    val employeeId: String,
    val employeeName: String?,
    val requestStatus: DocumentStatusModel?,
    val deadline: String?,
) : NavDirections {

    /**
     * Identity returns true at once and any other type returns false. Otherwise the fields are
     * compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ActionToDocumentUpload) {
                if (this.documentId != (other).documentId) {
                    return false
                } else if (this.documentCategoryId != (other).documentCategoryId) {
                    return false
                } else if (this.employeeId != (other).employeeId) {
                    return false
                } else if (this.employeeName != (other).employeeName) {
                    return false
                } else if (this.requestStatus != (other).requestStatus) {
                    return false
                } else if (this.deadline != (other).deadline) {
                    return false
                } else {
                    return true
                }
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override val actionId: Int get() {
        return R.id.action_documentDetailsComposeFragment_to_documentUploadFragment
    }

    /**
     * Builds a new Bundle on every read. Nullable strings are put even when null, so the receiver
     * sees the key present with a null value.
     */
    override val arguments: Bundle get() {
        val declaredField = Bundle()
        declaredField.putBoolean("dashboardSource", false)
        declaredField.putString("documentId", this.documentId)
        declaredField.putString("documentCategoryId", this.documentCategoryId)
        declaredField.putString("employeeId", this.employeeId)
        declaredField.putString("employeeName", this.employeeName)
        // Parcelable is tested before Serializable, so a type implementing both travels as
        // Parcelable. If DocumentStatusModel implements neither, no requestStatus entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
            declaredField.putParcelable("requestStatus", this.requestStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
            declaredField.putSerializable("requestStatus", this.requestStatus as Serializable?)
        }
        declaredField.putString("deadline", this.deadline)
        return declaredField
    }

    override fun hashCode(): Int {
        // Seeds the hash with the hash of the constant false flag, which is 1237 on the JVM. Each
        // field is then folded in with multiplier 31, nulls counting as 0, so a null documentId
        // gives 31 * 1237 + 0 = 38347 after the second step.
        var result = false.hashCode()
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (documentCategoryId?.hashCode() ?: 0)
        result = 31 * result + employeeId.hashCode()
        result = 31 * result + (employeeName?.hashCode() ?: 0)
        result = 31 * result + (requestStatus?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("ActionDocumentDetailsComposeFragmentToDocumentUploadFragment(dashboardSource=")
        stringBuilder.append(false)
        stringBuilder.append(", documentId=")
        stringBuilder.append(this.documentId)
        stringBuilder.append(", documentCategoryId=")
        stringBuilder.append(this.documentCategoryId)
        stringBuilder.append(", employeeId=")
        stringBuilder.append(this.employeeId)
        stringBuilder.append(", employeeName=")
        stringBuilder.append(this.employeeName)
        stringBuilder.append(", requestStatus=")
        stringBuilder.append(this.requestStatus)
        stringBuilder.append(", deadline=")
        stringBuilder.append(this.deadline)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
