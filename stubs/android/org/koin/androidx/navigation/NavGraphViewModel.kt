// Stand-in for koin-androidx-navigation's org.koin.androidx.navigation.koinNavGraphViewModel (that
// artifact is served only at 3.2.0, which clashes with Koin 4), written from the app's callers:
// Fragments call koinNavGraphViewModel(navGraphId) { parametersOf(...) } (or parameters = ...) to get
// a view model shared by every destination of a navigation graph. The view model is stored in the
// graph's back-stack entry and created by Koin with the given parameters.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified VM : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<VM> {
    val backStackEntry: NavBackStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return viewModel(
        qualifier = qualifier,
        ownerProducer = { backStackEntry },
        extrasProducer = extrasProducer ?: { backStackEntry.defaultViewModelCreationExtras },
        parameters = parameters,
    )
}
