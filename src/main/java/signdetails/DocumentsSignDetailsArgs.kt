package signdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin

/**
 * The signable document details screen's arguments (the DocumentsSignDetailsFragment destination):
 * the document's id, the employee whose document it is, the employee whose signature status is
 * shown, where the screen was opened from, and the list's category and employee name to go back to.
 * Written from its callers (the Actions that open the screen and the view model's reads).
 */
data class DocumentsSignDetailsArgs(
    val employeeIdForSignatureStatus: String?,
    val documentId: Int,
    val employeeId: String,
    val origin: DocumentsSignOrigin,
    val employeeName: String?,
    val categoryId: String?,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("employeeIdForSignatureStatus", employeeIdForSignatureStatus)
        putInt("documentId", documentId)
        putString("employeeId", employeeId)
        putSerializable("origin", origin)
        putString("employeeName", employeeName)
        putString("categoryId", categoryId)
    }

    companion object {
        /** documentId and origin are required; a missing employee id is the empty string. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsSignDetailsArgs {
            bundle.classLoader = DocumentsSignDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("documentId")) {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val origin = bundle.getSerializable("origin") as? DocumentsSignOrigin
                ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            return DocumentsSignDetailsArgs(
                bundle.getString("employeeIdForSignatureStatus"),
                bundle.getInt("documentId"),
                bundle.getString("employeeId") ?: "",
                origin,
                bundle.getString("employeeName"),
                bundle.getString("categoryId"),
            )
        }
    }
}
