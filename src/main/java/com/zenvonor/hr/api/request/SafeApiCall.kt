package com.zenvonor.hr.api.request

import app.callbacks.ResultCallback
import com.zenvonor.hr.api.error.toRequestError
import com.zenvonor.hr.api.responses.MappedResponse
import com.zenvonor.hr.api.responses.ParamsMappedResponse
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Wrapper to safely make an API call.
 * Allows additional functionality such as retry and consistent error handling to the
 * apiCall block.
 *
 * @param apiCall block to make api call
 * @return RequestResult that contains the mapped value(R) of the mapped response or a Request error.
 */
suspend inline fun <T : MappedResponse<R>, reified R> safeApiCall(
    dispatcher: CoroutineDispatcher,
    crashManager: ResultCallback,
    crossinline apiCall: suspend () -> T
): RequestResult<R> {
    // The call and the mapping both run on the given dispatcher, and the result returns to the
    // caller's context.
    return withContext(dispatcher) {
        try {
            // Only apiCall goes through retryIO, and the response is mapped once after retryIO
            // returns.
            val response = retryIO {
                apiCall()
            }
            // Mapping sits inside the try, so an exception from map() also becomes a
            // RequestResult.Error.
            RequestResult.Success(response.map())
        } catch (ex: Exception) {
            // Any Exception leaving retryIO or the mapping is converted with toRequestError() and
            // carried with crashManager.
            RequestResult.Error(ex.toRequestError(), crashManager = crashManager)
        }
    }
}

/**
 * Wrapper to safely make an API call whose response is used as it is.
 * Allows additional functionality such as retry and consistent error handling to the
 * apiCall block.
 *
 * @param apiCall block to make api call
 * @return RequestResult that contains the unmapped response or a request error.
 */
suspend inline fun <T : R, reified R> safeApiFileCall(
    dispatcher: CoroutineDispatcher,
    crashManager: ResultCallback,
    crossinline apiCall: suspend () -> T
): RequestResult<R> {
    return withContext(dispatcher) {
        try {
            val response = retryIO {
                apiCall()
            }
            RequestResult.Success(response)
        } catch (ex: Exception) {
            RequestResult.Error(ex.toRequestError(), crashManager = crashManager)
        }
    }
}

/**
 * Wrapper to safely make an API call whose response is mapped with a parameter.
 * Allows additional functionality such as retry and consistent error handling to the
 * apiCall block.
 *
 * @param apiCall block to make api call
 * @param param params to be used when mapping the response
 * @return RequestResult that contains the mapped value(R) of the mapped response or a Request error.
 */
internal suspend inline fun <T : ParamsMappedResponse<R, P>, reified R, P> safeApiCall(
    dispatcher: CoroutineDispatcher,
    crashManager: ResultCallback,
    crossinline apiCall: suspend () -> T,
    param: P
): RequestResult<R> {
    return withContext(dispatcher) {
        try {
            val response = retryIO {
                apiCall()
            }
            // param is used only for mapping and is never passed to apiCall.
            RequestResult.Success(response.map(param))
        } catch (ex: Exception) {
            RequestResult.Error(ex.toRequestError(), crashManager = crashManager)
        }
    }
}
