package app.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import app.network.ConnectivityCallback
import com.zenvonor.hr.connectivity.ConnectivityStatus
import com.zenvonor.hr.connectivity.NetworkStatus

class ConnectivityViewModel(application: Application) : LiveData<NetworkStatus>() {

    val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkCallback = ConnectivityCallback(this, 2)

    override fun onActive() {

        // A null active network or null capabilities lead to the run branch, reporting
        // disconnected.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {

            val networkStatus = when {
                // Cellular is checked before Wi-Fi, so a network with both transports reports
                // MOBILE.
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityStatus.MOBILE
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityStatus.WIFI
                else -> ConnectivityStatus.NO_CONNECTION
            }

            postValue(NetworkStatus(networkStatus != ConnectivityStatus.NO_CONNECTION, networkStatus))
        } ?: kotlin.run {
            postValue(NetworkStatus(false, ConnectivityStatus.NO_CONNECTION))
        }

        // Registered after the initial status is computed. The same callback instance is
        // unregistered in onInactive(), so each onActive() needs a matching onInactive() before the next.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Called by networkCallback (from the connectivity thread) with the new status.
     */
    fun update(status: NetworkStatus) {
        postValue(status)
    }
}
