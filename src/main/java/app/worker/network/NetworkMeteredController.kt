/*
 * Matches work specs that require a METERED network and reads a NetworkState; c() returns true
 * when the network is disconnected or not metered, and a() returns the fixed value 7.
 */
package app.worker.network

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.a_2
import app.support.WorkSpec
import app.util3.Logger
import connectivity.NetworkState
import trackers.ConstraintTracker

/**
 * Constrains work that requires a metered network.
 */
class NetworkMeteredController(tracker: ConstraintTracker<Any>) :
    a_2<Any>(tracker) {

    override fun a(): Int {
        return 7
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun c(value: Any): Boolean {
        // Throws ClassCastException if the tracker supplies anything other than a NetworkState.
        val state = value as NetworkState
        return !state.isConnected || !state.isMetered
    }

    companion object {
        init {
            Logger.tagWithPrefix("NetworkMeteredCtrlr")
        }
    }
}
