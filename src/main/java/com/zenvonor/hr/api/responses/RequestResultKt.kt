/*
 * Unwraps, transforms or branches on a RequestResult so callers need not write their own when over
 * Success and Error.
 */
package com.zenvonor.hr.api.responses

import app.callbacks.ResultCallback
import com.zenvonor.hr.api.error.RequestError
import com.zenvonor.hr.api.error.toRequestError

inline fun <T, R> RequestResult<T>.fold(
    onSuccess: (T) -> R,
    onFailure: (RequestResult<T>) -> R
): R {
    // onFailure receives the whole Error result, not only its RequestError, so it can pass that
    // result on unchanged.
    return when (val result = this) {
        is RequestResult.Success -> onSuccess(result.response)
        is RequestResult.Error -> onFailure(this)
    }
}

/**
 * A Success whose response is itself null also returns null, so null alone does not tell the two
 * cases apart.
 */
fun <T> RequestResult<T>.getOrNull(): T? {
    return when(val result = this) {
        is RequestResult.Error -> null
        is RequestResult.Success -> result.response
    }
}

@Throws(RequestError::class)
fun <T> RequestResult<T>.getOrThrow(): T {
    return when(val result = this) {
        is RequestResult.Error -> throw result.error
        is RequestResult.Success -> result.response
    }
}

/**
 * An Error is reused rather than rebuilt, so its failure is not reported a second time.
 */
inline fun <T, R> RequestResult<T>.map(transform: (T) -> R): RequestResult<R> {
    return when(val result = this) {
        is RequestResult.Error -> @Suppress("UNCHECKED_CAST") (result as RequestResult<R>)
        is RequestResult.Success -> RequestResult.Success(transform(result.response))
    }
}

/**
 * Both onFailure and onSuccess return the receiver unchanged, so calls can be chained.
 */
inline fun <T> RequestResult<T>.onFailure(action: (RequestResult<T>) -> Unit): RequestResult<T> {
    if (this is RequestResult.Error) {
        action(this)
    }
    return this
}

inline fun <T> RequestResult<T>.onSuccess(action: (T) -> Unit): RequestResult<T> {
    if (this is RequestResult.Success) {
        action(this.response)
    }
    return this
}

/**
 * Each call builds a new Error, so its init reports the converted error again whenever report is
 * set.
 */
fun Throwable.toRequestResultError(crashManager: ResultCallback) = RequestResult.Error(this.toRequestError(), crashManager)
