package privacy

import com.google.firebase.FirebaseApp
import provider.IntegrityProvider

/**
 * The App Check state of the Firebase app (written from its callers: the Application gets it from
 * the Firebase component registry, checks [registry] is active, looks the Play Integrity provider
 * up in it and stores it in [provider]). firebase-appcheck is not served here, so this holds what
 * the start path installs: the app it belongs to, the installed provider and the token refresher.
 */
class PrivacyArgs(val registry: FirebaseApp) {

    /** The integrity-token provider installed at start; null until then. */
    @Volatile
    var provider: IntegrityProvider? = null

    /** Refreshes the installed provider's token; present once the state exists. */
    val refresher: TokenRefresher = TokenRefresher(this)

    class TokenRefresher(val owner: PrivacyArgs)
}
