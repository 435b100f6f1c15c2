/*
 * String constants that name error categories, held in a companion object so callers need no
 * instance.
 */
package com.zenvonor.hr.api.error

class ErrorCode {
    companion object {
        const val UNKNOWN_ERROR = "unknown"
        const val PARSING_ERROR = "parsing_error"

        const val SOCKET_TIMEOUT_ERROR = "socket_timeout"
        const val UNKNOWN_HOST_ERROR = "unknown_host"
        const val UNHANDLED_ERROR = "unhandled_error"
    }
}
