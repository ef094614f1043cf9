/*
 * Stand-in for the app's server (stubs/server): GiftPopupApi. The main screen's pop-ups are the data
 * file's notices and running events that name a pop-up button ("popupButton", the words of the
 * pop-up's button): the newest such notice (under its content's title) and each such event (its
 * content's images, its colour, a link to its page), with their times in the form that the app
 * reads its server's times (DateUtils: UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'"). No gift-box text.
 */
package standin.server

import com.google.gson.JsonObject

object GiftPopupApiHandler : Handler {
    private fun notice(store: Store, n: JsonObject) = obj(
        "id" to n.long("id"), "title" to n.str("title"), "subTitle" to store.content(n.long("contentId"))?.str("title"),
        "forceExit" to false, "buttonTitle" to n.str("popupButton"), "contents" to n.str("body"),
        "lastModifiedDateTime" to utc(n.str("createdDateTime"))
    )

    private fun event(store: Store, e: JsonObject, base: String): JsonObject {
        val content = e.get("contentIds").asJsonArray.firstNotNullOfOrNull { store.content(it.asLong) }
        return obj(
            "id" to e.long("id"), "title" to e.str("title"), "subTitle" to e.str("description"),
            "thumbnailImage" to content?.let { store.image(base, it, "character-a") },
            "backgroundImage" to content?.let { store.image(base, it, "background") },
            "buttonTitle" to e.str("popupButton"), "landingUrl" to "podoteng://event?event_id=${e.long("id")}",
            "lastModifiedDateTime" to utc(e.str("startDate")), "showEndDateTime" to utc(e.str("endDate")),
            "backgroundColor" to e.str("color")
        )
    }

    override fun routes(store: Store) = listOf(
        get("popup/v1/main-popups") { call ->
            val notice = store.notices.filter { it.str("popupButton") != null }.maxByOrNull { it.str("createdDateTime")!! }
            val events = store.events.filter { it.str("popupButton") != null && EventApiHandler.available(it) }
            Answers.ok(obj("notice" to notice?.let { notice(store, it) }, "event" to events.map { event(store, it, call.baseUrl) }))
        },
        get("gift/v1/views/giftbox/copy-writing-text") { Answers.ok(null) }
    )
}
