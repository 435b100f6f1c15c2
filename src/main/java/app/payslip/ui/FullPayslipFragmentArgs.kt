/*
 * Holds the payslip id that opens the full payslip screen and rebuilds it from a navigation
 * Bundle.
 */
package app.payslip.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class FullPayslipFragmentArgs(
    val payslipId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullPayslipFragmentArgs {
            // Set before reading so the Bundle unparcels its values with this class's class
            // loader.
            bundle.classLoader = FullPayslipFragmentArgs::class.java.classLoader
            val __payslipId : String?
            if (bundle.containsKey("payslipId")) {
                __payslipId = bundle.getString("payslipId")
                if (__payslipId == null) {
                    throw IllegalArgumentException("Argument \"payslipId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payslipId\" is missing and does not have an android:defaultValue")
            }
            return FullPayslipFragmentArgs(__payslipId)
        }
    }
}
