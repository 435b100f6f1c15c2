/*
 * Base throwable for request failures, carrying status text, an error code, a user-facing message
 * and a report flag.
 */
package com.zenvonor.hr.api.error

abstract class RequestError(
    var httpErrorCode: String = "",
    var errorCode: String = "",

    override val message: String = "",
    val userFriendlyMessage: String,
    val report: Boolean = true
) : Throwable(message = message)
