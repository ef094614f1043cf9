/*
 * Stand-in for the app's server (stubs/server; not the real service): a small HTTP server on
 * 127.0.0.1 that answers the paths of the app's Retrofit interfaces (app/api). It loads data.json,
 * which ships beside this file, computes each answer from it, and keeps what the app posts in
 * memory. One handler file per Retrofit interface (XxxApiHandler.kt); a new one is added to
 * HANDLERS below.
 */
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** The handler of one Retrofit interface: the routes that answer its paths. */
interface Handler {
    fun routes(store: Store): List<Route>
}

/**
 * One path of an interface. [pattern] is the Retrofit path ("comment/v1/comments/{commentId}");
 * [query] lists query values that must match ("*" stands for any text), for paths that several
 * interfaces share. A route of the user's own data ([signedIn]) answers only a request that
 * carries the user's token ("authorization: Bearer <token>").
 */
class Route(
    val method: String,
    private val pattern: String,
    val query: Map<String, String> = emptyMap(),
    val needsUser: Boolean = false,
    val answer: (Call) -> Answer
) {
    fun signedIn() = Route(method, pattern, query, true, answer)

    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex(
        "^/?" + pattern.trim('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?$"
    )

    private fun glob(v: String) = Regex(v.split('*').joinToString(".*") { Regex.escape(it) })

    fun match(method: String, path: String, params: Map<String, String>): Map<String, String>? {
        if (method != this.method) return null
        if (query.any { (k, v) -> !glob(v).matches(params[k] ?: return null) }) return null
        val m = regex.find(path) ?: return null
        return names.zip(m.groupValues.drop(1)).toMap()
    }
}

fun get(pattern: String, query: Map<String, String> = emptyMap(), answer: (Call) -> Answer) = Route("GET", pattern, query, answer = answer)
fun post(pattern: String, query: Map<String, String> = emptyMap(), answer: (Call) -> Answer) = Route("POST", pattern, query, answer = answer)
fun put(pattern: String, answer: (Call) -> Answer) = Route("PUT", pattern, answer = answer)
fun delete(pattern: String, answer: (Call) -> Answer) = Route("DELETE", pattern, answer = answer)

/** One request: its path values, query values, headers and body. */
class Call(
    val method: String,
    val path: String,
    val pathValues: Map<String, String>,
    val queryValues: Map<String, String>,
    val headers: Map<String, String>,
    val bodyText: String,
    val baseUrl: String
) {
    fun path(name: String): String = pathValues.getValue(name)
    fun pathLong(name: String): Long = path(name).toLong()
    fun query(name: String): String? = queryValues[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = query(name)?.toIntOrNull() ?: default
    fun long(name: String): Long? = query(name)?.toLongOrNull()
    /** The body as JSON, when it is JSON. */
    val body: JsonElement? by lazy {
        bodyText.trimStart().takeIf { it.startsWith("{") || it.startsWith("[") }?.let { JsonParser.parseString(it) }
    }
    private val form: Map<String, String> by lazy { if (body == null) parseQuery(bodyText) else emptyMap() }

    /** A field of the body: a JSON property, or a form field. */
    fun bodyString(name: String): String? =
        body?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: form[name]
    fun bodyLong(name: String): Long? = bodyString(name)?.toLongOrNull()
}

private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

/** name=value pairs of a query or of a form body. */
fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
    }

object StandInServer {
    /** The handlers of the Retrofit interfaces; add a new interface's handler here. */
    private val HANDLERS: List<Handler> = listOf(
        ConfigApiHandler, MainApiHandler, RankingApiHandler, ScheduleApiHandler, CategoryApiHandler,
        SearchApiHandler, WebtoonInfoApiHandler, EpisodeApiHandler, ViewerApiHandler, CommentApiHandler,
        SubscriptionApiHandler, HistoryApiHandler, HistoryApi2Handler, EventApiHandler, AuthApiHandler,
        UserProfileApiHandler, NewsApiHandler, BillingApiHandler, TicketApiHandler, GiftApiHandler,
        GiftPopupApiHandler, BooklistApiHandler, WallpaperApiHandler, AdvertisementApiHandler,
        NotificationDeviceApiHandler, TeenagerAuthApiHandler, UgcApiHandler, JalmeTixInstallApiHandler,
        JalmeTixTotalCashApiHandler, JalmeTixTrackApiHandler, ImageHandler, WebPagesHandler, BillingPagesHandler,
        OfferwallPagesHandler
    )

    private var server: HttpServer? = null
    private var routes: List<Route> = emptyList()

    /** The paths asked since the start, in order (a test counts how often one was asked). */
    @JvmStatic
    val asked: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The data of the running server; a new start loads data.json afresh. */
    @JvmStatic
    lateinit var store: Store
        private set

    /** The address that the app's server setting takes, ending in "/". */
    @JvmStatic
    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("stand-in server not started")}/"

    /** Starts the server on 127.0.0.1 at [port] (0: any free port) and returns the port. */
    @JvmStatic
    @Synchronized
    fun start(port: Int): Int {
        stop()
        asked.clear()
        store = Store.load()
        routes = HANDLERS.flatMap { it.routes(store) }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        asked += exchange.requestURI.rawPath
        val answer = try {
            val path = exchange.requestURI.rawPath
            val params = parseQuery(exchange.requestURI.rawQuery)
            val method = exchange.requestMethod.uppercase()
            var found: Answer? = null
            for (route in routes) {
                // HEAD is GET without the body, as a web server answers it (a downloader asks it for the length).
                val values = route.match(if (method == "HEAD") "GET" else method, path, params) ?: continue
                val call = Call(
                    method, path, values.mapValues { decode(it.value) }, params,
                    exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") },
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8), url
                )
                found = synchronized(store) { (if (route.needsUser) store.checkUser(call) else null) ?: route.answer(call) }
                break
            }
            found ?: Answers.error(404, 404, "NOT_FOUND", "no stand-in answer for $method $path")
        } catch (e: Exception) {
            Answers.error(500, 500, "STAND_IN_ERROR", e.toString())
        }
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        if (exchange.requestMethod.equals("HEAD", ignoreCase = true)) {
            exchange.responseHeaders.add("Content-Length", answer.bytes.size.toString())
            exchange.sendResponseHeaders(answer.status, -1)
        } else if (answer.bytes.isEmpty()) {
            exchange.sendResponseHeaders(answer.status, -1)
        } else {
            exchange.sendResponseHeaders(answer.status, answer.bytes.size.toLong())
            exchange.responseBody.use { it.write(answer.bytes) }
        }
        exchange.close()
    }

    /** Runs the server alone: `StandInServer [port]` (default 8080) until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("stand-in server on http://127.0.0.1:$port/")
        Thread.currentThread().join()
    }
}
