/*
 * Reads the breakdown screen's only argument, the payslip id, out of a navigation Bundle and
 * refuses to build without it.
 */
package payslip.breakdown.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class BreakdownPayslipFragmentArgs(
    val payslipId: String,
) : NavArgs {
    @Suppress(
        "UNCHECKED_CAST",
        "DEPRECATION"
    )
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BreakdownPayslipFragmentArgs {
            bundle.setClassLoader(BreakdownPayslipFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("payslipId")) {
                throw IllegalArgumentException("Required argument \"payslipId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails here with its own message, so the
            // resulting id is never null.
            val __payslipId = bundle.getString("payslipId") ?: throw IllegalArgumentException("Argument \"payslipId\" is marked as non-null but was passed a null value.")
            return BreakdownPayslipFragmentArgs(
                __payslipId
            )
        }

    }
}
