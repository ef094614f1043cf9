/*
 * Stand-in for the app's server (stubs/server): EventApi. An event page is a list of modules
 * (TOP, IMAGE, the event's contents as CONTENT_RECOMMENDATION, NOTICE) built from the event's
 * record; an event counts as available between its start and end dates. Prizes, raffles and
 * quizzes are not given out by the stand-in (no rewards).
 */
package standin.server

import com.google.gson.JsonObject
import java.time.OffsetDateTime

object EventApiHandler : Handler {
    fun available(e: JsonObject): Boolean {
        val now = OffsetDateTime.now()
        return now.isAfter(OffsetDateTime.parse(e.str("startDate"))) && now.isBefore(OffsetDateTime.parse(e.str("endDate")))
    }

    fun modules(store: Store, e: JsonObject, base: String): List<JsonObject> {
        val id = e.long("id")
        val contents = e.get("contentIds").asJsonArray.mapNotNull { store.content(it.asLong) }
        return listOf(
            obj("type" to "TOP", "available" to available(e), "top" to obj(
                "id" to id.toString(), "title" to e.str("title"), "expiresDateTime" to e.str("endDate"),
                "copyright" to e.str("description"), "backgroundColor" to e.str("color"), "questCampaignTitle" to e.str("title"),
                "backgroundImage" to contents.firstOrNull()?.let { store.image(base, it, "background") })),
            obj("type" to "IMAGE", "imageModule" to obj("id" to id * 10 + 1, "title" to e.str("title"), "description" to e.str("description"),
                "operationImage" to contents.firstOrNull()?.let { store.image(base, it, "character-a") })),
            obj("type" to "CONTENT_RECOMMENDATION", "contentRecommendationModule" to obj("id" to id * 10 + 2, "title" to "Featured series",
                "contents" to contents.map { obj("content" to store.contentJson(it, base), "subscript" to store.isSubscribed(it.long("id")), "subscriptionId" to it.long("id")) })),
            obj("type" to "NOTICE", "bottom" to obj("id" to id * 10 + 3, "availableFromDateTime" to e.str("startDate"),
                "availableToDateTime" to e.str("endDate"), "detailNotice" to e.str("description")))
        )
    }

    private fun event(store: Store, call: Call): JsonObject? = store.events.firstOrNull { it.long("id") == call.long("questCampaignId") }

    override fun routes(store: Store) = listOf(
        get("gift/v1/views/event") { call ->
            val e = event(store, call) ?: return@get Answers.error(404, 404, "EVENT_NOT_FOUND", "no event")
            Answers.ok(modules(store, e, call.baseUrl))
        },
        get("gift/v1/available-event") { call ->
            val e = event(store, call) ?: return@get Answers.error(404, 404, "EVENT_NOT_FOUND", "no event")
            Answers.ok(obj("type" to "TOP", "id" to e.long("id"), "title" to e.str("title"), "available" to available(e)))
        },
        get("gift/v1/views/event/reward") { call ->
            event(store, call) ?: return@get Answers.error(404, 404, "EVENT_NOT_FOUND", "no event")
            Answers.ok(obj("rewardModule" to obj("rewards" to listOf<Any>())))
        },
        get("gift/v1/click-claim-prize/{questId}/rewards/{rewardId}") { Answers.error(404, 404, "REWARD_NOT_FOUND", "no reward") },
        post("gift/v1/click-claim-prize/{questId}/rewards/{rewardId}/receive") { Answers.error(404, 404, "REWARD_NOT_FOUND", "no reward") },
        post("gift/v1/use-raffle-ticket") { Answers.error(400, 400, "NO_RAFFLE_TICKET", "no raffle ticket") },
        post("quest-tracker/v1/events") { Answers.error(404, 404, "QUIZ_NOT_FOUND", "no quiz") },
        post("events-collect/v1/event/collect/mission") { Answers.ok("OK") },
        get("gift/v1/package/find-reward-package") { Answers.ok(listOf<Any>()) }
    )
}
