/*
 * OkHttp interceptor that stamps each outgoing request with user agent, platform, app version and
 * auth token headers, then passes the response through cacheOnlineResponse. The user agent embeds
 * the App Set id, which is fetched once, lazily, by blocking on the Play services task the first
 * time a request or a companion accessor needs it. The token comes from the current account of the
 * Koin-injected AccountManager and is only filled in when the request does not already carry one.
 */
package com.zenvonor.hr.api.request

import com.zenvonor.hr.accountswitching.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Base64
import com.google.android.gms.appset.AppSet
import org.koin.java.KoinJavaComponent.inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

const val HEADER_KEY_PLATFORM = "X-Source"
const val HEADER_VALUE_PLATFORM = "android"
const val HEADER_VALUE_USER_AGENT = "Acme Android"
const val HEADER_KEY_USER_AGENT = "User-Agent"
const val HEADER_KEY_APP_VERSION = "X-App-Version"
const val HEADER_VALUE_APP_VERSION = "1.46.0"
const val AUTH_TKN_HEADER = "X-AUTH-TOKEN"

class HeaderInterceptor(private val context: Context) : Interceptor {

    /**
     * Koin resolves this on first access, so AccountManager must be registered before the first
     * request passes through.
     */
    val accountManager: AccountManager by inject(AccountManager::class.java)

    @get:SuppressLint("HardwareIds")
    private val appId: String by lazy {
        // runBlocking holds the calling thread, usually an OkHttp worker, until the App Set task
        // finishes; later reads reuse the stored value.
        runBlocking {
            getAppAsync()
        }
    }

    private val userAgentHeader: String by lazy {
        buildUserAgentString(appId)
    }

    /**
     * Gives the request body as single-line Base64 with newlines stripped, or an empty string when
     * there is no body or writing it throws.
     */
    private fun bodyToString(request: Request): String {
        try {
            val copy = request.newBuilder().build()
            val body = copy.body
            return if (body != null) {
                val buffer = Buffer()
                body.writeTo(buffer)
                Base64.encodeToString(buffer.readByteArray(), Base64.DEFAULT).replace("\n", "")
            } else
                ""
        } catch (e: IOException) {
            e.message
        }
        return ""
    }

    private fun buildUserAgentString(advertiseId: String): String {
        // With Android release 13 this gives AcmeMobile/1.46.0 (<app set id> 11630) android/13.
        return "AcmeMobile/$HEADER_VALUE_APP_VERSION ($advertiseId 11630) android/${Build.VERSION.RELEASE}"
    }

    @SuppressLint("HardwareIds")
    suspend fun getAppAsync(): String {
        // Any failure of the App Set lookup, such as Play services being unavailable, returns a
        // fixed placeholder id instead of throwing.
        return try {
            val client = AppSet.getClient(context)
            client.getAppSetIdInfo().await().id
        } catch (e: Exception) {
            "00000000-0000-0000-0000-000000000000"
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = HashMap<String, String>()
        val body = bodyToString(request)
        val method = request.method
        headers["body"] = if ((method == "POST" || method == "PUT") && body.isNotBlank()) body else ""

        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.header(HEADER_KEY_USER_AGENT ,userAgentHeader)
        newRequestBuilder.header(HEADER_KEY_PLATFORM, HEADER_VALUE_PLATFORM)
        newRequestBuilder.header(HEADER_KEY_APP_VERSION, HEADER_VALUE_APP_VERSION)

        newRequestBuilder.method(method, request.body)

        // A token the caller already set takes precedence. Otherwise the current account's token
        // is used, or an empty string when it has none, so the header is still sent.
        val token = if (request.header(AUTH_TKN_HEADER) == null) {
            accountManager.currentAccount.tkn ?: ""
        } else null

        if (token != null) {
            newRequestBuilder.header(AUTH_TKN_HEADER, token)
        }
        val response = chain.proceed(newRequestBuilder.build())
        // The response passes through cacheOnlineResponse before it returns up the chain.
        return cacheOnlineResponse(context, response)
    }

    companion object {
        val TAG = "HeaderInterceptor"

        /** The App Set id of [interceptor] (read by HeaderInterceptorAction). */
        @JvmStatic
        fun getAppId(interceptor: HeaderInterceptor): String = interceptor.appId

        /** The User-Agent value of [interceptor] (read by HeaderInterceptorAction). */
        @JvmStatic
        fun getUserAgentHeader(interceptor: HeaderInterceptor): String = interceptor.userAgentHeader
    }
}
