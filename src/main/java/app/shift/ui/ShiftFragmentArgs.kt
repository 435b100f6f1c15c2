/*
 * Rebuilds a fragment's required "shiftItem" argument from a navigation Bundle as a
 * ShiftItemModel. fromBundle either returns the args or throws: the key is missing, the stored
 * value is null, or the model type is neither Parcelable nor Serializable.
 */
package app.shift.ui

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.model.ShiftItemModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class ShiftFragmentArgs(
    val shiftItem: ShiftItemModel
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftFragmentArgs {
            // The Bundle needs this class loader before get can unmarshal the app's own model
            // class.
            bundle.setClassLoader(ShiftFragmentArgs::class.java.classLoader)
            // There is no default value, so an absent key is an error rather than a fallback.
            if (!bundle.containsKey("shiftItem")) {
                throw IllegalArgumentException("Required argument \"shiftItem\" is missing and does not have an android:defaultValue")
            }
            val shiftItem: ShiftItemModel?
            if (Parcelable::class.java.isAssignableFrom(ShiftItemModel::class.java) ||
                Serializable::class.java.isAssignableFrom(ShiftItemModel::class.java)) {
                // The key can exist with a null value, so the nullable cast is checked right
                // after.
                shiftItem = bundle.get("shiftItem") as ShiftItemModel?
                if (shiftItem == null) {
                    throw IllegalArgumentException("Argument \"shiftItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(ShiftItemModel::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return ShiftFragmentArgs(shiftItem)
        }
    }
}
