/*
 * Returns true only when every given result is RequestResult.Success, so a call with no arguments
 * returns true.
 */
package com.zenvonor.hr.api

import com.zenvonor.hr.api.responses.RequestResult

fun checkAllSuccessCalls(vararg calls: RequestResult<*>): Boolean =
    calls.any { it !is RequestResult.Success }.not()
