/*
 * Request-side partner of cacheOnlineResponse: it changes a request only when isNetworkConnected
 * reports no connection, and otherwise forwards it unchanged.
 */
package com.zenvonor.hr.api.request

import android.content.Context
import app.util3.UiUtils.Companion.isNetworkConnected
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Forces cached responses for network requests when there is no network connection
 */
class OfflineInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!isNetworkConnected(context)) {
            // only-if-cached makes OkHttp answer from its cache without using the network, or
            // return a 504 response when nothing suitable is cached.
            request = request.newBuilder()
                .header("Cache-Control", "public, only-if-cached")
                .build()
        }
        return chain.proceed(request)
    }
}
