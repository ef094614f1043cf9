/*
 * Stand-in for the app's server (stubs/server): EventApi. An event page is a list of modules
 * (TOP, IMAGE, the event's raffle as a CUSTOM module with a LUCKY_DRAW part, the event's contents as
 * CONTENT_RECOMMENDATION, NOTICE) built from the event's record; an event counts as available
 * between its start and end dates. A raffle ticket draws a prize by the rule of Prizes; quizzes
 * and mission rewards are not given out by the stand-in.
 */
package standin.server

import com.google.gson.JsonObject
import java.time.OffsetDateTime

object EventApiHandler : Handler {
    fun available(e: JsonObject): Boolean {
        val now = OffsetDateTime.now()
        return now.isAfter(OffsetDateTime.parse(e.str("startDate"))) && now.isBefore(OffsetDateTime.parse(e.str("endDate")))
    }

    /** The raffle as the LUCKY_DRAW part of a custom module (EventApiData.CustomRaffle); [tickets]: the user's tickets left. */
    fun raffleJson(store: Store, raffle: JsonObject, e: JsonObject, base: String, tickets: Int) = obj(
        "luckyDrawTitle" to raffle.str("title"), "coinPurchase" to true, "from" to e.str("startDate"), "to" to e.str("endDate"),
        "shardCount" to 0, "shardCountUpLimit" to 0, "hasRarePrize" to false, "ticketLeftCount" to tickets,
        "winningAnnouncement" to Prizes.announcements(store, raffle.long("id")),
        "rewardsForDrawn" to rewardsForDrawn(raffle, base)
    )

    private fun rewardsForDrawn(raffle: JsonObject, base: String) = raffle.arr("prizes").map {
        obj("id" to it.long("id"), "name" to it.str("name"), "itemType" to it.str("type"), "quantity" to it.long("quantity"),
            "rare" to it.bool("rare"), "rareRewardLeftCount" to it.int("stock"), "scrollImage" to Prizes.image(base, it))
    }

    fun modules(store: Store, e: JsonObject, base: String, signedIn: Boolean = false): List<JsonObject> {
        val id = e.long("id")
        val contents = e.get("contentIds").asJsonArray.mapNotNull { store.content(it.asLong) }
        val raffle = e.getAsJsonObject("raffle")
        val custom = raffle?.let {
            obj("type" to "CUSTOM", "customModule" to obj("id" to id * 10 + 4, "type" to "CUSTOM", "moduleType" to "CUSTOM", "activeFlag" to true,
                "dataJson" to obj("title" to it.str("title"), "content" to e.str("description"), "modules" to listOf(
                    obj("moduleType" to "LUCKY_DRAW", "luckyDrawId" to it.long("id"), "rule" to it.str("rule"),
                        "raffle" to raffleJson(store, it, e, base, if (signedIn) it.int("tickets") else 0))))))
        }
        return listOfNotNull(
            obj("type" to "TOP", "available" to available(e), "top" to obj(
                "id" to id.toString(), "title" to e.str("title"), "expiresDateTime" to e.str("endDate"),
                "copyright" to e.str("description"), "backgroundColor" to e.str("color"), "questCampaignTitle" to e.str("title"),
                "backgroundImage" to contents.firstOrNull()?.let { store.image(base, it, "background") })),
            obj("type" to "IMAGE", "imageModule" to obj("id" to id * 10 + 1, "title" to e.str("title"), "description" to e.str("description"),
                "operationImage" to contents.firstOrNull()?.let { store.image(base, it, "character-a") })),
            custom,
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
            Answers.ok(modules(store, e, call.baseUrl, store.checkUser(call) == null))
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
        post("gift/v1/use-raffle-ticket") { call ->
            val (raffle, e) = Prizes.raffle(store, call.long("ticketEventId")) ?: return@post Answers.error(404, 404, "NOT_FOUND", "no such raffle")
            if (raffle.int("tickets") <= 0) return@post Answers.error(400, 400, "NO_RAFFLE_TICKET", "You have no raffle tickets left")
            val prize = Prizes.pick(raffle.arr("prizes")) ?: return@post Answers.error(409, 409, "RAFFLE_SOLD_OUT", "Every prize of this raffle has been drawn")
            raffle.addProperty("tickets", raffle.int("tickets") - 1)
            val record = Prizes.draw(store, raffle, e, prize)
            val content = Prizes.content(store, prize, call.baseUrl)
            Answers.ok(obj(
                "status" to 1, "luckyDrawId" to raffle.long("id"), "shardCount" to 0, "ticketLeftCount" to raffle.int("tickets"),
                "rewardsForDrawn" to rewardsForDrawn(raffle, call.baseUrl), "winningAnnouncement" to Prizes.announcements(store, raffle.long("id")),
                "rewards" to listOf(obj(
                    "id" to prize.long("id"), "itemType" to prize.str("type"), "quantity" to prize.long("quantity"),
                    "scrollImage" to Prizes.image(call.baseUrl, prize), "winningImage" to Prizes.image(call.baseUrl, prize),
                    "receivedDateTime" to record.str("receivedDateTime"), "expired" to false, "expiresAt" to e.str("endDate"),
                    "item" to obj("id" to prize.long("id"), "name" to prize.str("name"), "rare" to prize.bool("rare"),
                        "relationship" to obj("content" to content), "redeemCode" to "")))
            ))
        }.signedIn(),
        post("quest-tracker/v1/events") { Answers.error(404, 404, "QUIZ_NOT_FOUND", "no quiz") },
        post("events-collect/v1/event/collect/mission") { Answers.ok("OK") },
        get("gift/v1/package/find-reward-package") { Answers.ok(listOf<Any>()) }
    )
}
