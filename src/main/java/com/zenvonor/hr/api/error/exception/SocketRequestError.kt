/*
 * Builds a RequestError with the fixed codes 504 and socket_timeout. The one caller message serves
 * as both texts, and no report flag is passed.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

class SocketRequestError(
    message: String
) : RequestError(
    "504",
    "socket_timeout",
    message,
    message
) {
    companion object {
        fun create(message: String): RequestError {
            return SocketRequestError(message)
        }
    }
}
