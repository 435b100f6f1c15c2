package app.composables

import cg.StringResources
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import com.zenvonor.hr.ui.text.IText
import app.compose.utils.PermissionHelper

/**
 * Kind 0 shows an error toast; any other kind handles the location permission answer.
 */
class WorkZonesErrorCallback(val fragment: WorkZonesFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {

            0 -> {
                val message = value as IText
                fragment.onErrorToast(message)
            }

            else -> {
                val goToSettings = value as Boolean
                // Settings open only on a false answer while fine location is permanently denied.
                if (!goToSettings && PermissionHelper.isPermissionPermanentlyDenied(fragment, "android.permission.ACCESS_FINE_LOCATION")) {
                    StringResources.openAppSettings(fragment)
                }
            }
        }
    }
}
