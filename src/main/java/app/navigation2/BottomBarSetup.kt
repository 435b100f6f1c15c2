package app.navigation2

import callbacks.MultiListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import java.lang.ref.WeakReference

/**
 * Sets up MainActivity's bottom bar once the activity has its navigation controller (the last kind
 * of the merged DispatchRunnable): items open their tabs, the checked item follows the
 * destination, and the titles come from the string resources.
 */
class BottomBarSetup(
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // The casts fail at once if the target is not the bar or the argument not the activity.
        val tag2 = target as BottomNavigationView
        val tag3 = argument as MainActivity
        MainActivity.DEFAULT_FLAGS
        val navController = tag3.navController
        tag2.setOnItemSelectedListener(
            MultiListener(
                navController,
                15
            )
        )
        // The destination listener holds the navigation view weakly, so the nav controller
        // does not keep the view alive.
        val autoTag: WeakReference<BottomNavigationView> =
            WeakReference<BottomNavigationView>(tag2)
        navController.addOnDestinationChangedListener(
            NavigationMenuListener(
                autoTag,
                navController
            )
        )
        tag2.setOnItemReselectedListener { }
        // Both menu titles are set from string resources at setup, replacing whatever
        // titles the menu was inflated with.
        tag2.menu.findItem(R.id.mainFragment)
            .setTitle(tag2.resources.getString(R.string.navigation_home))
        tag2.menu.findItem(R.id.workspaceFragment)
            .setTitle(
                tag2.resources.getString(
                    R.string.navigation_workspace
                )
            )
    }
}
