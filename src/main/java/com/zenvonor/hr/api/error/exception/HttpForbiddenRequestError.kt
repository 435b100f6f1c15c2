/*
 * Represents a forbidden-request failure as an HttpRequestError subtype that adds no state of its
 * own. The companion create builds one and returns it typed as the base HttpRequestError.
 */
package com.zenvonor.hr.api.error.exception

class HttpForbiddenRequestError(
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
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean
        ): HttpRequestError {
            return HttpForbiddenRequestError(httpErrorCode, errorCode, message, userFriendlyMessage, report)
        }
    }
}
