/*
 * Stand-in for the app's server (stubs/server): SubscriptionApi. Subscribing keeps a content in
 * the user's list (its subscription id is the content id), with its notification, follow and
 * pinned ("up") flags; the list reads page and sort it.
 */
package standin.server

import com.google.gson.JsonObject

object SubscriptionApiHandler : Handler {
    private fun ids(call: Call, name: String): List<Long> {
        val v = call.body?.asJsonObject?.get(name) ?: return emptyList()
        return if (v.isJsonArray) v.asJsonArray.map { it.asLong } else listOf(v.asLong)
    }

    private fun subscribe(store: Store, contentId: Long) {
        if (store.content(contentId) != null && !store.isSubscribed(contentId)) {
            store.subscriptions[contentId] = obj("createdDateTime" to store.now(), "notificationEnabled" to true, "follow" to true, "up" to false)
        }
    }

    private fun contentData(store: Store, contentId: Long, s: JsonObject, base: String): JsonObject {
        val c = store.content(contentId)!!
        return obj(
            "id" to contentId, "content" to store.contentJson(c, base), "createdDateTime" to s.str("createdDateTime"),
            "notificationEnabled" to s.bool("notificationEnabled"), "hasCampaign" to false, "up" to s.bool("up"),
            "episode" to store.episodeJson((store.lastRead(c) ?: store.episodes(c).first()), base)
        )
    }

    private fun list(store: Store, call: Call): Answer {
        val follow = call.query("followStatus")
        var entries = store.subscriptions.entries.filter {
            when (follow) {
                "FOLLOWING" -> it.value.bool("follow")
                "FOLLOWED" -> !it.value.bool("follow")
                else -> true
            }
        }.sortedByDescending { it.value.str("createdDateTime") }
        if (call.query("sort")?.contains("UPDATE", true) == true) {
            entries = entries.sortedByDescending { store.episodes(store.content(it.key)!!).last().str("serialStartDateTime") }
        }
        entries = entries.sortedByDescending { it.value.bool("up") }
        val all = entries.map { contentData(store, it.key, it.value, call.baseUrl) }
        return Answers.page(all, call.int("offset", 0), call.int("limit", 20)) { page ->
            obj("list" to page, "size" to page.size, "totalSize" to all.size, "updateCount" to 0,
                "subscriptionCount" to store.subscriptions.size, "labels" to listOf<Any>())
        }
    }

    override fun routes(store: Store) = listOf(
        get("popularity/v1/check-subscription") { call ->
            val id = call.long("contentId") ?: 0
            Answers.ok(obj("subscribe" to store.isSubscribed(id), "id" to id))
        },
        post("popularity/v1/subscriptions") { call ->
            val id = ids(call, "contentId").firstOrNull() ?: return@post Answers.error(400, 400, "NO_CONTENT_ID", "contentId is missing")
            if (store.content(id) == null) return@post Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content $id")
            subscribe(store, id)
            Answers.ok(obj("subscribe" to true, "id" to id))
        },
        post("popularity/v1/subscriptionsList") { call ->
            ids(call, "contentId").forEach { subscribe(store, it) }
            Answers.ok(obj("subscribe" to true, "id" to 0))
        },
        delete("popularity/v1/subscriptions/unsubscribe") { call ->
            (ids(call, "contentIds") + ids(call, "contentId")).forEach { store.subscriptions.remove(it) }
            Answers.empty()
        },
        delete("popularity/v2/subscriptions/unsubscribe") { call ->
            (ids(call, "contentIds") + ids(call, "contentId")).forEach { store.subscriptions.remove(it) }
            Answers.empty()
        },
        get("popularity/v3/subscriptions") { call -> list(store, call) },
        get("popularity/v1/subscriptions-edit") { call -> list(store, call) },
        post("popularity/v1/subscriptions/update-notification") { call ->
            val id = call.bodyLong("subscriptionId") ?: 0
            val s = store.subscriptions[id] ?: return@post Answers.error(404, 404, "SUBSCRIPTION_NOT_FOUND", "not subscribed")
            s.addProperty("notificationEnabled", call.bodyString("notificationEnabled") == "true")
            Answers.ok(contentData(store, id, s, call.baseUrl))
        },
        put("popularity/v1/subscriptions/follow-status") { call ->
            ids(call, "contentIds").forEach { store.subscriptions[it]?.addProperty("follow", call.bodyString("follow") == "true") }
            Answers.empty()
        },
        put("popularity/v1/subscriptions/up-status") { call ->
            ids(call, "contentIds").forEach { store.subscriptions[it]?.addProperty("up", call.bodyString("up") == "true") }
            Answers.empty()
        }
    ).map { it.signedIn() }
}
