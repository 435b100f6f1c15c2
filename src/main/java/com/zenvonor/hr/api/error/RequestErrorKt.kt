/*
 * Turns any Throwable from a network call into a RequestError, testing its type in this order:
 * Moshi data errors, Retrofit HTTP errors, socket timeouts, unknown hosts, then everything else.
 * For an HTTP error, the error body is parsed into an ErrorResponse, and the server's error_code
 * and first message replace the defaults taken from the status. Any exception raised while mapping
 * is itself caught and becomes an UnknownRequestError.
 */
@file:JvmName("RequestErrorKt")

package com.zenvonor.hr.api.error

import com.zenvonor.hr.api.error.exception.ParsingRequestError
import com.zenvonor.hr.api.error.exception.SocketRequestError
import com.zenvonor.hr.api.error.exception.UnhandledRequestError
import com.zenvonor.hr.api.error.exception.UnknownHostRequestError
import com.zenvonor.hr.api.error.exception.UnknownRequestError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

fun String.extractErrorResponse(): ErrorResponse? {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter = moshi.adapter(ErrorResponse::class.java)
    return try {
        // Malformed JSON throws an IOException subtype, so it yields null. A body that lacks a
        // required field instead throws JsonDataException, which is not caught here.
        adapter.fromJson(this)
    } catch (e: IOException) {
        null
    }
}

fun Throwable.toRequestError(): RequestError {
    try {
        if (this is JsonDataException) {
            return ParsingRequestError.create(exception = this)
        } else if (this is HttpException) {
            val httpErrorCode = this.code().toString()
            var errorCode = this.code().toString()
            val message = this.message().toString()
            var userFriendlyMessage = ""

            this.response()?.errorBody()?.string()?.extractErrorResponse()?.let { errorResponse ->
                errorCode = errorResponse.error_code
                userFriendlyMessage = errorResponse.errors.firstOrNull() ?: ""
            }
            if (userFriendlyMessage.isEmpty()) {
                userFriendlyMessage = this.localizedMessage ?: this.response()?.code().toString()
            }
            // Example: a 422 body with error_code validation_failed and errors ["Email taken"]
            // gives that errorCode, the message Email taken, report false and the 422 branch.
            val report =
                errorCode != "validation_failed" && errorCode != "wrong_credentials"

            return HttpRequestErrorCreator.create(
                httpErrorCode,
                errorCode,
                message,
                userFriendlyMessage,
                report
            )
        } else if (this is SocketTimeoutException) {
            return SocketRequestError.create(
                message ?: "Socket request error"
            )
        } else if (this is UnknownHostException) {
            return UnknownHostRequestError.create(
                message ?: "Unknown Host error"
            )
        } else {
            // A message of exactly "Job was cancelled" turns reporting off; any other message, or
            // null, keeps it on.
            return UnhandledRequestError.create(
                message ?: "Unhandled request error",
                report = message != "Job was cancelled"
            )
        }
    } catch (e: Exception) {
        return UnknownRequestError.create(
            e.message ?: "Unknown exception"
        )
    }
}
