package app.di

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The signature status screen's arguments (the DocumentsSignSignatureStatusFragment destination):
 * which signable document, and the employee whose document it is (the path of the document call).
 * Written from its callers (the fragment's navArgs, the view model's load, the details screen's link).
 */
data class DocumentsSignSignatureStatusFragmentArgs(
    val documentId: Int,
    val employeeId: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("documentId", documentId)
        putString("employeeId", employeeId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsSignSignatureStatusFragmentArgs {
            bundle.classLoader = DocumentsSignSignatureStatusFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("documentId")) {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            val employeeId = bundle.getString("employeeId")
                ?: throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            return DocumentsSignSignatureStatusFragmentArgs(bundle.getInt("documentId"), employeeId)
        }
    }
}
