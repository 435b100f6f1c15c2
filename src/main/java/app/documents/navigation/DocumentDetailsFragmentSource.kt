/*
 * Supplies a value for the document details fragment on demand, chosen by kind. Kind 0 gives an
 * EventListener2 resolved through Koin, and kind 1 gives the fragment's arguments, throwing
 * IllegalStateException when they are null. Any other kind gives the fragment itself.
 */
package app.documents.navigation

import app.callbacks.EventListener2
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment
import org.koin.android.ext.android.get

class DocumentDetailsFragmentSource(
    val fragment: DocumentDetailsComposeFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {

        when (kind) {
            0 -> {

                return fragment.get<EventListener2>()
            }
            1 ->
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else ->
                return fragment
        }
    }
}
