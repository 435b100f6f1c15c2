/*
 * Rebuilds the share-with arguments for the upload step from a navigation Bundle. It checks that
 * the required people array and the preselected option are present and non-null, and it fills the
 * optional employee id and name with null when they are absent. fromBundle reads the keys in a
 * fixed order. A missing optional key never fails, while a missing or null required one throws
 * IllegalArgumentException before any object is built.
 */
package documentupload.navigation

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class DocumentUploadStepTwoSharedWithFragmentArgs(
    val sharedWithPeople: Array<DocumentInfoEmployeesToShareWithItemModel>,
    val preselectedSharedWith: DocumentUploadSharedWithOption,
    val employeeId: String? = null,
    val employeeName: String? = null,
) : NavArgs {
    @Suppress(
        "UNCHECKED_CAST",
        "DEPRECATION"
    )
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentUploadStepTwoSharedWithFragmentArgs {
            // Points the bundle at this class's loader so that the custom Parcelable and
            // Serializable values read below can be unmarshalled.
            bundle.setClassLoader(DocumentUploadStepTwoSharedWithFragmentArgs::class.java.classLoader)
            val __employeeId: String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
            } else {
                __employeeId = null
            }
            // Gives the same result as employeeId: null when the key is absent, and also null when
            // the key is present but holds null.
            var __employeeName: String? = null
            if (bundle.containsKey("employeeName")) {
                __employeeName = bundle.getString("employeeName")
            }
            if (!bundle.containsKey("sharedWithPeople")) {
                throw IllegalArgumentException("Required argument \"sharedWithPeople\" is missing and does not have an android:defaultValue")
            }
            val __sharedWithPeople1: Array<DocumentInfoEmployeesToShareWithItemModel>?
            val __sharedWithPeople1Array = bundle.getParcelableArray("sharedWithPeople")
            if (__sharedWithPeople1Array != null) {
                // The stored array comes back typed as Parcelable[], so it is copied element by
                // element into a typed array. An element of another type throws
                // ClassCastException, and an empty array passes as an empty array.
                __sharedWithPeople1 = Array(__sharedWithPeople1Array.size) {
                    __sharedWithPeople1Array[it] as DocumentInfoEmployeesToShareWithItemModel
                }
            } else {
                __sharedWithPeople1 = null
            }
            if (__sharedWithPeople1 == null) {
                throw IllegalArgumentException("Argument \"sharedWithPeople\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("preselectedSharedWith")) {
                throw IllegalArgumentException("Required argument \"preselectedSharedWith\" is missing and does not have an android:defaultValue")
            }
            // The check looks at the declared class, so it gives the same answer on every call.
            if (!Parcelable::class.java.isAssignableFrom(DocumentUploadSharedWithOption::class.java) &&
                !Serializable::class.java.isAssignableFrom(DocumentUploadSharedWithOption::class.java)
            ) {
                throw UnsupportedOperationException(DocumentUploadSharedWithOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns both parcelled and serialized values. A present key that holds
            // null throws here with the non-null message rather than the missing-key one.
            val __preselectedSharedWith =
                bundle.get("preselectedSharedWith") as DocumentUploadSharedWithOption?
                    ?: throw IllegalArgumentException("Argument \"preselectedSharedWith\" is marked as non-null but was passed a null value.")
            return DocumentUploadStepTwoSharedWithFragmentArgs(
                __sharedWithPeople1,
                __preselectedSharedWith,
                __employeeId,
                __employeeName
            )
        }
    }
}
