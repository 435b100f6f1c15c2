// Stand-in for the app's REST server, written from the app's callers (the Retrofit interfaces and
// BackendManager's URLs): HTTP plumbing shared by the handlers (request, reply, JSON, multipart).
package stubs.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** Gson that writes nulls, so a field the app reads as "present but null" is sent as null. */
internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One request as the handlers see it, after the company prefix and the token were resolved. */
class Call(
    val method: String,
    /** Path without the "/s/{subdomain}" prefix, e.g. "/api/mobile/v1/current-user". */
    val path: String,
    /** The subdomain named by the "/s/{subdomain}" prefix, or null for the bare host. */
    val subdomain: String?,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    /** The stand-in's own base URL, e.g. "http://127.0.0.1:8080". */
    val baseUrl: String,
) {
    /** Values taken from the route pattern ({employee_id} and the like). */
    var params: Map<String, String> = emptyMap()

    /** The session of the X-AUTH-TOKEN header, set for routes that require one. */
    var session: Session? = null

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun query(name: String): String? = query[name]?.firstOrNull()

    fun param(name: String): String = params.getValue(name)

    val token: String? get() = header("X-AUTH-TOKEN")?.trim()?.takeIf { it.isNotEmpty() }

    val contentType: String get() = header("Content-Type") ?: ""

    fun bodyText(): String = String(body, StandardCharsets.UTF_8)

    /** The body as a JSON object; a missing or malformed body gives null. */
    fun jsonBody(): JsonObject? =
        try {
            val element: JsonElement = JsonParser.parseString(bodyText())
            if (element.isJsonObject) element.asJsonObject else null
        } catch (e: Exception) {
            null
        }

    /** Text fields of a multipart/form-data or application/x-www-form-urlencoded body. */
    fun formFields(): Map<String, List<String>> {
        val type = contentType.lowercase()
        return when {
            type.startsWith("multipart/") -> parseMultipart(body, contentType)
                .filter { it.fileName == null }
                .groupBy({ it.name }, { String(it.data, StandardCharsets.UTF_8) })
            type.startsWith("application/x-www-form-urlencoded") -> parseQuery(bodyText())
            else -> emptyMap()
        }
    }

    /** URL-prefix of the company named in the path, e.g. "http://127.0.0.1:8080/s/acme". */
    fun companyBase(subdomain: String): String = "$baseUrl/s/$subdomain"
}

class Reply(
    val status: Int,
    val contentType: String,
    val body: ByteArray,
    val headers: Map<String, String> = emptyMap(),
)

/** A part of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val data: ByteArray)

fun jsonReply(status: Int, value: Any?): Reply =
    Reply(status, "application/json; charset=utf-8", gson.toJson(value).toByteArray(StandardCharsets.UTF_8))

fun ok(value: Any?): Reply = jsonReply(200, value)

/** The error body the app parses (ErrorResponse: success, error_code, errors). */
fun errorReply(status: Int, errorCode: String, message: String): Reply =
    jsonReply(status, obj("success" to false, "error_code" to errorCode, "errors" to listOf(message)))

fun htmlReply(status: Int, title: String, body: String): Reply {
    val page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
        "<body><h1>${esc(title)}</h1>$body</body></html>"
    return Reply(status, "text/html; charset=utf-8", page.toByteArray(StandardCharsets.UTF_8))
}

fun redirect(location: String): Reply =
    Reply(302, "text/plain; charset=utf-8", location.toByteArray(StandardCharsets.UTF_8), mapOf("Location" to location))

/** HTML escape. */
fun esc(text: String?): String = (text ?: "")
    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

/** An ordered JSON object. */
fun obj(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*pairs)

fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = LinkedHashMap<String, MutableList<String>>()
    for (pair in raw.split('&')) {
        if (pair.isEmpty()) continue
        val at = pair.indexOf('=')
        val key = decode(if (at < 0) pair else pair.substring(0, at))
        val value = if (at < 0) "" else decode(pair.substring(at + 1))
        out.getOrPut(key) { mutableListOf() }.add(value)
    }
    return out
}

private fun decode(s: String): String = URLDecoder.decode(s, StandardCharsets.UTF_8)

/**
 * Reads a multipart body (RFC 7578) as OkHttp's MultipartBody writes it: "--boundary" CRLF, part
 * headers, a blank line, the data, CRLF, ending with "--boundary--".
 */
fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?", RegexOption.IGNORE_CASE).find(contentType)?.groupValues?.get(1)
        ?: return emptyList()
    val delimiter = "--$boundary".toByteArray(StandardCharsets.ISO_8859_1)
    val parts = ArrayList<Part>()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        var start = pos + delimiter.size
        // "--" after the delimiter closes the body.
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte() && body[start + 1] == '\n'.code.toByte()) start += 2
        val next = indexOf(body, delimiter, start)
        if (next < 0) break
        // The part ends with CRLF before the next delimiter.
        var end = next
        if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(StandardCharsets.ISO_8859_1), start)
        if (headerEnd in start until end) {
            val headerText = String(body, start, headerEnd - start, StandardCharsets.UTF_8)
            val data = body.copyOfRange(headerEnd + 4, end)
            var name: String? = null
            var fileName: String? = null
            var partType: String? = null
            for (line in headerText.split("\r\n")) {
                val colon = line.indexOf(':')
                if (colon < 0) continue
                val key = line.substring(0, colon).trim().lowercase()
                val value = line.substring(colon + 1).trim()
                when (key) {
                    "content-disposition" -> {
                        name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(value)?.groupValues?.get(1)
                        fileName = Regex("filename=\"([^\"]*)\"").find(value)?.groupValues?.get(1)
                    }
                    "content-type" -> partType = value
                }
            }
            if (name != null) parts.add(Part(name, fileName, partType, data))
        }
        pos = next
    }
    return parts
}

private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
    var i = maxOf(from, 0)
    outer@ while (i <= haystack.size - needle.size) {
        for (j in needle.indices) if (haystack[i + j] != needle[j]) { i++; continue@outer }
        return i
    }
    return -1
}
