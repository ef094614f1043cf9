/*
 * Stand-in for the app's server (stubs/server): the answers' envelope. Successful answers carry
 * the app's ApiResult shape ({"data": ..., "meta": {...}}); failures carry ErrorApiData's shape
 * ({"errors": [{"code", "errorType", "errorMessage"}]}).
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class Answer(val status: Int, val contentType: String, val bytes: ByteArray)

val gson: Gson = GsonBuilder().serializeNulls().create()

/** A JSON object from pairs; values are numbers, strings, booleans, JSON elements, lists or maps. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, json(v)) }
}

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> gson.toJsonTree(v)
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
fun JsonObject.long(name: String): Long = get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L
fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false
fun JsonObject.arr(name: String): List<JsonObject> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

object Answers {
    private fun jsonAnswer(status: Int, body: JsonElement) =
        Answer(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))

    /** {"data": data, "meta": meta} with status 200. */
    fun ok(data: Any?, meta: JsonObject? = null): Answer =
        jsonAnswer(200, obj("data" to data, "meta" to (meta ?: obj("totalRemainLicenseCount" to 0))))

    /** The page of [all] that offset and limit ask for, with its pagination in meta. */
    fun page(all: List<Any?>, offset: Int, limit: Int, wrap: (List<Any?>) -> Any? = { it }): Answer {
        val from = offset.coerceIn(0, all.size)
        val to = if (limit <= 0) all.size else (from + limit).coerceAtMost(all.size)
        return ok(wrap(all.subList(from, to)), pageMeta(from, limit, all.size, to >= all.size))
    }

    fun pageMeta(offset: Int, limit: Int, total: Int, last: Boolean, cursor: String? = null) = obj(
        "totalRemainLicenseCount" to 0,
        "pagination" to obj(
            "offset" to offset, "limit" to limit, "totalCount" to total,
            "first" to (offset == 0), "last" to last, "cursor" to cursor
        )
    )

    /** A JSON answer without the envelope, as the cash-reward partner's calls expect. */
    fun raw(body: JsonElement): Answer = jsonAnswer(200, body)

    /** A success with no body, as the Void calls expect. */
    fun empty(): Answer = Answer(204, "application/json; charset=utf-8", ByteArray(0))

    fun error(status: Int, code: Int, type: String, message: String): Answer = jsonAnswer(
        status, obj("errors" to listOf(obj("code" to code, "errorType" to type, "errorMessage" to message)))
    )

    fun png(bytes: ByteArray) = Answer(200, "image/png", bytes)
}
