/*
 * Declares the HttpNotHandledRequestError subtype of HttpRequestError, which adds no state and
 * forwards all five values unchanged.
 */
package com.zenvonor.hr.api.error.exception

class HttpNotHandledRequestError(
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
         * The result is widened to HttpRequestError, so callers handle it through the shared base
         * type rather than this class.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpNotHandledRequestError(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        }
    }
}
