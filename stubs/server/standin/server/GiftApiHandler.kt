/*
 * Stand-in for the app's server (stubs/server): GiftApi, the gift box. Its
 * events are the data file's events that are running; the stand-in gives out no gifts, coupons,
 * raffle tickets or attendance prizes.
 */
package standin.server

object GiftApiHandler : Handler {
    private fun giftBox(store: Store, base: String) = obj(
        "events" to store.events.filter { EventApiHandler.available(it) }.map { e ->
            val c = e.get("contentIds").asJsonArray.firstOrNull()?.let { store.content(it.asLong) }
            obj("id" to e.long("id"), "questCampaignId" to e.long("id").toString(), "title" to e.str("title"),
                "eventTitle" to e.str("title"), "description" to e.str("description"), "backgroundColor" to e.str("color"),
                "thumbnailImage" to c?.let { store.image(base, it, "thumbnail") }, "availableFromDateTime" to e.str("startDate"),
                "availableToDateTime" to e.str("endDate"), "completed" to false, "type" to "EVENT_PAGE", "joinStatus" to 0, "eventStatus" to 1)
        },
        "gifts" to listOf<Any>()
    )

    private val none = { _: Call -> Answers.error(404, 404, "GIFT_NOT_FOUND", "no such gift") }

    override fun routes(store: Store) = listOf(
        get("gift/v1/views/giftbox") { Answers.ok(giftBox(store, it.baseUrl)) },
        get("gift/v1/views/giftbox/events") { Answers.ok(giftBox(store, it.baseUrl)) },
        get("gift/v1/views/giftbox/gifts") { Answers.ok(obj("gifts" to listOf<Any>())) },
        get("gift/v1/views/giftbox/detail") { call ->
            // The gift box page and the event center: the running events and their count.
            Answers.ok(giftBox(store, call.baseUrl).apply { addProperty("eventCount", getAsJsonArray("events").size()) })
        },
        get("gift/v1/available-gift-ticket-count") { Answers.ok(obj("count" to 0)) },
        get("gift/v1/rewards/history") { Answers.ok(listOf<Any>()) },
        get("gift/v1/exchange-record") { Answers.ok(null) },
        post("gift/v1/coupons/result/{code}") { Answers.error(404, 404, "COUPON_NOT_FOUND", "no such coupon") },
        post("gift/v1/coupons/{code}") { Answers.error(404, 404, "COUPON_NOT_FOUND", "no such coupon") },
        post("gift/v1/gift-tickets/receive", answer = none),
        post("gift/v1/gift-tickets/{giftId}/receive", answer = none),
        get("gift/v1/present/{presentId}/info-to-receive", answer = none),
        post("gift/v1/present/{presentId}/info-to-receive", answer = none),
        get("gift/v1/package-present/{presentId}/info-to-receive", answer = none),
        post("gift/v1/package-present/{presentId}/info-to-receive", answer = none),
        get("gift/v1/views/raffle", answer = none),
        get("gift/v1/rewards/{rewardId}/multi-lucky-draw", answer = none),
        get("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}", answer = none),
        post("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}/receive", answer = none),
        post("gift/v1/purchase-raffle-ticket") { Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash") },
        get("gift/v1/find-user-raffle-ticket") { Answers.ok(obj("remainCount" to 0, "totalCash" to 0, "eventCash" to 0)) },
        get("quest-tracker/v1/attendance/has-unreceived-reward") { Answers.ok(obj("result" to false)) },
        get("quest-tracker/v1/attendance/processes") { Answers.ok(null) },
        put("quest-tracker/v1/attendance/base", none),
        put("quest-tracker/v1/attendance/mission", none),
        put("quest-tracker/v1/attendance/reward", none),
        post("quest-tracker/v1/visit-and-read/receive", answer = none),
        post("newcomer-welfare/v4/newcomer/user/receive-cash", answer = none)
    )
}
