/*
 * A single Function0 supplies a value chosen by kind. Kind 0 resolves FragmentDependency from the
 * fragment's Koin scope. Kind 1 returns the fragment's arguments bundle and throws
 * IllegalStateException when it is null. Any other kind returns the fragment itself.
 */
package app.documents.navigation

import android.os.Bundle
import app.utils.ComposeUtils
import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment
import injection.FragmentDependency

// Lazily supplied values of the pending document details screen; kind selects which one
class PendingDocumentFragmentProvider(
    val fragment: PendingDocumentDetailsFragment,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> ComposeUtils.getKoinScope(fragment).get(FragmentDependency::class, null, null)
        1 -> {
            val arguments: Bundle? = fragment.arguments
            arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        else -> fragment
    }
}
