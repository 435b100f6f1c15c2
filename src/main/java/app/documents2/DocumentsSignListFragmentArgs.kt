/*
 * Reads the signing list screen's arguments out of a Bundle. categoryId and employeeId are
 * required: a missing key or a null value throws IllegalArgumentException. categoryId is checked
 * first, so a Bundle lacking both keys reports categoryId. employeeName is optional and becomes
 * null when it is absent.
 */
package app.documents2

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentsSignListFragmentArgs(
    val categoryId: String,
    val employeeId: String,
    val employeeName: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsSignListFragmentArgs {
            bundle.classLoader = DocumentsSignListFragmentArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                // containsKey is true even when the stored value is null, so the null check below
                // is still needed.
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __employeeId : String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present with a null value and a key that is missing both give null
            // here.
            val __employeeName : String?
            if (bundle.containsKey("employeeName")) {
                __employeeName = bundle.getString("employeeName")
            } else {
                __employeeName = null
            }
            return DocumentsSignListFragmentArgs(__categoryId, __employeeId, __employeeName)
        }
    }
}
