package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.connectivity.ConnectivityViewModel
import com.zenvonor.hr.connectivity.ConnectivityStatus
import com.zenvonor.hr.connectivity.NetworkStatus

/**
 * Default-network callback of ConnectivityViewModel: reports each change of the default network
 * as a NetworkStatus (cellular before Wi-Fi, as the view model's first read does). kind is the
 * tag the view model passes; it does not change what is reported.
 */
class ConnectivityCallback(
    private val viewModel: ConnectivityViewModel,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val status = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityStatus.MOBILE
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityStatus.WIFI
            else -> ConnectivityStatus.NO_CONNECTION
        }
        viewModel.update(NetworkStatus(status != ConnectivityStatus.NO_CONNECTION, status))
    }

    override fun onLost(network: Network) {
        viewModel.update(NetworkStatus(false, ConnectivityStatus.NO_CONNECTION))
    }

    override fun onUnavailable() {
        viewModel.update(NetworkStatus(false, ConnectivityStatus.NO_CONNECTION))
    }
}
