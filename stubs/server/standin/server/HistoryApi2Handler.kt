/*
 * Stand-in for the app's server (stubs/server): HistoryApi2, the read history and the episodes
 * that tickets opened ("collection"). One read summary per content, the most recently read first;
 * deleting a summary forgets that content's reading until it is read again. The my-page view also
 * answers a reader who is not signed in.
 */
package standin.server

import com.google.gson.JsonObject

object HistoryApi2Handler : Handler {
    /** contentId -> (last read episode, when), most recent first. */
    private fun summaries(store: Store, base: String): List<JsonObject> =
        store.readEpisodes.entries.reversed()
            .map { (id, time) -> store.episode(id)!! to time }
            .distinctBy { store.contentOf(it.first)!!.long("id") }
            .filter { store.contentOf(it.first)!!.long("id") !in store.hiddenHistory }
            .map { (e, time) ->
                val c = store.contentOf(e)!!
                obj("id" to c.long("id"), "lastEpisodeRead" to obj(
                    "id" to e.long("id"), "readDateTime" to time,
                    "content" to store.contentJson(c, base), "episode" to store.episodeJson(e, base)))
            }

    private fun longs(call: Call): List<Long> = call.body?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()

    override fun routes(store: Store) = listOf(
        get("history/v1/episode-read-summaries") { call ->
            Answers.page(summaries(store, call.baseUrl), call.int("offset", 0), call.int("limit", 20))
        },
        get("history/v1/episode-read-summaries/subscribe") { call ->
            Answers.page(summaries(store, call.baseUrl).filter { store.isSubscribed(it.long("id")) }, call.int("offset", 0), call.int("limit", 20))
        },
        delete("history/v1/episode-read-summaries") { call ->
            store.hiddenHistory += longs(call)
            Answers.empty()
        },
        get("history/v1/episode-purchased-summaries") { call ->
            val byContent = store.passes.keys.map { store.episode(it)!! }.groupBy { store.contentOf(it)!! }
                .filterKeys { it.long("id") !in store.hiddenCollection }
            val list = byContent.map { (c, eps) ->
                obj("id" to c.long("id"), "content" to store.contentJson(c, call.baseUrl), "remainLicenseCount" to eps.size,
                    "remainTicketCount" to (store.waitForFreeTickets[c.long("id")] ?: 1), "episode" to store.episodeJson(eps.last(), call.baseUrl))
            }
            Answers.page(list, call.int("offset", 0), call.int("limit", 20)) {
                obj("totalRemainLicenseCount" to store.passes.size, "episodePurchasedSummaries" to it)
            }
        },
        get("history/v1/episode-purchased") { call ->
            val list = store.passes.entries.filter { store.contentOf(store.episode(it.key)!!)!!.long("id") == call.long("contentId") }
                .map { (id, pass) ->
                    obj("id" to id, "episode" to store.episodeJson(store.episode(id)!!, call.baseUrl), "ticketType" to pass.str("ticketType"),
                        "purchasedDateTime" to pass.str("usedDateTime"), "licenseExpiresDateTime" to null)
                }
            Answers.page(list, call.int("offset", 0), call.int("limit", 20)) {
                obj("remainTicketCount" to (store.waitForFreeTickets[call.long("contentId")] ?: 1), "episodePurchased" to it)
            }
        },
        post("history/v1/episode-purchased-summaries/hide") { call ->
            store.hiddenCollection += longs(call)
            Answers.empty()
        }
    ).map { it.signedIn() } + listOf(
        // The my-page view, which the app asks for signed in or not: the signed-in user's read
        // history, else the contents that the app names from its own local reads (with their read
        // dates); then the most read contents among the others as recommendations.
        get("history/v1/views/episode-read-summaries") { call ->
            val wanted = call.query("contentIds")?.split(',')?.mapNotNull { it.trim().toLongOrNull() }
            val list = if (store.checkUser(call) == null) {
                summaries(store, call.baseUrl).filter { wanted.isNullOrEmpty() || it.long("id") in wanted }
            } else {
                val dates = call.query("readDateTimes")?.split(',')?.map { it.trim() }.orEmpty()
                wanted.orEmpty().mapIndexedNotNull { i, id ->
                    store.content(id)?.let { c ->
                        obj("id" to id, "lastEpisodeRead" to obj("readDateTime" to dates.getOrNull(i), "content" to store.contentJson(c, call.baseUrl)))
                    }
                }
            }
            val read = list.map { it.long("id") }.toSet()
            Answers.ok(obj(
                "episodeReadSummarySection" to obj("episodeReadSummaries" to list, "lastEpisodeReadSummaries" to true,
                    "sectionTitle" to if (list.isEmpty()) null else obj("text" to "Recently read")),
                "recommendContentSection" to obj("recommendType" to "STEADY_SELLER", "sectionTitle" to obj("text" to "Most read"),
                    "contents" to Sections.ranked(store, null).filter { it.long("id") !in read }.map { store.contentJson(it, call.baseUrl) })
            ))
        }
    )
}
