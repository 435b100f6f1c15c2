/*
 * Puts several constraint checks in one class and switches on type. b() picks which work spec flag
 * or network type to match, c() reads either a Boolean or a NetworkState, and a() returns limit.
 * Both type and limit are fixed at construction, so one instance always applies one check.
 */
package app.worker.network

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.a_2
import app.support.WorkSpec
import connectivity.NetworkState
import trackers.BooleanTracker
import trackers.ConstraintTracker

/**
 * Constraint controller whose checks are chosen by [type].
 */
class TypedNetworkController :
    a_2<Any> {
    // Selects which constraint of the work spec is checked
    val type: Int

    /**
     * In the first constructor, type 2 or 3 gives 7, type 4 gives 9 and any other type gives 6.
     * The BooleanTracker constructor fixes type 1 with limit 5, so type 1 passed to the first
     * constructor gets 6 instead.
     */
    val limit: Int

    constructor(tracker: ConstraintTracker<Any>, type: Int) : super(tracker) {
        this.type = type
        limit = when (type) {
            2 -> 7
            3 -> 7
            4 -> 9
            else -> 6
        }
    }

    constructor(tracker: BooleanTracker) : super(tracker) {
        type = 1
        limit = 5
    }

    override fun a() = when (type) {
        0 -> limit
        1 -> limit
        2 -> limit
        3 -> limit
        else -> limit
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return when (type) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresBatteryNotLow
            2 -> workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

            // Temporarily unmetered networks only count from API 30 on
            3 -> {
                val networkType = workSpec.constraints.requiredNetworkType
                networkType == NetworkType.UNMETERED ||
                        Build.VERSION.SDK_INT >= 30 &&
                        networkType == NetworkType.TEMPORARILY_UNMETERED
            }

            else -> workSpec.constraints.requiresDeviceIdle
        }
    }

    /**
     * Types 0, 1 and anything above 3 cast value to Boolean and return its negation; types 2 and 3
     * cast it to NetworkState, so a tracker of the wrong kind throws ClassCastException.
     */
    override fun c(value: Any): Boolean {
        var isConnected: Boolean
        return when (type) {
            0 -> {
                isConnected = (value as Boolean)
                !isConnected
            }

            1 -> {
                isConnected = (value as Boolean)
                !isConnected
            }

            2 -> {
                val state = (value as NetworkState)
                !state.isConnected || !state.isValidated
            }

            // Example: connected and metered gives true, and connected and unmetered gives false.
            3 -> {
                val state = (value as NetworkState)
                !state.isConnected || state.isMetered
            }

            else -> {
                isConnected = (value as Boolean)
                !isConnected
            }
        }
    }
}
