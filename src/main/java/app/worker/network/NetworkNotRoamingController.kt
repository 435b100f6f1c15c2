/*
 * Matches work specs that require a NOT_ROAMING network and reads a NetworkState; c() returns true
 * when the network is disconnected or roaming, and a() returns 7.
 */
package app.worker.network

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.a_2
import app.support.WorkSpec
import app.util3.Logger
import connectivity.NetworkState
import trackers.ConstraintTracker

/**
 * Constrains work that requires a network that is not roaming.
 */
class NetworkNotRoamingController(tracker: ConstraintTracker<Any>) :
    a_2<Any>(tracker) {

    override fun a(): Int {
        return 7
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun c(value: Any): Boolean {
        val state = value as NetworkState
        // Example: connected and not roaming gives false, while connected and roaming, or any
        // disconnected state, gives true.
        return !state.isConnected || !state.isNotRoaming
    }

    companion object {
        init {
            Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
        }
    }
}
