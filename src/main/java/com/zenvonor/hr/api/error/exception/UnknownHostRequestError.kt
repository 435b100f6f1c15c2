/*
 * Builds a RequestError with code unknown_host and an empty HTTP code. The caller's message fills
 * both texts, and no report flag is passed.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

class UnknownHostRequestError(
    message: String
) : RequestError(
    "",
    "unknown_host",
    message,
    message
) {
    companion object {
        fun create(message: String): RequestError {
            return UnknownHostRequestError(message)
        }
    }
}
