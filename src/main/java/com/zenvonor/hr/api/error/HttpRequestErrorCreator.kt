/*
 * Maps an HTTP status, passed as text, to a RequestError subtype by calling that subtype's create
 * factory with the same four strings and the report flag. Only the exact strings 403, 404, 422,
 * 503 and 504 get their own branch; any other value, such as 500 or a padded string, goes to
 * HttpNotHandledRequestError. toRequestError in RequestErrorKt calls create once it has worked out
 * the codes and messages from a Retrofit HttpException.
 */
package com.zenvonor.hr.api.error

import com.zenvonor.hr.api.error.exception.HttpForbiddenRequestError
import com.zenvonor.hr.api.error.exception.HttpGatewayTimeoutRequestError
import com.zenvonor.hr.api.error.exception.HttpNotFoundRequestError
import com.zenvonor.hr.api.error.exception.HttpNotHandledRequestError
import com.zenvonor.hr.api.error.exception.HttpRequestError
import com.zenvonor.hr.api.error.exception.HttpServiceUnavailableRequestError
import com.zenvonor.hr.api.error.exception.HttpUnprocessableEntityRequestError

class HttpRequestErrorCreator {
    companion object {
        /**
         * Matching is plain string equality, so the caller must pass the code in the form
         * Int.toString produces. When report is omitted it defaults to true, and every branch
         * receives it unchanged.
         */
        fun create(
            httpErrorCode: String,
            errorCode: String,
            message: String,
            userFriendlyMessage: String,
            report: Boolean = true
        ): HttpRequestError = when (httpErrorCode) {
            "403" -> HttpForbiddenRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
            "404" -> HttpNotFoundRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
            "422" -> HttpUnprocessableEntityRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
            "503" -> HttpServiceUnavailableRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
            "504" -> HttpGatewayTimeoutRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
            else -> HttpNotHandledRequestError.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report = report
            )
        }
    }
}
