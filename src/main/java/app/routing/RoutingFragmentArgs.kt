/*
 * Holds the routing screen's three string arguments and rebuilds them from a Bundle, each
 * defaulting to an empty string. fromBundle handles each key the same way, so a missing key and a
 * key mapped to null end up differently.
 */
package app.routing

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RoutingFragmentArgs(
  public val subdomain: String = "",
  public val code: String = "",
  public val tkn: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RoutingFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(RoutingFragmentArgs::class.java.classLoader)
      val __subdomain : String?
      if (bundle.containsKey("subdomain")) {
        __subdomain = bundle.getString("subdomain")
        if (__subdomain == null) {
          throw IllegalArgumentException("Argument \"subdomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        __subdomain = ""
      }
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        __code = ""
      }
      val __tkn : String?
      if (bundle.containsKey("tkn")) {
        __tkn = bundle.getString("tkn")
        if (__tkn == null) {
          throw IllegalArgumentException("Argument \"tkn\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tkn = ""
      }
      return RoutingFragmentArgs(
        subdomain = __subdomain,
        code = __code,
        tkn = __tkn
      )
    }
  }
}
