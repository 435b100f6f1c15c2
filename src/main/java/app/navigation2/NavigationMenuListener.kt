package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the bottom bar's checked item on the tab that holds the current destination. The bar is
 * held weakly; once it is gone the listener removes itself.
 */
class NavigationMenuListener(
    private val viewReference: WeakReference<BottomNavigationView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
