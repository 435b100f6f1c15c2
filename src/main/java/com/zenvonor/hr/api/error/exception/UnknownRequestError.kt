/*
 * Builds a RequestError with code unknown and an empty HTTP code. One caller message fills both
 * texts, and no report flag is passed.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

class UnknownRequestError(
    message: String
) : RequestError(
    "",
    "unknown",
    message,
    message
) {
    companion object {
        fun create(message: String): RequestError {
            return UnknownRequestError(message)
        }
    }
}
