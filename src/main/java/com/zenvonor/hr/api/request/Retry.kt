/*
 * Retries a suspending call with exponential backoff, but only for failures that retryOnException
 * accepts: socket timeouts when enabled, and HTTP 503 or 504.
 */
package com.zenvonor.hr.api.request

import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.net.SocketTimeoutException

suspend fun <T> retryIO(
    retryOnSocketTimeoutException: Boolean = true,
    maxRetries: Int = 3,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    // Makes maxRetries - 1 guarded attempts; with the defaults they wait 100 ms and then 200 ms,
    // and a maxRetries of 1 or less skips the loop entirely.
    repeat(maxRetries - 1) {
        try {
            return block()
        } catch (throwable: Throwable) {
            if (!retryOnException(throwable, retryOnSocketTimeoutException)) {
                throw throwable
            }
        }
        delay(currentDelay)
        // Exponential backoff, capped at maxDelay
        currentDelay = minOf((currentDelay * factor).toLong(), maxDelay)
    }
    // The last attempt is unguarded, so its exception reaches the caller.
    return block()
}

private fun retryOnException(
    throwable: Throwable,
    retryOnSocketTimeoutException: Boolean = true
): Boolean {
    return when (throwable) {
        is SocketTimeoutException -> retryOnSocketTimeoutException
        is HttpException -> when (throwable.code()) {
            503,
            504 -> true
            else -> false
        }
        else -> false
    }
}
