/*
 * Stand-in for the app's server (stubs/server): MainApi, the main screen's recommendation tab and
 * its notices. The featured sections are computed from the contents: new series first, then the
 * most read.
 */
package standin.server

object MainApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("section/v1/display/summary") { Answers.ok(ConfigApiHandler.displayPages(store)) },
        get("section/v1/sections", mapOf("placement" to "main_featured")) { call ->
            val newFirst = store.contents.sortedWith(compareByDescending<com.google.gson.JsonObject> { it.bool("newContent") }
                .thenByDescending { it.long("viewCount") })
            Answers.ok(listOf(
                Sections.section(store, call.baseUrl, "section_featured", "Featured", "MAIN_FEATURED", "main_featured", newFirst),
                Sections.section(store, call.baseUrl, "section_popular", "Most read", "MAIN_FEATURED", "main_featured_last",
                    Sections.ranked(store, null))
            ))
        },
        get("section/v1/sections", mapOf("placement" to "main_special")) { Answers.ok(listOf<Any>()) },
        get("notification/v2/ticker") { Answers.ok(listOf<Any>()) },
        get("notification/v1/notify-bar") { Answers.ok(listOf<Any>()) },
        get("notification/v1/notify-alert") { Answers.ok(listOf<Any>()) },
        get("section/v1/icons/campaign") { Answers.ok(listOf<Any>()) },
        get("section/v1/pages/redDot/channel-webtoon") { Answers.ok(listOf<Any>()) },
        post("newcomer-welfare/v1/newcomer/user/countdown") { Answers.ok(null) },
        get("newcomer-welfare/v1/newcomer/user/device-info") {
            Answers.ok(obj("deviceId" to "stand-in-device", "newDevice" to false, "newUser" to false, "activeFlag" to false, "totalCash" to 0))
        },
        post("newcomer-welfare/v1/newcomer/user/receive-ticket") { Answers.ok(null) },
        get("section/v1/sections/dynamic") { call ->
            // The explore feed: the contents, most read first, as pages that the cursor (an offset) asks for.
            val all = Sections.ranked(store, null)
            val from = call.query("cursor")?.toIntOrNull() ?: 0
            val limit = call.int("limit", 10)
            val page = all.drop(from).take(limit)
            val next = from + page.size
            Answers.ok(page.map { obj("id" to it.long("id").toString(), "module" to "CONTENT", "content" to store.contentJson(it, call.baseUrl)) },
                Answers.pageMeta(from, limit, all.size, next >= all.size, next.toString()))
        },
        // The special pages that main_special would name; the data file has none.
        get("bridge-page/v1/bridge-pages/{bridgePageId}") { Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page") },
        get("section/v1/section/handpick/content") { Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page") },
        get("section/v1/section/bestbook/detail") { Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page") },
        get("social/v2/mpodo/index/list") { Answers.ok(null) },
        get("social/v2/mpodo/recommend") { Answers.ok(null) }
    )
}
