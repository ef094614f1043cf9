/*
 * Stand-in for the app's server (stubs/server): HistoryApi, the ticket and cash history. My tickets
 * are the tickets that the user holds, by content; tickets used are the passes that opened
 * episodes; tickets received are those of registered coupons; no cash was ever paid (unpaid).
 */
package standin.server

object HistoryApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("ticket/v1/views/ticket-page-detail") { call ->
            // The contents whose tickets the user holds, as the content home's ticket history counts them: what the
            // purchases left, and the wait-for-free tickets (with the coupons' tickets) of a content that has
            // wait-for-free episodes. No ticket expires here, so none expires soon.
            val held = store.contents.associateWith { c ->
                store.purchases.filter { it.long("contentId") == c.long("id") }.sumOf { TicketApiHandler.remain(store, it) } +
                    if (store.episodes(c).any { it.str("useType") == "WAITFREE" }) store.waitForFreeTickets[c.long("id")] ?: 1 else 0
            }.filterValues { it > 0 }
            Answers.page(held.map { (c, count) ->
                obj("contentId" to c.long("id"), "totalCount" to count, "soonCount" to 0, "contentTitle" to c.str("title"),
                    "backgroundColor" to c.str("color"), "preUrl" to call.baseUrl,
                    "multimediaAssetTo" to obj("backgroundColor" to c.str("color"),
                        "featuredCharacterImageB" to "images/content/${c.long("id")}/character-b.png",
                        "titleImageB" to "images/content/${c.long("id")}/title-b.png"))
            }, call.int("offset", 0), call.int("limit", 20))
        },
        get("history/v1/ticket-charged") { call ->
            // The tickets that registered coupons gave, newest first.
            val charged = store.redeemedCoupons.reversed().map { r ->
                val c = store.content(r.long("contentId"))!!
                obj("id" to r.long("id"), "issuedDateTime" to r.str("issuedDateTime"), "ticketType" to "gift",
                    "ticketCount" to r.int("tickets"), "price" to 0, "expired" to false, "refunded" to false,
                    "content" to obj("id" to c.long("id"), "title" to c.str("title"), "backgroundColor" to c.str("color"), "language" to "zhc"))
            }
            Answers.page(charged, call.int("offset", 0), call.int("limit", 20))
        },
        get("history/v1/ticket-used") { call ->
            val used = store.passes.entries.reversed().filter { (id, _) ->
                call.long("contentId")?.let { store.contentOf(store.episode(id)!!)!!.long("id") == it } ?: true
            }.map { (id, pass) ->
                val e = store.episode(id)!!
                val c = store.contentOf(e)!!
                obj("id" to id, "ticketType" to pass.str("ticketType"), "usedDateTime" to pass.str("usedDateTime"),
                    "content" to store.contentJson(c, call.baseUrl),
                    "episode" to obj("id" to id, "title" to e.str("title"), "free" to false,
                        "publicationDateTime" to e.str("serialStartDateTime"), "thumbnailImage" to store.pageUrl(call.baseUrl, e, 0)))
            }
            Answers.page(used, call.int("offset", 0), call.int("limit", 20))
        },
        get("history/v1/cash-used") { call -> Answers.page(listOf<Any>(), call.int("offset", 0), call.int("limit", 20)) }
    ).map { it.signedIn() }
}
