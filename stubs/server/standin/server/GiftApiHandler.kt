/*
 * Stand-in for the app's server (stubs/server): GiftApi, the gift box. Its
 * events are the data file's events that are running. The events' lucky draws (one draw per
 * ticket that the data file gives the user) and raffles draw their prizes by the rule of Prizes;
 * the draws are the user's records (raffle results, exchange records, reward history), and a drawn
 * present takes the receiver's details that the user enters. Coupons are the data file's coupons,
 * each registered once. The stand-in gives out no gift-box gifts or attendance prizes, and raffle
 * tickets cost cash that the user does not have.
 */
package standin.server

import com.google.gson.JsonObject
import java.time.OffsetDateTime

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

    /**
     * Registers a coupon of the data file once: its tickets are added to the content's tickets and
     * recorded (the ticket history lists them). An unknown or used code answers the coupon's error.
     */
    private fun redeem(store: Store, code: String): Answer {
        val coupon = store.coupons.firstOrNull { it.str("code").equals(code.trim(), ignoreCase = true) }
            ?: return Answers.error(400, 400, "INVALID_COUPON", "This coupon code does not exist.")
        if (store.redeemedCoupons.any { it.str("code") == coupon.str("code") }) {
            return Answers.error(400, 400, "ALREADY_USED_COUPON", "This coupon has already been registered.")
        }
        val cid = coupon.long("contentId")
        store.waitForFreeTickets[cid] = (store.waitForFreeTickets[cid] ?: 1) + coupon.int("tickets")
        store.redeemedCoupons += obj("id" to store.newId(), "code" to coupon.str("code"), "contentId" to cid,
            "tickets" to coupon.int("tickets"), "issuedDateTime" to store.now())
        return Answers.ok(obj("code" to "SUCCESSFUL", "result" to coupon.str("message")))
    }

    private val none = { _: Call -> Answers.error(404, 404, "GIFT_NOT_FOUND", "no such gift") }

    /** A prize as the lucky draw's Prize gives it; [record]: the user's draw of it. */
    private fun prizeJson(store: Store, prize: JsonObject, base: String, record: JsonObject? = null) = obj(
        "id" to prize.long("id"), "type" to prize.str("type"), "quantity" to prize.long("quantity"),
        "scrollImage" to Prizes.image(base, prize), "winningImage" to Prizes.image(base, prize),
        "receivedDateTime" to record?.str("receivedDateTime"), "expiresDateTime" to record?.str("expires"),
        "expiration" to record?.let { obj("type" to "DATE", "value" to it.str("expires")) },
        "item" to obj("id" to prize.long("id"), "name" to prize.str("name"),
            "informationToReceive" to obj("modifiable" to (prize.str("type") == "PRESENT")),
            "relationship" to obj("content" to Prizes.content(store, prize, base)))
    )

    /** The lucky draw as LotteryApiData gives it for [ticket] (its result once the ticket is used). */
    private fun luckyDrawJson(store: Store, draw: JsonObject, e: JsonObject, ticket: String, base: String): JsonObject {
        val record = store.draws.lastOrNull { it.str("ticket") == ticket && it.long("sourceId") == draw.long("drawId") }
        return obj(
            "expired" to !EventApiHandler.available(e), "expiresDateTime" to e.str("endDate"), "rewardID" to draw.long("rewardId"),
            "received" to (record != null),
            "luckyDraw" to obj("id" to draw.long("drawId"), "name" to draw.str("name"), "theme" to draw.str("theme"),
                "prizes" to draw.arr("prizes").map { prizeJson(store, it, base) }),
            "result" to record?.let {
                val prize = it.getAsJsonObject("prize")
                obj("message" to "You drew ${prize.str("name")}", "additionalMessage" to draw.str("name"),
                    "prize" to prizeJson(store, prize, base, it), "unUsedLuckyDrawIds" to unused(store, draw))
            }
        )
    }

    /** The user's lucky-draw tickets that no draw has used yet. */
    private fun unused(store: Store, draw: JsonObject): List<String> =
        draw.get("tickets").asJsonArray.map { it.asString }.filter { t -> store.draws.none { it.str("ticket") == t } }

    /** The receiver's details that a drawn present asks for, with what the user entered. */
    private fun presentForm(store: Store, call: Call): Answer {
        val presentId = call.path("presentId")
        val record = store.draws.lastOrNull { it.getAsJsonObject("prize").long("id").toString() == presentId }
            ?: return Answers.error(404, 404, "NOT_FOUND", "no such present")
        val prize = record.getAsJsonObject("prize")
        val entered = store.presentForms[presentId]
        val fields = listOf("name" to "Name", "phone" to "Phone", "address" to "Address")
        return Answers.ok(obj(
            "entered" to (entered != null), "expired" to false, "expiresDateTime" to record.str("expires"),
            "forms" to fields.map { (k, n) -> obj("key" to k, "name" to n, "value" to null) },
            "result" to entered?.let { obj("lastUpdatedDateTime" to it.str("updated"), "enteredForms" to it.get("forms")) },
            "receiveType" to "DELIVERY", "rewardingId" to record.long("id").toString(), "presentName" to prize.str("name"),
            "presentScrollImage" to Prizes.image(call.baseUrl, prize), "presentWinningImage" to Prizes.image(call.baseUrl, prize)
        ))
    }

    private fun enterPresentForm(store: Store, call: Call): Answer {
        val presentId = call.path("presentId")
        if (store.draws.none { it.getAsJsonObject("prize").long("id").toString() == presentId }) {
            return Answers.error(404, 404, "NOT_FOUND", "no such present")
        }
        val forms = call.body?.asJsonObject?.get("forms") ?: return Answers.error(400, 400, "NO_FORMS", "the details are missing")
        store.presentForms[presentId] = obj("forms" to forms, "updated" to store.now())
        return Answers.ok(null)
    }

    /** The user's draws as the reward history gives them: one group per day, newest first. */
    private fun history(store: Store, base: String) = store.draws.reversed().groupBy { it.str("receivedDateTime")!!.substring(0, 10) }.map { (_, list) ->
        obj("newsDate" to list.first().str("receivedDateTime"), "receivedHistoryList" to list.map {
            val prize = it.getAsJsonObject("prize")
            obj("receivedDateTime" to it.str("receivedDateTime"), "title" to prize.str("name"), "body" to it.str("sourceTitle"),
                "imgUrl" to Prizes.image(base, prize), "contentId" to prize.long("contentId").takeIf { id -> id != 0L }?.toString(),
                "quantity" to prize.long("quantity"), "itemType" to when (prize.str("type")) { "CASH" -> "GIFT_CASH"; "TICKET" -> "GIFT_TICKET"; else -> prize.str("type") },
                "expiration" to obj("specificDate" to it.str("expires")))
        })
    }

    /** The raffle's exchange record: the user's tickets and the raffle's draws. */
    private fun exchangeRecord(store: Store, call: Call): Answer {
        val (raffle, e) = Prizes.raffle(store, call.long("ticketEventId")) ?: return Answers.error(404, 404, "NOT_FOUND", "no such raffle")
        val draws = store.draws.filter { it.long("sourceId") == raffle.long("id") }
        return Answers.ok(obj(
            "available" to obj("raffleTitle" to raffle.str("title"), "remainCount" to raffle.int("tickets"), "totalCount" to raffle.int("tickets") + draws.size,
                "expireDate" to e.str("endDate"), "expired" to !EventApiHandler.available(e), "ticketImgUrl" to "${call.baseUrl}images/prize/${raffle.long("id")}.png"),
            "histories" to draws.reversed().map {
                val prize = it.getAsJsonObject("prize")
                obj("createDate" to it.str("receivedDateTime"), "raffleTitle" to raffle.str("title"), "rewardName" to prize.str("name"),
                    "rewardPicUrl" to Prizes.image(call.baseUrl, prize), "rewardType" to prize.str("type"), "rewardCount" to prize.int("quantity"),
                    "rarity" to prize.bool("rare"), "expireDate" to it.str("expires"),
                    "awardsInKind" to if (prize.str("type") == "PRESENT") obj("rewardName" to prize.str("name"), "rewardPicUrl" to Prizes.image(call.baseUrl, prize),
                        "rarity" to prize.bool("rare"), "expireDate" to it.str("expires"), "expired" to false) else null)
            }
        ))
    }

    override fun routes(store: Store) = listOf(
        get("gift/v1/views/giftbox") { Answers.ok(giftBox(store, it.baseUrl)) },
        get("gift/v1/views/giftbox/events") { Answers.ok(giftBox(store, it.baseUrl)) },
        get("gift/v1/views/giftbox/gifts") { Answers.ok(obj("gifts" to listOf<Any>())) },
        get("gift/v1/views/giftbox/detail") { call ->
            // The gift box page and the event center: the running events and their count.
            Answers.ok(giftBox(store, call.baseUrl).apply { addProperty("eventCount", getAsJsonArray("events").size()) })
        },
        get("gift/v1/available-gift-ticket-count") { Answers.ok(obj("count" to 0)) },
        get("gift/v1/rewards/history") { Answers.ok(history(store, it.baseUrl)) }.signedIn(),
        get("gift/v1/exchange-record") { exchangeRecord(store, it) }.signedIn(),
        post("gift/v1/coupons/result/{code}") { redeem(store, it.path("code")) }.signedIn(),
        post("gift/v1/coupons/{code}") { redeem(store, it.path("code")) }.signedIn(),
        post("gift/v1/gift-tickets/receive", answer = none),
        post("gift/v1/gift-tickets/{giftId}/receive", answer = none),
        get("gift/v1/present/{presentId}/info-to-receive") { presentForm(store, it) }.signedIn(),
        post("gift/v1/present/{presentId}/info-to-receive") { enterPresentForm(store, it) }.signedIn(),
        get("gift/v1/package-present/{presentId}/info-to-receive", answer = none),
        post("gift/v1/package-present/{presentId}/info-to-receive", answer = none),
        get("gift/v1/views/raffle") { call ->
            // A raffle result: the present that the user (uid) drew as rewardId.
            val record = store.draws.lastOrNull { it.getAsJsonObject("prize").long("id") == call.long("rewardId") }
                ?.takeIf { call.query("uid") == store.user.long("id").toString() }
                ?: return@get Answers.error(404, 404, "NOT_FOUND", "no such raffle result")
            val prize = record.getAsJsonObject("prize")
            Answers.ok(obj("name" to prize.str("name"), "winningImage" to Prizes.image(call.baseUrl, prize), "receivedAt" to record.str("receivedDateTime")))
        }.signedIn(),
        get("gift/v1/rewards/{rewardId}/multi-lucky-draw") { call ->
            val (draw, _) = Prizes.luckyDraw(store, call.pathLong("rewardId")) ?: return@get Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "no such lucky draw")
            val used = store.draws.lastOrNull { it.long("sourceId") == draw.long("drawId") }?.str("ticket")
            Answers.ok(obj("unUsedLuckyDrawIds" to unused(store, draw), "lastLuckyDrawId" to (used ?: draw.get("tickets").asJsonArray.last().asString)))
        }.signedIn(),
        get("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}") { call ->
            val (draw, e) = Prizes.luckyDraw(store, call.pathLong("rewardId"))?.takeIf { it.first.long("drawId") == call.pathLong("luckyDrawId") }
                ?: return@get Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "no such lucky draw")
            val ticket = call.query("id")?.takeIf { t -> draw.get("tickets").asJsonArray.any { it.asString == t } }
                ?: return@get Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "no such lucky-draw ticket")
            val answer = luckyDrawJson(store, draw, e, ticket, call.baseUrl)
            // An unused ticket of a sold-out draw can't be played.
            if (!answer.bool("received") && Prizes.pick(draw.arr("prizes")) == null) {
                return@get Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "every prize of this lucky draw has been drawn")
            }
            Answers.ok(answer)
        }.signedIn(),
        post("gift/v1/rewards/{rewardId}/lucky-draw/{luckyDrawId}/receive") { call ->
            val (draw, e) = Prizes.luckyDraw(store, call.pathLong("rewardId"))?.takeIf { it.first.long("drawId") == call.pathLong("luckyDrawId") }
                ?: return@post Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "no such lucky draw")
            val ticket = call.bodyString("id")?.takeIf { t -> draw.get("tickets").asJsonArray.any { it.asString == t } }
                ?: return@post Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "no such lucky-draw ticket")
            if (ticket !in unused(store, draw)) return@post Answers.error(409, 409, "LUCKY_DRAW_ALREADY_PLAY", "this ticket has been used")
            if (OffsetDateTime.now().isAfter(OffsetDateTime.parse(e.str("endDate")))) {
                return@post Answers.error(404, 404, "LUCKY_DRAW_NOT_AVAILABLE_PERIOD", "the lucky draw has ended")
            }
            val prize = Prizes.pick(draw.arr("prizes"))
                ?: return@post Answers.error(404, 404, "NOT_AVAILABLE_LUCKY_DRAW", "every prize of this lucky draw has been drawn")
            Prizes.draw(store, draw, e, prize, ticket)
            Answers.ok(luckyDrawJson(store, draw, e, ticket, call.baseUrl))
        }.signedIn(),
        post("gift/v1/purchase-raffle-ticket") { Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash") },
        get("gift/v1/find-user-raffle-ticket") { call ->
            val (raffle, e) = Prizes.raffle(store, call.long("ticketEventId")) ?: return@get Answers.error(404, 404, "NOT_FOUND", "no such raffle")
            Answers.ok(obj("remainCount" to raffle.int("tickets"), "totalCash" to 0, "eventCash" to 0, "price" to raffle.int("ticketPrice"),
                "maxPurchaseCount" to raffle.int("maxPurchase"), "raffleStatus" to if (EventApiHandler.available(e)) 1 else 3,
                "ticketEventId" to raffle.long("id"), "ticketName" to raffle.str("title"),
                "ticketImgUrl" to "${call.baseUrl}images/prize/${raffle.long("id")}.png", "userId" to store.user.long("id").toString()))
        }.signedIn(),
        get("quest-tracker/v1/attendance/has-unreceived-reward") { Answers.ok(obj("result" to false)) },
        get("quest-tracker/v1/attendance/processes") { Answers.ok(null) },
        put("quest-tracker/v1/attendance/base", none),
        put("quest-tracker/v1/attendance/mission", none),
        put("quest-tracker/v1/attendance/reward", none),
        post("quest-tracker/v1/visit-and-read/receive", answer = none),
        post("newcomer-welfare/v4/newcomer/user/receive-cash", answer = none)
    )
}
