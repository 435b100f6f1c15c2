// Stand-in for the app's REST server, written from the app's callers: the Retrofit interface
// com/zenvonor/hr/api/service/SageHRApi.kt and the full URLs that BackendManager builds
// (company lookup, e-mail discovery, cloud-ID sessions, sessions, token exchange, web pages).
package stubs.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A small HTTP server on 127.0.0.1 that does the work of the app's REST API for the sign-in path
 * and the home screens, on in-memory data ([state]) seeded from stubs/data/seed.json.
 *
 * How the app reaches it: set the Java system property `zenvonor.api.url` to [baseUrl]
 * (e.g. `http://127.0.0.1:8080`, no trailing slash). BackendURL.url then gives
 * - `http://127.0.0.1:8080` for the bare host (the Retrofit base URL: token-scoped calls), and
 * - `http://127.0.0.1:8080/s/{subdomain}` where the code names a company subdomain (company
 *   lookup, sessions, cloud-ID, token exchange, password page).
 * So the company asked for is the leading path segment pair `/s/{subdomain}`; calls on the bare
 * host find the company from the X-AUTH-TOKEN they carry. Without the property the app keeps its
 * own https domains.
 *
 * Sign-in: every call other than company lookup, e-mail discovery, cloud-ID session info, session
 * creation (multipart email + password), token exchange and Google token exchange needs an
 * X-AUTH-TOKEN that this server issued, else 401. A wrong password is refused with 422 and
 * error_code "wrong_credentials" (the code LoginFragment turns into its credentials message).
 *
 * In a test:
 * ```
 * val api = ApiStandIn.start()                 // free port; or start(8080)
 * System.setProperty("zenvonor.api.url", api.baseUrl)
 * ... run the app ...
 * synchronized(api.state) { api.state.company("acme")!!.timeOffs ... }
 * api.stop()
 * ```
 */
class ApiStandIn private constructor(
    private val server: HttpServer,
    private val executor: ExecutorService,
    val state: StandInState,
) {
    val port: Int get() = server.address.port

    /** e.g. "http://127.0.0.1:8080" (no trailing slash). */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    private val routes: List<Route> = SignInRoutes.routes + HomeRoutes.routes + WebPages.routes + PrivRoutes.routes + ExpRoutes.routes + ToffRoutes.routes + TsRoutes.routes + GoalRoutes.routes + PayRoutes.routes + DocsRoutes.routes + SignRoutes.routes + AnnRoutes.routes + DocuRoutes.routes + ProfRoutes.routes + FeedRoutes.routes + FeedHistoryRoutes.routes + PersRoutes.routes + MeetRoutes.routes + FormsRoutes.routes

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            errorReply(500, "server_error", e.toString())
        }
        try {
            reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
            exchange.responseHeaders.set("Content-Type", reply.contentType)
            // Nothing may be cached: every read must show the current state.
            exchange.responseHeaders.set("Cache-Control", "no-store")
            if (exchange.requestMethod == "HEAD" || reply.status == 204) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                exchange.responseBody.use { it.write(reply.body) }
            }
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val rawPath = exchange.requestURI.rawPath ?: "/"
        val decodedPath = exchange.requestURI.path ?: "/"
        // "/s/{subdomain}/rest" names the company; anything else is the bare host.
        val prefix = Regex("^/s/([^/]+)(/.*)?$").matchEntire(decodedPath)
        val subdomain = prefix?.groupValues?.get(1)
        val path = (if (prefix != null) prefix.groupValues[2].ifEmpty { "/" } else decodedPath).trimEnd('/').ifEmpty { "/" }
        val body = exchange.requestBody.use { it.readBytes() }
        val call = Call(
            method = exchange.requestMethod.uppercase(),
            path = path,
            subdomain = subdomain,
            query = parseQuery(exchange.requestURI.rawQuery),
            headers = exchange.requestHeaders.toMap(),
            body = body,
            baseUrl = baseUrl,
        )
        synchronized(state) {
            val reply = route(call)
            state.requests.add(
                RecordedRequest(
                    call.method, rawPath, subdomain, exchange.requestURI.rawQuery, call.session?.employeeId, reply.status,
                    if (call.contentType.startsWith("multipart/")) call.formFields().toString() else call.bodyText(),
                ),
            )
            return reply
        }
    }

    private fun route(call: Call): Reply {
        if (call.subdomain != null && state.company(call.subdomain) == null) {
            return errorReply(404, "company_not_found", "No company uses the subdomain ${call.subdomain}")
        }
        var pathMatched = false
        for (route in routes) {
            val params = route.match(call.path) ?: continue
            pathMatched = true
            if (route.method != call.method) continue
            call.params = params
            if (route.auth) {
                val token = call.token ?: return unauthorized()
                val session = state.sessions[token] ?: return unauthorized()
                // A company-prefixed call must carry a token of that company.
                if (call.subdomain != null && !call.subdomain.equals(session.subdomain, ignoreCase = true)) return unauthorized()
                val company = state.company(session.subdomain) ?: return unauthorized()
                val employee = company.employee(session.employeeId)?.takeIf { it.active } ?: return unauthorized()
                call.session = session
                return route.handler(Ctx(call, state, company, employee))
            }
            return route.handler(Ctx(call, state, null, null))
        }
        // Unknown calls are refused like the real API: without a token first.
        if (call.token?.let { state.sessions[it] } == null) return unauthorized()
        return if (pathMatched) errorReply(405, "method_not_allowed", "${call.method} is not served on ${call.path}")
        else errorReply(404, "not_found", "The stand-in does not serve ${call.method} ${call.path}")
    }

    private fun unauthorized(): Reply = errorReply(401, "unauthorized", "You need to sign in")

    companion object {
        /** The seed file: the system property `zenvonor.standin.seed`, else stubs/data/seed.json found upwards from the working directory. */
        fun defaultSeed(): File {
            System.getProperty("zenvonor.standin.seed")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/data/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/data/seed.json not found above ${File("").absolutePath}")
        }

        /** Starts on 127.0.0.1:[port] (0 picks a free port) with fresh state from [seed]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = defaultSeed()): ApiStandIn {
            val state = StandInState.load(seed)
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
            server.executor = executor
            val standIn = ApiStandIn(server, executor, state)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }
}

/** What a handler gets: the call, the state, and for token routes the signed-in company and employee. */
class Ctx(val call: Call, val state: StandInState, private val signedCompany: Company?, private val signedEmployee: Employee?) {
    val company: Company get() = signedCompany!!
    val me: Employee get() = signedEmployee!!
}

class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Ctx) -> Reply) {
    private val names = Regex("\\{([^}]+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex("^" + pattern.split(Regex("\\{[^}]+}")).joinToString("([^/]+)") { Regex.escape(it) } + "$")

    fun match(path: String): Map<String, String>? {
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1)).toMap()
    }
}

/** `java -cp ... stubs.api.ApiStandInKt [port] [seed.json]`: serves until the process is stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val seed = args.getOrNull(1)?.let { File(it) } ?: ApiStandIn.defaultSeed()
    val api = ApiStandIn.start(port, seed)
    println("API stand-in on ${api.baseUrl} (seed ${seed.path}); run the app with -Dzenvonor.api.url=${api.baseUrl}")
    System.out.flush()
    Thread.currentThread().join()
}

internal const val V1 = "/api/mobile/v1"

internal fun utf8(s: String): ByteArray = s.toByteArray(StandardCharsets.UTF_8)
