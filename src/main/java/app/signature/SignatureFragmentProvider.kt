/*
 * Supplies a value for the signature fragment by kind: kind 0 resolves EventListener2 through
 * Koin, kind 1 returns the arguments or throws on null, and any other kind returns the fragment
 * itself.
 */
package app.signature

import org.koin.android.ext.android.get
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import app.callbacks.EventListener2

class SignatureFragmentProvider(
    val fragment: DocumentsSignSignatureFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.get<EventListener2>()
            1 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }
}
