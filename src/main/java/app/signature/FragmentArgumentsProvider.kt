/*
 * Returns one of two values chosen by the index fixed at construction: index 0 resolves
 * ThemeSettings through Koin, and any other index returns the fragment's arguments Bundle.
 */
package app.signature

import com.zenvonor.hr.documents.sign.signature.FreeTextSignatureFragment
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.get

internal class FragmentArgumentsProvider(
  private val fragment: FreeTextSignatureFragment,
  private val index: Int
) : Function0<Any> {

  override fun invoke(): Any {
    when (index) {
      0 -> {
        return fragment.get<ThemeSettings>()
      }
      else -> {
        val args = fragment.arguments
        // Arguments are required here, so a fragment created without them fails when this is
        // called.
        if (args == null) {
          throw IllegalStateException("Fragment ${fragment} has null arguments")
        } else {
          return args
        }
      }
    }
  }
}
