/*
 * Stand-in for the app's server (stubs/server): ScheduleApi. The weekday page has one section per
 * day with the contents published on it; "new" lists the new series; "completed" the finished ones
 * (of one genre when its placement names one).
 */
package standin.server

import com.google.gson.JsonObject

object ScheduleApiHandler : Handler {
    private val DAYS = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")

    private fun weekdays(store: Store, base: String): JsonObject = obj(
        "id" to "weekdays", "title" to "Weekdays", "advertisements" to listOf<Any>(),
        "sections" to DAYS.map { day ->
            Sections.section(store, base, "channel_" + day.lowercase(), day, "CHANNEL_WEEKDAYS", "channel_" + day.lowercase(),
                store.contents.filter { c -> c.get("weekdays").asJsonArray.any { it.asString == day } })
        }
    )

    private fun newPage(store: Store, base: String) = obj(
        "id" to "new", "title" to "New",
        "sections" to listOf(Sections.section(store, base, "channel_new", "New", "CHANNEL_NEW", "channel_new",
            store.contents.filter { it.bool("newContent") }))
    )

    /** The completed series; a genre's placement (channel_completed_CODE) keeps that genre's. */
    private fun completed(store: Store, base: String, placement: String): List<JsonObject> {
        val genre = store.categories.map { it.str("code")!! }.firstOrNull { placement.endsWith("_$it") }
        return listOf(Sections.section(store, base, placement, "Completed", "CHANNEL_COMPLETED", placement,
            store.contents.filter { it.str("onGoingStatus") == "COMPLETED" && (genre == null || it.str("genre") == genre) }))
    }

    override fun routes(store: Store) = listOf(
        get("section/v1/pages/general-weekdays") { Answers.ok(weekdays(store, it.baseUrl)) },
        get("section/v1/pages/novel-weekdays") { Answers.ok(weekdays(store, it.baseUrl)) },
        get("section/v1/pages/general-new") { Answers.ok(newPage(store, it.baseUrl)) },
        get("section/v1/pages/novel-new") { Answers.ok(newPage(store, it.baseUrl)) },
        get("section/v1/sections", mapOf("placement" to "*complete*")) { Answers.ok(completed(store, it.baseUrl, it.query("placement")!!)) },
        // The completed tab's genres: all of them first (the tab's own placement), then each genre.
        get("section/v1/compact-sections") { call ->
            Answers.ok(listOf(obj("id" to "all", "label" to "All", "module" to "CHANNEL_COMPLETED",
                "placement" to "channel_completed", "tag" to call.query("tag"))) + store.categories.map {
                obj("id" to it.str("code"), "label" to it.str("name"), "module" to "CHANNEL_COMPLETED",
                    "placement" to "channel_completed_" + it.str("code"), "tag" to call.query("tag"))
            })
        }
    )
}
