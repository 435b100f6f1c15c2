package app.composables

import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import com.zenvonor.hr.ui.text.IText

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
                // (Permanently denied: the system no longer shows a rationale for it.)
                if (!goToSettings && !fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    fragment.openAppSettings()
                }
            }
        }
    }
}
