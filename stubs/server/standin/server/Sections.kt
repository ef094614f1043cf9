/*
 * Stand-in for the app's server (stubs/server): the section shape that the main screen's answers
 * share ({id, title, module, placement, tag, cardGroups: [{cards: [{id, key, content, additional}]}]}).
 */
package standin.server

import com.google.gson.JsonObject

object Sections {
    fun contentUrl(c: JsonObject) = "content/${c.str("seoId")}/${c.long("id")}"

    fun card(store: Store, c: JsonObject, base: String, key: String) = obj(
        // The card's key is its own (the app keys its list rows by it: cards that shared one were
        // kept as one row).
        "id" to "$key-${c.long("id")}", "key" to "$key-${c.long("id")}", "operationId" to "$key-${c.long("id")}",
        "content" to store.contentJson(c, base),
        "additional" to obj(
            "anchor" to false, "mediaType" to "image", "landingType" to "CONTENT", "url" to contentUrl(c),
            "label" to c.str("genre"), "labelBackgroundColor" to c.str("color"), "adult" to c.bool("adult"),
            "new" to c.bool("newContent"), "up" to (store.lastUpdated(c) != null), "rest" to false
        )
    )

    fun section(store: Store, base: String, id: String, title: String, module: String, placement: String, contents: List<JsonObject>) = obj(
        "id" to id, "title" to title, "module" to module, "placement" to placement, "tag" to placement,
        "cardGroups" to listOf(obj("cards" to contents.map { card(store, it, base, placement) }))
    )

    /** Contents of one genre ("all": every one), most read first. */
    fun ranked(store: Store, genre: String?): List<JsonObject> =
        store.contents.filter { genre == null || genre == "all" || it.str("genre") == genre }
            .sortedByDescending { it.long("viewCount") }
}
