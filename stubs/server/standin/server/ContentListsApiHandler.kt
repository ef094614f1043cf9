/*
 * Stand-in for the app's server (stubs/server): BooklistApi, WallpaperApi and AdvertisementApi.
 * A book list per genre holds that genre's contents; each content has a wallpaper package of its
 * images; no advertisements are served.
 */
package standin.server

import com.google.gson.JsonObject

object ContentListsApiHandler : Handler {
    private fun booklist(store: Store, g: JsonObject, base: String): JsonObject {
        val contents = Sections.ranked(store, g.str("code"))
        return obj("collectionRuleId" to g.str("code"), "title" to "${g.str("name")} picks", "description" to "The ${g.str("name")} series, most read first",
            "sharingThumbnailImageList" to contents.map { store.image(base, it, "share") },
            "backgroundImage" to store.image(base, contents.first(), "background"),
            "featuredCharacterImageA" to store.image(base, contents.first(), "character-a"))
    }

    private fun wallpapers(store: Store, c: JsonObject, base: String) = obj(
        "contentId" to c.long("id"), "contentTitle" to c.str("title"), "packageId" to c.long("id"), "shortContentName" to c.str("title"),
        "publicationDt" to store.episodes(c).first().str("serialStartDateTime"), "thumbnailUrl" to store.image(base, c, "thumbnail"),
        "totalCount" to 2, "receiveCount" to 0, "missionCount" to 0, "missionDoneCount" to 0,
        "userWallpaperList" to listOf("background", "character-a").mapIndexed { i, kind ->
            obj("id" to c.long("id") * 10 + i, "url" to store.image(base, c, kind), "thumbnailUrl" to store.image(base, c, kind), "received" to false)
        }
    )

    override fun routes(store: Store) = listOf(
        get("section/v1/section/booklist/all") { call ->
            val all = store.categories.map { booklist(store, it, call.baseUrl) }
            Answers.page(all, call.int("pageNum", 1) - 1, call.int("pageSize", 20))
        },
        get("section/v1/section/booklist/detail") { call ->
            val g = store.categories.firstOrNull { it.str("code") == call.query("collectionRuleId") }
                ?: return@get Answers.error(404, 404, "BOOKLIST_NOT_FOUND", "no book list")
            val contents = Sections.ranked(store, g.str("code"))
            val from = (call.int("pageNum", 1) - 1).coerceAtLeast(0)
            Answers.ok(booklist(store, g, call.baseUrl).apply {
                addProperty("recommendText", g.str("name"))
                add("bookListDetailList", json(contents.drop(from).take(call.int("pageSize", 20)).map {
                    store.contentJson(it, call.baseUrl).apply { addProperty("subscribe", store.isSubscribed(it.long("id"))); addProperty("hasComment", false) }
                }))
            })
        },
        get("gift/v1/wallpaper/all-wallpaper") { call ->
            Answers.ok(obj("wallpaperPackages" to store.contents.map { wallpapers(store, it, call.baseUrl) }, "wallpaperSchemes" to listOf<Any>()))
        },
        get("gift/v1/wallpaper/user-wallpaper") { Answers.ok(obj("wallpaperPackages" to listOf<Any>())) },
        get("gift/v1/wallpaper/find-package-scheme") { Answers.ok(obj("wallpaperSchemes" to listOf<Any>())) },
        get("gift/v1/wallpaper/find-by-packageId") { call ->
            store.content(call.long("packageId"))?.let { Answers.ok(wallpapers(store, it, call.baseUrl)) }
                ?: Answers.error(404, 404, "WALLPAPER_NOT_FOUND", "no wallpaper package")
        },
        get("gift/v1/wallpaper/find-by-contentId") { call ->
            store.content(call.long("contentId"))?.let { Answers.ok(wallpapers(store, it, call.baseUrl)) }
                ?: Answers.error(404, 404, "WALLPAPER_NOT_FOUND", "no wallpaper package")
        },
        get("gift/v1/wallpaper/find-by-contentId-tab") { call ->
            store.content(call.long("contentId"))?.let { Answers.ok(wallpapers(store, it, call.baseUrl)) }
                ?: Answers.error(404, 404, "WALLPAPER_NOT_FOUND", "no wallpaper package")
        },
        get("section/v1/view/advertisements/gift") { Answers.ok(null) },
        get("section/v1/view/advertisements/billing") { Answers.ok(null) },
        get("section/v1/view/advertisements/purchase") { Answers.ok(null) }
    )
}
