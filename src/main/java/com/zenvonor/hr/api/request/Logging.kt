/*
 * Writes requests and responses to text files under the app's files directory for debugging,
 * pretty-printing JSON bodies. saveRequest builds the file path from the host and URL path
 * segments. It writes the method, URL, request headers and an optional body, then the status, the
 * response headers and, through logBody, the response body. The enable flag is read and written
 * through Context extensions, and its setter stores nothing.
 */
package com.zenvonor.hr.api.request

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import android.content.Context
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.di2.ApiConfig
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.nio.charset.Charset
import java.time.LocalDateTime

const val RETROFIT_LOGGING_FOLDER = "retrofit"
const val RETROFIT_LOGGING_ENABLED = "retrofitLoggingEnabled"

// Request logging is always disabled in this build.
fun Context.isRetrofitLoggingEnabled(): Boolean {
    val domain = ApiConfig.defaultDomain
    return false
}

fun Context.setRetrofitLoggingEnabled(loggingEnabled: Boolean) {
    val domain = ApiConfig.defaultDomain
}

/**
 * Appends the response body after a newline. A body whose content length is zero is skipped, while
 * an unknown length of -1 is still read and written.
 */
@Throws(IOException::class)
fun logBody(fos : FileWriter , response: Response) {
    val body = response.body
    if (body != null) {
        val contentLength = body.contentLength()
        var charset = Charset.forName("UTF-8")
        val source = body.source()
        // Buffers the whole body in memory so it can be copied below.
        source.request(Long.MAX_VALUE) // request the entire body.
        val contentType = body.contentType()
        if (contentType != null) {
            // Uses the charset declared in Content-Type, falling back to UTF-8 when none is given.
            charset = contentType.charset(charset)
        }

        if (contentLength != 0L) {
            fos.write("\n")
            // Reads from a clone of the buffer, so the response's own bytes are not consumed and
            // the caller can still read the body.
            val resBody = source.buffer.clone()
            val clone = resBody.readString(charset!!)
            // tidyJson throws Moshi's JsonEncodingException, an IOException, on text that is not
            // JSON, and that exception goes to the caller.
            fos.write(tidyJson(clone))
        }
    }
}

fun saveRequest(
    context: Context,
    request: Request,
    response: Response,
    useDirectories: Boolean,
    useTimestamp: Boolean,
    body: String?
) {
    val url = request.url
    val host = url.host
    val urlText = "" + url
    val pathSegments = url.pathSegments
    val method = request.method
    // The current LocalDateTime gives each call its own file. Without it, FileWriter overwrites
    // the single file for that endpoint and method.
    val timestamp = if (useTimestamp) "_" + LocalDateTime.now() else ""
    try {
        val path: String
        val filename: String
        // For a GET to path /api/v1/users on host h, this gives retrofit/h/api/v1/users/GET.txt;
        // the flat layout below gives retrofit/h/api_v1_users_GET.txt.
        if (useDirectories) {
            val joined = pathSegments.joinToString("/")
            path = context.filesDir.absolutePath + File.separator + RETROFIT_LOGGING_FOLDER + File.separator + host + File.separator + joined
            filename = method + timestamp
        } else {
            val joined = pathSegments.joinToString("_")
            path = context.filesDir.absolutePath + File.separator + RETROFIT_LOGGING_FOLDER + File.separator + host + File.separator
            filename = joined + "_" + method + timestamp
        }

        val directory = File(path)
        directory.mkdirs()
        val responseFile = File(path, "$filename.txt")
        if (!responseFile.exists()) responseFile.createNewFile()

        FileWriter(responseFile).use { fos ->
        fos.write(method)
        fos.write(" ")
        fos.write(urlText)
        fos.write("\n")
        fos.write(request.headers.toString())
        if ((method == "POST" || method == "PUT") && !body.isNullOrBlank()) {
            fos.write(tidyJson(body))
        }
        fos.write("\n\n")
        fos.write("" + response.code)
        fos.write(" ")
        fos.write(urlText)
        fos.write("\n")
        fos.write(response.headers.toString())
        logBody(fos , response)
        fos.flush()
        fos.close()
        }
    } catch (e: IOException) {
        e.message
    }
}

/**
 * Parses the text into plain maps, lists and primitives, then writes it back with four-space
 * indentation. Numbers are read as Double, so 1 comes back as 1.0.
 */
fun tidyJson(json : String) : String {
    val buffer = Buffer()
    buffer.writeUtf8(json)
    val jsonObject = JsonReader.of(buffer).readJsonValue()
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return moshi.adapter(Any::class.java).indent("    ").toJson(jsonObject)
}
