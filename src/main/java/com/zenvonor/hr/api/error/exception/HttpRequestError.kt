/*
 * Open base for the HTTP error subtypes in this package, passing all five values unchanged to
 * RequestError without adding anything.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

open class HttpRequestError(
    httpErrorCode: String,
    errorCode: String,
    message: String,
    userFriendlyMessage: String,
    report: Boolean
) : RequestError(
    httpErrorCode,
    errorCode,
    message,
    userFriendlyMessage,
    report
)
