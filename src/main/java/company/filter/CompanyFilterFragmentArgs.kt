/*
 * Rebuilds the filter screen's arguments, three lists of FilterItemModel, from a navigation
 * Bundle. fromBundle reads teams, then locations, then status, copying each Parcelable array
 * element by element into a typed array. It throws IllegalArgumentException as soon as a key is
 * absent or holds null, so the first failing key decides the message.
 */
package company.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.FilterItemModel

data class CompanyFilterFragmentArgs(
    val teamsFiltering: Array<FilterItemModel>,
    val locationsFiltering: Array<FilterItemModel>,
    val statusFiltering: Array<FilterItemModel>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyFilterFragmentArgs {
            // The class loader is set before any array is read, so the Parcelable elements are
            // unparcelled with the loader that holds FilterItemModel.
            bundle.setClassLoader(CompanyFilterFragmentArgs::class.java.classLoader)
            val __teamsFiltering: Array<FilterItemModel?>
            if (bundle.containsKey("teamsFiltering")) {
                val __array = bundle.getParcelableArray("teamsFiltering")
                if (__array != null) {
                    // getParcelableArray returns Parcelable elements, so each one is cast on its
                    // own and an element of another type throws ClassCastException here. An empty
                    // array is accepted and gives an empty result.
                    __teamsFiltering =
                        Array(__array.size) { __array[it] as FilterItemModel }
                } else {
                    throw IllegalArgumentException("Argument \"teamsFiltering\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamsFiltering\" is missing and does not have an android:defaultValue")
            }
            val __locationsFiltering: Array<FilterItemModel?>
            if (bundle.containsKey("locationsFiltering")) {
                val __array = bundle.getParcelableArray("locationsFiltering")
                if (__array != null) {
                    __locationsFiltering =
                        Array(__array.size) { __array[it] as FilterItemModel }
                } else {
                    throw IllegalArgumentException("Argument \"locationsFiltering\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationsFiltering\" is missing and does not have an android:defaultValue")
            }
            val __statusFiltering: Array<FilterItemModel?>
            if (bundle.containsKey("statusFiltering")) {
                val __array = bundle.getParcelableArray("statusFiltering")
                if (__array != null) {
                    __statusFiltering =
                        Array(__array.size) { __array[it] as FilterItemModel }
                } else {
                    throw IllegalArgumentException("Argument \"statusFiltering\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"statusFiltering\" is missing and does not have an android:defaultValue")
            }
            // Each element was already cast to FilterItemModel, so these casts only change the
            // declared type of the arrays.
            return CompanyFilterFragmentArgs(
                __teamsFiltering as Array<FilterItemModel>,
                __locationsFiltering as Array<FilterItemModel>,
                __statusFiltering as Array<FilterItemModel>
            )
        }
    }
}
