/*
 * Supplies values to the list fragment lazily, chosen by variant. Variant 0 resolves an
 * AnalyticsTracker through Koin from the fragment, and variant 1 returns the fragment's arguments.
 * Any other variant returns the fragment itself.
 */
package app.documents.list

import app.analytics.AnalyticsTracker
import org.koin.android.ext.android.get
import com.zenvonor.hr.documents.list.DocumentsListFragment

class DocumentsListSource(
    private val fragment: DocumentsListFragment,
    private val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return fragment.get<AnalyticsTracker>()
            1 -> {
                // Null arguments fail here with IllegalStateException, before any code tries to
                // parse them.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            else -> return fragment
        }
    }
}
