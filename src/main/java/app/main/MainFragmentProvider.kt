/*
 * Returns a value from the main fragment on each call, chosen by kind. Kind 0 gives a
 * MainFragmentDependency from its dependency scope. Kind 1 gives its arguments, throwing
 * IllegalStateException when they are null. Kind 2 and any other kind give the fragment itself.
 */
package app.main

import com.zenvonor.hr.main.MainFragment
import extensions.dependencyScope
import services.MainFragmentDependency

class MainFragmentProvider(
    private val fragment: MainFragment,
    // 0: dependency lookup, 1: fragment arguments, otherwise the fragment itself
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.dependencyScope().get(MainFragmentDependency::class, null, null)
        1 -> {
            val arguments = fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            arguments
        }
        2 -> fragment
        else -> fragment
    }
}
