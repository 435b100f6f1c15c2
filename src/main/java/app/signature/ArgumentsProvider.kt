/*
 * Zero-argument function object whose variant picks what it returns for a DrawSignatureFragment: 0
 * resolves ThemeSettings through Koin, and any other value returns the fragment's arguments
 * Bundle.
 */
package app.signature

import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.get
import com.zenvonor.hr.documents.sign.signature.DrawSignatureFragment

public class ArgumentsProvider(
  public val fragment: DrawSignatureFragment,
  public val variant: Int,
) : () -> Any? {
  public override operator fun invoke(): Any? {
    when (variant) {
      0 -> return fragment.get<ThemeSettings>()
      else -> {
        // Throws instead of returning null when the fragment was created without arguments.
        val arguments = fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        return arguments
      }
    }
  }
}
