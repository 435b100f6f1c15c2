/*
 * Carries the navigation arguments of the document upload screen and rebuilds them from a Bundle.
 * Each missing key falls back to a default: false for dashboardSource and null for every other
 * field. A caller may therefore pass any subset of keys. toString lists all seven fields.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.DocumentStatusModel
import java.io.Serializable

data class DocumentUploadArgs(
    val dashboardSource: Boolean,
    val documentId: String?,
    val documentCategoryId: String?,
    val employeeId: String?,
    val employeeName: String?,
    val requestStatus: DocumentStatusModel?,
    val deadline: String?,
) : NavArgs {
    companion object {
        /**
         * Exposed as a static method, so Java callers can call DocumentUploadArgs.fromBundle
         * directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentUploadArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes,
            // such as DocumentStatusModel, which the framework's default loader may not find.
            bundle.setClassLoader(DocumentUploadArgs::class.java.classLoader)
            val __dashboardSource : Boolean
            // Example: a Bundle holding only documentId "42" yields dashboardSource false,
            // documentId "42" and null for the rest.
            if (bundle.containsKey("dashboardSource")) {
                __dashboardSource = bundle.getBoolean("dashboardSource")
            } else {
                __dashboardSource = false
            }
            val __documentId : String?
            if (bundle.containsKey("documentId")) {
                // A present key whose value is null also yields null here.
                __documentId = bundle.getString("documentId")
            } else {
                __documentId = null
            }
            val __documentCategoryId : String?
            if (bundle.containsKey("documentCategoryId")) {
                __documentCategoryId = bundle.getString("documentCategoryId")
            } else {
                __documentCategoryId = null
            }
            val __employeeId : String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
            } else {
                __employeeId = null
            }
            val __employeeName : String?
            if (bundle.containsKey("employeeName")) {
                __employeeName = bundle.getString("employeeName")
            } else {
                __employeeName = null
            }
            val __requestStatus : DocumentStatusModel?
            if (bundle.containsKey("requestStatus")) {
                // This check depends only on the class, not on the bundle contents. If
                // DocumentStatusModel is neither Parcelable nor Serializable, every call with
                // requestStatus present throws. Otherwise the stored value is cast, failing with
                // ClassCastException on a different type.
                if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
                    __requestStatus = bundle.get("requestStatus") as DocumentStatusModel?
                } else {
                    throw UnsupportedOperationException(DocumentStatusModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __requestStatus = null
            }
            val __deadline : String?
            if (bundle.containsKey("deadline")) {
                __deadline = bundle.getString("deadline")
            } else {
                __deadline = null
            }
            return DocumentUploadArgs(__dashboardSource, __documentId, __documentCategoryId, __employeeId,
                    __employeeName, __requestStatus, __deadline)
        }
    }

    override fun toString(): String {
        return "DocumentUploadFragmentArgs(" +
                "dashboardSource=" + dashboardSource + ", " +
                "documentId=" + documentId + ", " +
                "documentCategoryId=" + documentCategoryId + ", " +
                "employeeId=" + employeeId + ", " +
                "employeeName=" + employeeName + ", " +
                "requestStatus=" + requestStatus + ", " +
                "deadline=" + deadline +
                ")"
    }

}
