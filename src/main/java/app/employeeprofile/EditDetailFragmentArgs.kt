/*
 * Carries the navigation arguments for the edit-detail screen: a required editable field and an
 * optional text resource id. fromBundle reads both back from a Bundle. A textAction of -1 means
 * none was given, and EditDetailLambda2 then falls back to the add string.
 */
package app.employeeprofile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zenvonor.hr.employeeprofile.details.IEditableField

import java.io.Serializable

/**
 * Args Class for [EditDetailFragment]
 */
data class EditDetailFragmentArgs(
    val editableField: IEditableField,
    val textAction: Int = -1
) : NavArgs {
    /**
     * Rebuilds the arguments from a Bundle and throws if the required field is absent, null, or of
     * a type a bundle cannot hold.
     */
    companion object {
        /**
         * Creates a new instance from a [Bundle] for [EditDetailFragment]
         *
         * @param bundle bundle parameter which contains arguments for [EditDetailFragment]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDetailFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own field classes when it
            // is unparceled.
            bundle.classLoader = EditDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("editableField")) {
                throw IllegalArgumentException("Required argument \"editableField\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared interface type, not the stored value, so the result is the
            // same whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(IEditableField::class.java) &&
                !Serializable::class.java.isAssignableFrom(IEditableField::class.java)
            ) {
                throw UnsupportedOperationException(
                    IEditableField::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected, because the property is non-null.
            val editableField: IEditableField? = bundle.get("editableField") as IEditableField?
            if (editableField == null) {
                throw IllegalArgumentException("Argument \"editableField\" is marked as non-null but was passed a null value.")
            }
            val textAction: Int
            // getInt returns 0 for a missing key, so the explicit check is what keeps -1 as the
            // marker for a missing value.
            if (bundle.containsKey("textAction")) {
                textAction = bundle.getInt("textAction")
            } else {
                textAction = -1
            }
            return EditDetailFragmentArgs(editableField, textAction)
        }
    }

}
