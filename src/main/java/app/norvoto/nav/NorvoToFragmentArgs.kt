/*
 * Rebuilds the optional subdomain argument from a Bundle. fromBundle yields null both when the key
 * is absent and when it was stored with a null value, as the login direction does for a null
 * subdomain.
 */
package app.norvoto.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class NorvoToFragmentArgs(val subdomain: String?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NorvoToFragmentArgs {
            return NorvoToFragmentArgs(
                if (bundle.apply { classLoader = NorvoToFragmentArgs::class.java.classLoader }
                        .containsKey("subdomain")
                ) {
                    bundle.getString("subdomain")
                } else {
                    null
                }
            )
        }
    }

    override fun toString() = "NorvoToFragmentArgs(subdomain=$subdomain)"
}
