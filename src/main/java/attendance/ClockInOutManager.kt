package attendance

import app.integrity.IntegrityTokenProvider
import com.google.firebase.FirebaseApp
import provider.IntegrityProvider

/**
 * The factory of the Play Integrity App Check provider (written from its callers: the Application
 * reads the shared [instance] and checks it is not null before installing the provider it makes).
 * The provider is the one registered with the Firebase app.
 */
class ClockInOutManager private constructor() {

    /** The Play Integrity provider of [app], from the Firebase component registry. */
    fun create(app: FirebaseApp): IntegrityProvider? = app.get(IntegrityTokenProvider::class.java)

    companion object {
        @JvmField
        val instance: ClockInOutManager = ClockInOutManager()
    }
}
