/*
 * Represents a gateway-timeout failure as an HttpRequestError subtype with no fields or behaviour
 * of its own. All five constructor values go unchanged to the base class.
 */
package com.zenvonor.hr.api.error.exception

class HttpGatewayTimeoutRequestError(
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
         * The declared return type is the base HttpRequestError, so callers only see the shared
         * error type, never this subtype.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpGatewayTimeoutRequestError(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        }
    }
}
