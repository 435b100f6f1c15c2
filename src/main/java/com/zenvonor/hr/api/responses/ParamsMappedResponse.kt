package com.zenvonor.hr.api.responses

/**
 * Converts a response into T using an extra caller-supplied value of type P.
 */
internal interface ParamsMappedResponse<out T, in P> {
    fun map(param: P): T
}
