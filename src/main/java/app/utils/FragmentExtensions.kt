package app.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Navigation and Koin look-ups for a fragment, as its callers use them: navigate with directions
 * through the fragment's NavController, go up or back, and the Koin scope to resolve from.
 */
object FragmentExtensions {

    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        fragment.findNavController().navigate(directions)
    }

    @JvmStatic
    fun navigateUp(fragment: Fragment): Boolean = fragment.findNavController().navigateUp()

    @JvmStatic
    fun navigateBack(fragment: Fragment): Boolean = fragment.findNavController().popBackStack()

    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun getKoinScope(fragment: Fragment): Scope = fragment.getKoinScope()
}
