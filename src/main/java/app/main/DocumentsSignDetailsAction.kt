/*
 * Builds the navigation action from the main screen to the document-signing details screen. It
 * packs its six values into a Bundle under keys that match the property names. The navigation
 * library reads actionId and arguments when the action is navigated. toString gives a readable
 * form for logging.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import java.io.Serializable

data class DocumentsSignDetailsAction(
    val employeeIdForSignatureStatus: String,
    val documentId: Int,
    val employeeId: String,
    val origin: DocumentsSignOrigin,
    val employeeName: String? = null,
    val categoryId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_documentsSignDetailsFragment
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("employeeIdForSignatureStatus", employeeIdForSignatureStatus)
                putInt("documentId", documentId)
                putString("employeeId", employeeId)
                // The check depends only on the declared type, not on the value, so every call
                // takes the same branch. If the type is neither Parcelable nor Serializable, every
                // read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(DocumentsSignOrigin::class.java)) {
                    putParcelable("origin", origin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DocumentsSignOrigin::class.java)) {
                    putSerializable("origin", origin as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentsSignOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null employeeName is stored as a null string under its key.
                putString("employeeName", employeeName)
                putString("categoryId", categoryId)
            }
        }

    override fun toString(): String =
        "ActionMainFragmentToDocumentsSignDetailsFragment(employeeIdForSignatureStatus=$employeeIdForSignatureStatus, documentId=$documentId, employeeId=$employeeId, origin=$origin, employeeName=$employeeName, categoryId=$categoryId)"
}
