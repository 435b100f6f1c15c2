/*
 * Supplies a value for a signature crop fragment when invoked: any nonzero kind returns the
 * fragment's arguments and throws if they are null, while kind 0 resolves ThemeSettings through
 * Koin.
 */
package app.signature

import org.koin.android.ext.android.get
import com.zenvonor.hr.documents.sign.signature.SignatureImageCropFragment
import com.zenvonor.hr.ui.theme.ThemeSettings

class CropFragmentProvider(
    val fragment: SignatureImageCropFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return if (kind != 0) {
            fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        } else {
            fragment.get<ThemeSettings>()
        }
    }
}
