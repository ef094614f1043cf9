/*
 * Stand-in for the app's server (stubs/server): TicketApi. The user holds only each content's
 * wait-for-free ticket; buying tickets answers unpaid.
 */
package standin.server

object TicketApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("ticket/v1/views/content-home/available-tickets") { call ->
            val c = store.content(call.long("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            Answers.ok(obj("ticketCount" to (store.waitForFreeTickets[c.long("id")] ?: 1), "welcomeGiftTicketCount" to 0,
                "earlyAccessEpisodeCount" to 0, "allFree" to store.episodes(c).all { it.str("useType") == "FREE" },
                "waitForFree" to obj("interval" to "P1D", "excludeEpisodeCount" to 0)))
        },
        get("ticket/v2/views/ticket-charged-summary") { call -> Answers.ok(obj("ticketCount" to 0, "possessionTicketCount" to 0, "rentalTicketCount" to 0, "giftTicketCount" to 0, "tickets" to listOf<Any>()), Answers.pageMeta(0, call.int("limit", 20), 0, true)) },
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
        get("ticket/v1/purchases/{purchaseId}") { Answers.error(404, 404, "PURCHASE_NOT_FOUND", "no purchase") },
        post("ticket/v1/purchases/{purchaseId}/refund") { Answers.error(404, 404, "PURCHASE_NOT_FOUND", "no purchase") },
        get("ticket/v4/episodes/{episodeId}/ticket-list") { call ->
            val e = store.episode(call.pathLong("episodeId")) ?: return@get Answers.error(404, 404, "EPISODE_NOT_FOUND", "no episode")
            val tickets = store.waitForFreeTickets[store.contentOf(e)!!.long("id")] ?: 1
            Answers.ok(if (e.str("useType") == "WAITFREE")
                listOf(obj("type" to "WAIT_FOR_FREE", "count" to tickets, "useStatus" to (tickets > 0), "defaultSelectStatus" to true, "showItem" to true))
            else listOf<Any>())
        }
    )
}
