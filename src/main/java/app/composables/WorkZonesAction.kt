package app.composables

import cg.StringResources
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import ff.ActivityHelper
import app.payslip3.NavigationExtensions

/**
 * Kind 0 navigates back, kind 1 opens the help article, and any other kind opens app settings.
 */
class WorkZonesAction(val fragment: WorkZonesFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {

            0 -> {
                NavigationExtensions.findNavController(fragment).navigateUp()
            }

            1 -> {
                // requireContext throws if the fragment is detached when this runs.
                val context = fragment.requireContext()
                ActivityHelper.openUrl(context, "https://support.example/en/articles/8954162-geofencing-and-work-zones")
            }

            else -> {
                StringResources.openAppSettings(fragment)
            }
        }
    }
}
