/*
 * Checks how toRequestError turns a failed call's exception into a RequestError subclass, and what
 * httpErrorCode, errorCode, userFriendlyMessage and report that error carries. The helpers build
 * Retrofit error responses with an optional body in the API's JSON error shape. shown() flattens
 * an error into one list, so each case is a single assertEquals. The last test runs safeApiCall
 * over a block that throws a scripted run of statuses, counting the calls and keeping what the
 * callback's onError receives.
 */
package com.zenvonor.hr.api

import app.callbacks.ResultCallback
import com.squareup.moshi.JsonDataException
import com.zenvonor.hr.api.error.RequestError
import com.zenvonor.hr.api.error.exception.HttpForbiddenRequestError
import com.zenvonor.hr.api.error.exception.HttpGatewayTimeoutRequestError
import com.zenvonor.hr.api.error.exception.HttpNotFoundRequestError
import com.zenvonor.hr.api.error.exception.HttpNotHandledRequestError
import com.zenvonor.hr.api.error.exception.HttpServiceUnavailableRequestError
import com.zenvonor.hr.api.error.exception.HttpUnprocessableEntityRequestError
import com.zenvonor.hr.api.error.exception.ParsingRequestError
import com.zenvonor.hr.api.error.exception.SocketRequestError
import com.zenvonor.hr.api.error.exception.UnhandledRequestError
import com.zenvonor.hr.api.error.exception.UnknownHostRequestError
import com.zenvonor.hr.api.error.toRequestError
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.MappedResponse
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** How a failed call becomes the RequestError the screens handle (httpErrorCode, errorCode, the message shown, reporting). */
class RequestErrorTest {
    /**
     * Response.error gives the HttpException the message "HTTP <status> Response.error()", which
     * is the text expected wherever no server message applies.
     */
    private fun http(status: Int, body: String = "") = HttpException(Response.error<Any>(status, body.toResponseBody()))

    /**
     * Each error is wrapped in quotes without escaping. With no errors the array is empty, e.g.
     * errorBody("not_found") gives "errors":[].
     */
    private fun errorBody(code: String, vararg errors: String) =
        """{"success":false,"error_code":"$code","errors":[${errors.joinToString(",") { "\"$it\"" }}]}"""

    /**
     * The expected lists below follow this order: class name, httpErrorCode, errorCode,
     * userFriendlyMessage, report.
     */
    private fun RequestError.shown() = listOf(javaClass.simpleName, httpErrorCode, errorCode, userFriendlyMessage, report)

    @Test
    fun theHttpStatusPicksTheErrorType() {
        // 401 and 500 have no type of their own, and both become HttpNotHandledRequestError.
        val types = mapOf(
            403 to HttpForbiddenRequestError::class, 404 to HttpNotFoundRequestError::class,
            422 to HttpUnprocessableEntityRequestError::class, 503 to HttpServiceUnavailableRequestError::class,
            504 to HttpGatewayTimeoutRequestError::class, 401 to HttpNotHandledRequestError::class, 500 to HttpNotHandledRequestError::class,
        )
        for ((status, type) in types) {
            val error = http(status).toRequestError()
            assertEquals(type, error::class)
            // BaseViewModel signs out on "401" and keeps quiet on "403".
            assertEquals("$status", error.httpErrorCode)
        }
    }

    @Test
    fun theErrorBodyGivesTheCodeAndTheMessageShown() {
        // The first of the server's errors is shown; validation and credential failures are not reported.
        assertEquals(listOf("HttpUnprocessableEntityRequestError", "422", "validation_failed", "Amount is required", false),
            http(422, errorBody("validation_failed", "Amount is required", "Day is required")).toRequestError().shown())
        assertEquals(listOf("HttpUnprocessableEntityRequestError", "422", "wrong_credentials", "Wrong e-mail or password", false),
            http(422, errorBody("wrong_credentials", "Wrong e-mail or password")).toRequestError().shown())
        // No error text, or a body that is not the API's JSON: the status line is shown and the code is the status.
        assertEquals(listOf("HttpNotFoundRequestError", "404", "not_found", "HTTP 404 Response.error()", true),
            http(404, errorBody("not_found")).toRequestError().shown())
        // The 404 above keeps "not_found" from its JSON even though its errors array is empty. The
        // HTML body here gives no code, so errorCode falls back to "500".
        assertEquals(listOf("HttpNotHandledRequestError", "500", "500", "HTTP 500 Response.error()", true),
            http(500, "<html>Internal Server Error</html>").toRequestError().shown())
    }

