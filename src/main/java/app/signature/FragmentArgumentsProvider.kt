package app.signature

import com.zenvonor.hr.documents.sign.signature.FreeTextSignatureFragment
import org.koin.android.ext.android.getKoinScope
import theme.ThemeProvider

internal class FragmentArgumentsProvider(
  private val fragment: FreeTextSignatureFragment,
  private val index: Int
) : Function0<Any> {

  /**
   * Index 0 yields the ThemeProvider from the fragment's Koin scope; any other index yields the
   * arguments Bundle.
   */
  override fun invoke(): Any {
    when (index) {
      0 -> {
        return fragment.getKoinScope().get<ThemeProvider>(
          qualifier = null,
          parameters = null
        )
      }
      else -> {
        val args = fragment.arguments
        // Throws instead of returning null.
        if (args == null) {
          throw IllegalStateException("Fragment ${fragment} has null arguments")
        } else {
          return args
        }
      }
    }
  }
}
