package app.norvoto.nav

import android.os.Bundle
import navigation.DestinationArgs
import utils.NavArgsUtils

data class NorvoToFragmentArgs(val subdomain: String?) : DestinationArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NorvoToFragmentArgs {
            // subdomain is null when the bundle lacks the key, so readers must handle both a
            // missing and an empty value.
            return NorvoToFragmentArgs(
                if (NavArgsUtils.hasArgument(
                        bundle,
                        "bundle",
                        NorvoToFragmentArgs::class.java,
                        "subdomain"
                    )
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
