/*
 * Builds a RequestError with error code unhandled_error and an empty HTTP code, reusing one
 * message for both texts. Unlike the socket and unknown variants, the caller sets report.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

class UnhandledRequestError(
    message: String,
    report: Boolean
) : RequestError(
    "",
    "unhandled_error",
    message,
    message,
    report
) {
    companion object {
        fun create(message: String, report: Boolean): RequestError {
            return UnhandledRequestError(message, report)
        }
    }
}
