/*
 * Stand-in for the app's server (stubs/server): TicketApi. The user holds each content's
 * wait-for-free ticket and what data.json's purchases left; buying tickets answers unpaid; a
 * purchase whose tickets are not all used can be cancelled (refunded), which is kept.
 */
package standin.server

import com.google.gson.JsonObject

object TicketApiHandler : Handler {
    private fun purchase(store: Store, id: String): JsonObject? = store.purchases.firstOrNull { it.str("purchaseId") == id }

    /** Tickets of [p] not used yet (none once it is refunded). */
    fun remain(store: Store, p: JsonObject): Int =
        if (p.str("purchaseId") in store.refundedPurchases) 0 else p.int("count") - p.arr("used").size

    /** The content's tickets as the content home's ticket history lists them: purchases, newest first, then its wait-for-free ticket. */
    private fun chargedSummary(store: Store, call: Call): Answer {
        val c = store.content(call.long("contentId")) ?: return Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
        val waitForFree = store.waitForFreeTickets[c.long("id")] ?: 1
        val bought = store.purchases.filter { it.long("contentId") == c.long("id") }.sortedByDescending { it.str("chargedDateTime") }
        val tickets = bought.mapIndexed { i, p ->
            val refunded = p.str("purchaseId") in store.refundedPurchases
            obj("purchaseId" to p.str("purchaseId"), "type" to p.str("type"), "initCount" to p.int("count"), "remainCount" to remain(store, p),
                "chargedDateTime" to p.str("chargedDateTime"), "expiresDateTime" to p.str("expiresDateTime"), "expired" to false,
                "refunded" to refunded, "used" to (!refunded && remain(store, p) == 0), "cursor" to i + 1,
                "initialRefundableCount" to p.int("count"), "initialNonRefundableCount" to 0)
        } + (if (store.episodes(c).any { it.str("useType") == "WAITFREE" } && waitForFree > 0)
            listOf(obj("purchaseId" to null, "type" to "wait_for_free", "initCount" to waitForFree, "remainCount" to waitForFree,
                "chargedDateTime" to store.episodes(c).first().str("serialStartDateTime"), "expired" to false, "refunded" to false,
                "used" to false, "cursor" to bought.size + 1))
        else emptyList())
        val from = call.query("cursor")?.toIntOrNull() ?: 0
        val limit = call.int("limit", 30)
        val page = tickets.drop(from).take(limit)
        fun held(type: String) = bought.filter { it.str("type") == type }.sumOf { remain(store, it) }
        return Answers.ok(obj(
            "ticketCount" to held("rental") + held("possession") + waitForFree, "rentalTicketCount" to held("rental"),
            "possessionTicketCount" to held("possession"), "giftTicketCount" to 0, "welcomeGiftCount" to 0,
            "waitForFreeTicketCount" to waitForFree, "ticketPurchasable" to true, "tickets" to page,
            "waitForFree" to if (store.episodes(c).any { it.str("useType") == "WAITFREE" }) obj("interval" to "P1D", "excludeEpisodeCount" to 0) else null,
            "content" to obj("id" to c.long("id"), "seoId" to c.str("seoId"), "title" to c.str("title"), "status" to "SELLING",
                "adult" to c.bool("adult"), "featuredCharacterImageA" to store.image(call.baseUrl, c, "character-a"))
        ), Answers.pageMeta(from, limit, tickets.size, from + page.size >= tickets.size, (from + page.size).toString()))
    }

    override fun routes(store: Store) = listOf(
        get("ticket/v1/views/content-home/available-tickets") { call ->
            val c = store.content(call.long("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            Answers.ok(obj("ticketCount" to (store.waitForFreeTickets[c.long("id")] ?: 1), "welcomeGiftTicketCount" to 0,
                "earlyAccessEpisodeCount" to 0, "allFree" to store.episodes(c).all { it.str("useType") == "FREE" },
                "waitForFree" to obj("interval" to "P1D", "excludeEpisodeCount" to 0)))
        },
        get("ticket/v2/views/ticket-charged-summary") { call -> chargedSummary(store, call) }.signedIn(),
        get("ticket/v2/views/ticket-purchase") { call ->
            val c = store.content(call.long("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            val locked = store.episodes(c).count { !store.readable(it) }
            fun pack(id: Long, count: Long) = obj("id" to id, "name" to "$count tickets", "ticketCount" to count, "allTicketCount" to count,
                "included" to listOf(obj("quantity" to count, "ticketPackageId" to id)))
            Answers.ok(obj(
                "my" to obj("tickets" to obj("waitForFreeTicketCount" to (store.waitForFreeTickets[c.long("id")] ?: 1)),
                    "cash" to obj("amount" to 0), "unreadLockedEpisodeCount" to locked),
                "products" to obj("rentalTicket" to obj("price" to 2, "packages" to listOf(pack(1, 1), pack(2, 10))),
                    "possessionTicket" to obj("price" to 3, "packages" to listOf(pack(3, 1), pack(4, 10)))),
                "content" to obj("id" to c.long("id"), "title" to c.str("title"), "featuredTabThumbnailImage" to store.image(call.baseUrl, c, "tab"))
            ))
        },
        post("ticket/v1/purchases") { Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash") },
        get("ticket/v1/views/wait-for-free-limit") { Answers.ok(listOf<Any>()) },
        get("ticket/v1/purchases/{purchaseId}") { call ->
            val p = purchase(store, call.path("purchaseId")) ?: return@get Answers.error(404, 404, "PURCHASE_NOT_FOUND", "no purchase")
            val left = remain(store, p)
            Answers.ok(obj("purchaseId" to p.str("purchaseId"), "purchasedDateTime" to p.str("chargedDateTime"),
                "initialRefundableCount" to p.int("count"), "initialNonRefundableCount" to 0, "remainRefundableCount" to left,
                "ticketPrice" to p.int("price"), "totalCashAmount" to p.int("price") * p.int("count"),
                "refundableCashAmount" to p.int("price") * left, "expiredCashAmount" to 0))
        }.signedIn(),
        post("ticket/v1/purchases/{purchaseId}/refund") { call ->
            val p = purchase(store, call.path("purchaseId")) ?: return@post Answers.error(404, 404, "PURCHASE_NOT_FOUND", "no purchase")
            if (remain(store, p) == 0) return@post Answers.error(400, 400, "NOT_REFUNDABLE", "no tickets left to refund")
            store.refundedPurchases += p.str("purchaseId")!!
            Answers.empty()
        }.signedIn(),
        get("ticket/v4/episodes/{episodeId}/ticket-list") { call ->
            val e = store.episode(call.pathLong("episodeId")) ?: return@get Answers.error(404, 404, "EPISODE_NOT_FOUND", "no episode")
            val tickets = store.waitForFreeTickets[store.contentOf(e)!!.long("id")] ?: 1
            Answers.ok(if (e.str("useType") == "WAITFREE")
                listOf(obj("type" to "WAIT_FOR_FREE", "count" to tickets, "useStatus" to (tickets > 0), "defaultSelectStatus" to true, "showItem" to true))
            else listOf<Any>())
        }
    )
}