    @Test
    fun failuresWithoutAnHttpAnswer() {
        // Without an HTTP answer, the exception kind sets the status: "504" for a socket timeout,
        // "400" for a parsing failure and empty for an unknown host. The message is the
        // exception's own.
        assertEquals(listOf("SocketRequestError", "504", "socket_timeout", "timeout", true), SocketTimeoutException("timeout").toRequestError().shown())
        assertEquals(listOf("UnknownHostRequestError", "", "unknown_host", "api.example", true), UnknownHostException("api.example").toRequestError().shown())
        assertEquals(listOf("ParsingRequestError", "400", "parsing_error", "Required value 'id' missing", true),
            JsonDataException("Required value 'id' missing").toRequestError().shown())
        // A call cancelled with its screen is not reported; any other failure is.
        assertEquals(listOf("UnhandledRequestError", "", "unhandled_error", "Job was cancelled", false), CancellationException("Job was cancelled").toRequestError().shown())
        // Any other exception also becomes UnhandledRequestError, but unlike the cancellation it
        // is reported.
        assertEquals(UnhandledRequestError::class, IllegalStateException("boom").toRequestError()::class)
        assertEquals(true, IllegalStateException("boom").toRequestError().report)
    }

    @Test
    fun aCallIsRetriedOnAGatewayErrorAndItsFailureIsReportedAsItsError() {
        // Shared by every call() run below, so it can also hold errors from earlier runs.
        val reported = mutableListOf<Throwable>()
        val crash = object : ResultCallback {
            override fun onSubmit(id: Boolean, isSD: Boolean, targetId: String?, title: String?, canConfirm: Boolean) = Unit
            override fun setCallback(callback: Function1<*, *>?) = Unit
            override fun onMessage(message: String?) = Unit
            override fun onError(error: Throwable) { reported += error }
        }
        // Runs safeApiCall once. The block throws the n-th listed status on its n-th run and
        // returns a mapped response once the list is used up. The pair holds the result and the
        // run count, e.g. call(503, 504) fails twice and succeeds on the third run.
        fun call(vararg failures: Int): Pair<RequestResult<String>, Int> {
            var calls = 0
            val result = runBlocking {
                safeApiCall(Dispatchers.IO, crash) {
                    calls++
                    if (calls <= failures.size) throw http(failures[calls - 1], errorBody("e$calls", "Failure $calls"))
                    object : MappedResponse<String> { override fun map() = "mapped" }
                }
            }
            return result to calls
        }
        // 503 and 504 are tried again (three calls at most); the answer is mapped.
        assertEquals(RequestResult.Success("mapped") to 3, call(503, 504))
        // Three 503s use up all three runs, and the result is then an Error of the 503 type.
        assertEquals(HttpServiceUnavailableRequestError::class to 3, call(503, 503, 503).let { (it.first as RequestResult.Error).error::class to it.second })
        // Any other status fails at once, and a reportable error reaches the crash manager.
        val (notFound, calls) = call(404)
        assertEquals(1, calls)
        assertEquals("Failure 1", (notFound as RequestResult.Error).error.userFriendlyMessage)
        // takeLast(1) checks only the newest report, which must carry the 404's code "e1".
        assertEquals(listOf(notFound.error.errorCode), reported.map { (it as RequestError).errorCode }.takeLast(1))
    }
}
