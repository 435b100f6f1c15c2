/*
 * Represents an unprocessable-entity failure as an HttpRequestError subtype with no state of its
 * own. All five values, the report flag among them, go unchanged to the base.
 */
package com.zenvonor.hr.api.error.exception

class HttpUnprocessableEntityRequestError(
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
         * The factory hides the subtype behind the HttpRequestError return type, so callers handle
         * it like every other HTTP error.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpUnprocessableEntityRequestError(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        }
    }
}
