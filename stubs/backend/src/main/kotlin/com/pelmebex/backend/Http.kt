// Backend replacement (stand-in for the app's hosts): the request, the answer and the routes that the
// endpoint files register. Proxy.kt parses the requests and writes the answers.
package com.pelmebex.backend

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.net.URLDecoder

val mapper: ObjectMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.valueToTree(linkedMapOf(*pairs))
fun arr(items: Iterable<Any?>): ArrayNode = mapper.valueToTree(items.toList())

class Request(
    val method: String,
    /** Host without port, lower case, e.g. appgateway.brand.example */
    val host: String,
    /** Path without the query, as sent (not decoded), e.g. /ws-menu/v3/menu/shop/ES/es */
    val path: String,
    val rawQuery: String?,
    /** Header names in lower case */
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    val query: Map<String, List<String>> by lazy {
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) },
            { URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) },
        )
    }
    /** Path variables of the matched route, e.g. {iso} */
    var vars: Map<String, String> = emptyMap()

    fun param(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headers[name.lowercase()]
    fun v(name: String): String = vars.getValue(name)
    val text: String get() = String(body, Charsets.UTF_8)
    val json: JsonNode by lazy { if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body) }
    /** Form fields of an application/x-www-form-urlencoded body */
    val form: Map<String, String> by lazy {
        text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
    }
    /** The token of an `Authorization: Bearer` header */
    val bearer: String? get() = header("authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
    override fun toString() = "$method https://$host$path${rawQuery?.let { "?$it" } ?: ""}"
}

class Response(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String = "application/json; charset=utf-8",
    val headers: MutableList<Pair<String, String>> = mutableListOf(),
) {
    fun header(name: String, value: String) = apply { headers += name to value }
}

/** A JSON answer: a JsonNode, or any value that Jackson writes (maps, lists, data classes). */
fun json(value: Any?, status: Int = 200) = Response(status, mapper.writeValueAsBytes(value))
fun status(code: Int, body: String = "") = Response(code, body.toByteArray(), "text/plain; charset=utf-8")
val noContent get() = Response(200, ByteArray(0))

typealias Handler = (Request) -> Response

class Router {
    private class Route(val method: String, val host: String, val pattern: Regex, val names: List<String>, val handler: Handler)
    private val routes = mutableListOf<Route>()

    /**
     * Registers [handler] for [method] on [host] (lower case, no scheme) and [path], where `{name}` takes one
     * path segment and `{name...}` the rest of the path; read them with Request.v(name).
     */
    fun route(method: String, host: String, path: String, handler: Handler) {
        val names = mutableListOf<String>()
        val pattern = StringBuilder("^/")
        val p = path.trimStart('/')
        var last = 0
        for (m in Regex("\\{(\\w+)(\\.\\.\\.)?}").findAll(p)) {
            if (m.range.first > last) pattern.append(Regex.escape(p.substring(last, m.range.first)))
            pattern.append(if (m.groupValues[2].isEmpty()) "([^/]*)" else "(.*)")
            names += m.groupValues[1]
            last = m.range.last + 1
        }
        if (last < p.length) pattern.append(Regex.escape(p.substring(last)))
        pattern.append("/?$")
        routes += Route(method, host, Regex(pattern.toString()), names, handler)
    }

    fun get(host: String, path: String, handler: Handler) = route("GET", host, path, handler)
    fun post(host: String, path: String, handler: Handler) = route("POST", host, path, handler)
    fun put(host: String, path: String, handler: Handler) = route("PUT", host, path, handler)
    fun patch(host: String, path: String, handler: Handler) = route("PATCH", host, path, handler)
    fun delete(host: String, path: String, handler: Handler) = route("DELETE", host, path, handler)

    fun handle(request: Request): Response {
        for (r in routes) {
            if (r.method != request.method || r.host != request.host) continue
            val m = r.pattern.matchEntire(request.path) ?: continue
            request.vars = r.names.zip(m.groupValues.drop(1)).toMap()
            return r.handler(request)
        }
        return status(404, "no route for $request")
    }
}

/** The app's hosts (EnvironmentBase and the fixed hosts in code). */
object Hosts {
    const val SHOP = "shop.brand.example"
    const val API = "api.shop.brand.example"
    const val GW = "appgateway.brand.example"
    const val ORCH = "online-orchestrator.brand.example"
    const val FN = "functions.shop.example"
    const val GTM = "tmserverside.brand.example"
    const val STORE = "shop.store.example"
    /** Where the server's own data files point their images; every image URL is answered by Images.kt. */
    const val ASSETS = "assets.shop.example"
}
