package appcore

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The running Firebase app as its callers use it (written from its callers: the App Check
 * Play Integrity provider and the installation store read its context, options and persistence
 * key, check it is still active, and look components up in it). Every member reads the wrapped
 * [FirebaseApp]; a deleted app makes each check throw IllegalStateException.
 */
class AppInstance(val app: FirebaseApp) {

    /** The application context of the Firebase app. */
    @JvmField
    val context: Context = app.applicationContext

    /** The Firebase options; projectNumber is the Cloud project number (the GCM sender id). */
    @JvmField
    val options: Options = Options(app.options.applicationId, app.options.gcmSenderId.orEmpty(), app.options.projectId)

    /** Throws IllegalStateException if the app was deleted (FirebaseApp checks this on each read). */
    fun checkActive() {
        app.options
    }

    /** Same check as [checkActive], done before a component is looked up. */
    fun ensureActive() = checkActive()

    /** The component of the given type registered with the Firebase app (null if none is). */
    fun <T> get(type: Class<T>): T? = app.get(type)

    fun persistenceKey(): String = app.persistenceKey

    class Options(
        @JvmField val applicationId: String,
        @JvmField val projectNumber: String,
        @JvmField val projectId: String?,
    )

    companion object {
        /** The default Firebase app, wrapped. */
        @JvmStatic
        fun getInstance(): AppInstance = AppInstance(FirebaseApp.getInstance())
    }
}
