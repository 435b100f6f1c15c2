/*
 * Lazily builds a FirebaseAnalytics object from the default FirebaseApp's application context and
 * caches it in instance, so later calls reuse it.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

/**
 * Singleton-Provider für FirebaseAnalytics.
 */
object AnalyticsProvider {

    @Volatile
    @JvmField
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        return instance ?: synchronized(lock) {
            // The second check under lock keeps threads that passed the first null check together
            // from creating a second instance.
            instance ?: createAnalytics().also { instance = it }
        }
    }

    /**
     * Holt die Firebase-App-Instanz und liefert die zugehörige [FirebaseAnalytics]-Instanz.
     */
    private fun createAnalytics(): FirebaseAnalytics {
        val app = FirebaseApp.getInstance()
        return FirebaseAnalytics.getInstance(app.applicationContext)
    }
}
