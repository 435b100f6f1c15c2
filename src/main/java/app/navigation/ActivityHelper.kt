package app.navigation

import android.app.Activity
import androidx.navigation.NavController
import com.zenvonor.hr.ui.navigation.findNavController as mainNavController

/**
 * Activity-side navigation helpers (F-UI wrote the members its files call).
 */
object ActivityHelper {

    /** The NavController of the activity's main nav host. */
    @JvmStatic
    fun findNavController(activity: Activity): NavController = activity.mainNavController()
}
