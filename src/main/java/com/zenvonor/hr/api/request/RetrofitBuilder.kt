/*
 * Builds Retrofit service proxies backed by OkHttp and a Moshi JSON converter. The init block
 * configures one shared OkHttpClient.Builder with timeouts, an optional header interceptor and an
 * optional disk cache. Each create call then reads the retrofit getter, which builds a fresh
 * Moshi, a fresh client from that builder, and a Retrofit bound to whatever backend URL is
 * current.
 */
package com.zenvonor.hr.api.request

import android.content.Context
import app.di2.ApiConfig
import com.zenvonor.hr.api.adapter.FlexiValueAdapter
import com.zenvonor.hr.api.adapter.ServerLocalDateAdapter
import com.zenvonor.hr.api.adapter.ServerLocalDateTimeAdapter
import com.zenvonor.hr.api.adapter.createChangelogObjectAdapterFactory
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.ui.text.ITextJsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory
import dev.zacsweers.moshix.sealed.reflect.MoshiSealedJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

class RetrofitBuilder constructor(
    context: Context? = null,
    val backendManager: BackendManager,
    mockServer: Boolean = false,
) {

    companion object {
        private const val MOCK_FILES_PATH = "mock_json"

        /** Size limit of the offline response cache (10 MiB). */
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }

    private val cacheDir: File? = context?.getCacheDirectory()

    private val okHttpClientBuilder = OkHttpClient.Builder()

    /**
     * A getter, so every access builds a new Moshi. Moshi consults adapters in the order they are
     * added, so the custom adapters take precedence over KotlinJsonAdapterFactory, which is
     * registered last as the fallback.
     */
    private val moshi: Moshi get() {
        return Moshi.Builder()
            .apply { add(ITextJsonAdapter()) }
            .apply { add(FlexiValueAdapter()) }
            .apply { add(MoshiSealedJsonAdapterFactory()) }
            .apply { add(createChangelogObjectAdapterFactory()) }
            .apply { add(ServerLocalDateAdapter()) }
            .apply { add(ServerLocalDateTimeAdapter()) }
            .apply { add(KotlinJsonAdapterFactory()) }
            .let { it.build() }
    }

    /**
     * Recomputed on every access, so each create call reads getBackendURL again and picks up a
     * changed backend.
     */
    private val retrofit: Retrofit get() {
        return Retrofit.Builder().apply {
            baseUrl(backendManager.getBackendURL().url)
            addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            client(okHttpClientBuilder.build())
        }.build()
    }

    init {
        // Without a context there is no cache directory, so the cache stays null and OkHttp runs
        // uncached; the header interceptor is likewise added only when a context is given.
        val cache = cacheDir?.let { Cache(it, CACHE_SIZE_BYTES) }
        val domain = ApiConfig.defaultDomain
        okHttpClientBuilder
            .also { it.setNetworkingTimeout(mockServer) }
            .apply { context?.let { interceptors().add(HeaderInterceptor(it)) } }
            .cache(cache)
    }

    fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

}
