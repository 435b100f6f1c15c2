/*
 * Represents a not-found failure as an HttpRequestError subtype with no extra state. Its five
 * values, including the report flag, go straight to the base class.
 */
package com.zenvonor.hr.api.error.exception

class HttpNotFoundRequestError(
    httpErrorCode: String,
    errorCode: String,
    message: String,
    userFriendlyMessage: String,
    report: Boolean
) : HttpRequestError(
    httpErrorCode,
    errorCode,
    message,
    userFriendlyMessage,
    report
) {
    companion object {
        /**
         * The factory only wraps the constructor and returns the instance widened to
         * HttpRequestError, so callers can treat it like the other HTTP errors.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpNotFoundRequestError(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        }
    }
}
