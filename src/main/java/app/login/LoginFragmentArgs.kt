/*
 * Rebuilds the login screen's optional subdomain argument from a navigation Bundle.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val subdomain: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(b: Bundle): LoginFragmentArgs {
            b.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            return LoginFragmentArgs(
                when (b.containsKey("subdomain")) {
                    // A missing key yields an empty string, not null; null only comes back when
                    // the key is present with a null value.
                    false -> ""
                    else -> b.getString("subdomain")
                },
            )
        }
    }
}
