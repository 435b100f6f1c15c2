/*
 * Runs one of three work-zone screen actions chosen by kind: 0 navigates up, 1 opens a help
 * article in a browser through an ACTION_VIEW intent, and any other kind opens the app settings.
 */
package app.composables

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment

class WorkZonesAction(val fragment: WorkZonesFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {

            0 -> {
                fragment.findNavController().navigateUp()
            }

            1 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/en/articles/8954162-geofencing-and-work-zones")))
            }

            else -> {
                fragment.openAppSettings()
            }
        }
    }
}
