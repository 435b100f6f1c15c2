/*
 * Represents a service-unavailable failure as an HttpRequestError subtype that adds no state. Its
 * constructor forwards every value, including report, to the base class.
 */
package com.zenvonor.hr.api.error.exception

class HttpServiceUnavailableRequestError(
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
         * The companion factory returns the new instance typed as HttpRequestError, matching the
         * other HTTP error factories.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpServiceUnavailableRequestError(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        }
    }
}
