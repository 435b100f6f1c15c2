/*
 * Builds typed navigation arguments for the P60 detail screen from an Android Bundle. fromBundle
 * reads three string keys. employeeId and documentId must be present and non-null, while title
 * must be present but may hold null. Any breach throws IllegalArgumentException before the object
 * is built.
 */
package app.p60detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class P60DetailFragmentArgs(

    val employeeId: String,

    val documentId: String,

    val title: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): P60DetailFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = P60DetailFragmentArgs::class.java.classLoader
            val __employeeId: String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
                // A key that is present but mapped to null is rejected just like a missing one.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __documentId: String?
            if (bundle.containsKey("documentId")) {
                __documentId = bundle.getString("documentId")
                if (__documentId == null) {
                    throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // Unlike the two ids, a null title is accepted, but the key itself is still
                // required.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return P60DetailFragmentArgs(__employeeId, __documentId, __title)
        }
    }
}
