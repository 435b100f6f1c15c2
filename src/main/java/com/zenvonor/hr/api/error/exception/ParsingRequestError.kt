/*
 * Turns any Throwable raised during parsing into a RequestError with the fixed codes 400 and
 * parsing_error.
 */
package com.zenvonor.hr.api.error.exception

import com.zenvonor.hr.api.error.RequestError

/**
 * A null exception message falls back to "Parsing error: " plus the cause, for example "Parsing
 * error: null" when there is no cause; report is omitted.
 */
class ParsingRequestError(exception: Throwable) : RequestError(
    "400",
    "parsing_error",
    exception.message ?: "Parsing error: ${exception.cause}",
    exception.message ?: "Parsing error: ${exception.cause}"
) {
    companion object {
        fun create(exception: Throwable): RequestError =
            ParsingRequestError(exception)
    }
}
