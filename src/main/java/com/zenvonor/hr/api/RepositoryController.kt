/*
 * Answers the controller's two switches from the flag store, one debug flag per property.
 */
package com.zenvonor.hr.api

import com.zenvonor.hr.featureflags.flags.DebugFlag
import featureflags.store.FlagStore

class RepositoryController(private val flagManager: FlagStore) : ISageHRRepositoryController {

    /**
     * This is a getter, so each read queries flagManager again rather than caching a value.
     */
    override val availablePoliciesFail: Boolean
        get() = flagManager.isEnabled(DebugFlag.AVAILABLE_POLICIES_CALL)

    override val timeOffHistoryFail: Boolean
        get() = flagManager.isEnabled(DebugFlag.TIME_OFF_HISTORY_CALL)


}
