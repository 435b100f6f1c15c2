/*
 * Rebuilds the children screen's navigation argument from a Bundle. It requires a non-null
 * parcelable array under the key childrenList and throws IllegalArgumentException if it is missing
 * or null.
 */
package app.employee.children

import android.os.Bundle
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import androidx.navigation.NavArgs

data class EmployeeChildrenFragmentArgs(
    val childrenList: Array<EmployeePersonalInformationChildrenItemModel>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeChildrenFragmentArgs {
            // The class loader is set before reading so that Android can unparcel the items into
            // this app's model class.
            bundle.classLoader = EmployeeChildrenFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("childrenList")) {
                throw IllegalArgumentException("Required argument \"childrenList\" is missing and does not have an android:defaultValue")
            }
            return EmployeeChildrenFragmentArgs(
                bundle.getParcelableArray("childrenList")?.map {
                    // Each element is cast, so an element of any other type throws
                    // ClassCastException.
                    it as EmployeePersonalInformationChildrenItemModel
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"childrenList\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
