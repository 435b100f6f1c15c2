package app.login

import android.os.Bundle
import app.navigation.ScreenArgs

data class LoginFragmentArgs(
    val subdomain: String?,
) : ScreenArgs {

    companion object {

        @JvmStatic
        fun fromBundle(b: Bundle): LoginFragmentArgs {
            b.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            return LoginFragmentArgs(
                when (b.containsKey("subdomain")) {
                    false -> ""
                    else -> b.getString("subdomain")
                },
            )
        }
    }
}
