/*
 * Suspends a coroutine on an asynchronous Call and resumes it from the enqueue callback.
 * Cancelling the coroutine cancels the call, and a failure reported for a cancelled call is
 * rethrown as CancellationException with the original as its cause. a returns the body and throws
 * HttpException on a non-success status, while b returns null in that case. In both, a successful
 * response with no body ends in an exception. suspendAndThrow delivers an exception only after a
 * dispatch on the default dispatcher.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> Call<T>.a(): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    // The callback is the only place the continuation resumes, exactly once per response or
    // failure.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    cont.resume(body)
                } else {
                    // The Invocation tag names the interface method in the message; when the tag
                    // is missing, both parts print as null.
                    val invocation = call.request().tag(Invocation::class.java)
                    val method = invocation?.method()
                    cont.resumeWithException(
                        NullPointerException(
                            "Response from ${method?.declaringClass?.name}.${method?.name} was null but response body type was declared as non-null"
                        )
                    )
                }
            } else {
                cont.resumeWithException(HttpException(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            cont.resumeWithException(if (call.isCanceled) CancellationException("Call was cancelled", t) else t)
        }
    })
}

suspend fun <T : Any> Call<T>.b(): T? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    cont.resume(body)
                } else {
                    val invocation = call.request().tag(Invocation::class.java)
                    val method = invocation?.method()
                    val err = KotlinNullPointerException(
                        "Response from ${method?.declaringClass?.name}.${method?.name} was null but response body type was declared as non-null"
                    )
                    cont.resumeWithException(err)
                }
            } else {
                // A null result therefore means a non-success status, because a successful
                // response with a missing body throws instead.
                cont.resume(null)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            cont.resumeWithException(if (call.isCanceled) CancellationException("Call was cancelled", t) else t)
        }
    })
}

// Suspends, then rethrows the exception from a continuation resumed on the default dispatcher.
@PublishedApi
internal suspend fun suspendAndThrow(e: Throwable): Nothing {
    // Returning COROUTINE_SUSPENDED makes the caller wait; the exception arrives only when the
    // dispatched Runnable resumes the continuation.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted sends the resumption through the continuation's own dispatcher rather
            // than running it on the default dispatcher's thread.
            continuation.intercepted().resumeWithException(e)
        })
        COROUTINE_SUSPENDED
    }
}
