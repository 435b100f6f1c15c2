/*
 * Sets an OkHttp client builder's connect, read and write timeouts to one second each against a
 * mock server, or to API_TIMEOUT milliseconds otherwise.
 */
package com.zenvonor.hr.api.request

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * In milliseconds, so 30_000 gives 30 seconds per timeout.
 */
const val API_TIMEOUT = 30_000L

fun OkHttpClient.Builder.setNetworkingTimeout(mockServer: Boolean) {
    if (mockServer) {
        connectTimeout(timeout = 1, unit = TimeUnit.SECONDS)
        readTimeout(timeout = 1, unit = TimeUnit.SECONDS)
        writeTimeout(timeout = 1, unit = TimeUnit.SECONDS)
    } else {
        connectTimeout(timeout = API_TIMEOUT, unit = TimeUnit.MILLISECONDS)
        readTimeout(timeout = API_TIMEOUT, unit = TimeUnit.MILLISECONDS)
        writeTimeout(timeout = API_TIMEOUT, unit = TimeUnit.MILLISECONDS)
    }
}
