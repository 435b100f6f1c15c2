/*
 * Rebuilds the list fragment's required shiftItem argument from a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package quavivex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.EmployeeShiftShiftModel
import java.io.Serializable

data class QuaviVexListFragmentArgs(val shiftItem: EmployeeShiftShiftModel) : NavArgs {

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): QuaviVexListFragmentArgs {
         // The class loader is set first so the Bundle can unmarshal the model class when the
         // value is read.
         bundle.classLoader = QuaviVexListFragmentArgs::class.java.classLoader
         if (!bundle.containsKey("shiftItem")) {
            throw IllegalArgumentException("Required argument \"shiftItem\" is missing and does not have an android:defaultValue")
         }
         return QuaviVexListFragmentArgs(
            shiftItem = when {
               // This type check runs on each call. If EmployeeShiftShiftModel is neither
               // Parcelable nor Serializable, the call throws UnsupportedOperationException
               // instead of reading the value.
               Parcelable::class.java.isAssignableFrom(EmployeeShiftShiftModel::class.java) ||
               Serializable::class.java.isAssignableFrom(EmployeeShiftShiftModel::class.java) -> bundle["shiftItem"] as EmployeeShiftShiftModel?
               else -> throw UnsupportedOperationException("${EmployeeShiftShiftModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
               ?: throw IllegalArgumentException("Argument \"shiftItem\" is marked as non-null but was passed a null value.")
         )
      }
   }
}
