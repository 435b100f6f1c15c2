/*
 * Maps an adapter position to its TimeOffModel by casting getItem's result, and throws
 * ClassCastException for any other item type.
 */
package com.zenvonor.hr.timeoff.history.single

import com.zenvonor.hr.model.TimeOffModel

class DecorationBuilderLambda(val adapter: TimeOffHistoryAdapter) : (Int) -> TimeOffModel {
    override fun invoke(it: Int): TimeOffModel {
        return adapter.getItem(it) as TimeOffModel
    }
}
