/*
 * Stand-in for the app's server (stubs/server): WallpaperApi. The data file's wallpapers make one
 * package per content (its package id is the content id); a wallpaper is received once the user
 * has read as many of the content's episodes as it asks for (its mission), and the user's
 * wallpapers are the packages with a received one. The tabs are the packages.
 */
package standin.server

import com.google.gson.JsonObject

object WallpaperApiHandler : Handler {
    private fun of(store: Store, c: JsonObject) = store.wallpapers.filter { it.long("contentId") == c.long("id") }

    private fun read(store: Store, c: JsonObject): Int {
        val ids = store.episodes(c).map { it.long("id") }.toSet()
        return store.readEpisodes.keys.count { it in ids }
    }

    private fun received(store: Store, c: JsonObject, w: JsonObject) = read(store, c) >= w.int("readEpisodes")

    private fun wallpapers(store: Store, c: JsonObject, base: String): JsonObject {
        val list = of(store, c)
        val published = store.episodes(c).first().str("serialStartDateTime")
        return obj(
            "contentId" to c.long("id"), "contentTitle" to c.str("title"), "packageId" to c.long("id"), "shortContentName" to c.str("title"),
            "publicationDt" to published, "thumbnailUrl" to store.image(base, c, "thumbnail"),
            "totalCount" to list.size, "receiveCount" to list.count { received(store, c, it) },
            "missionStr" to "Read ${c.str("title")} to collect its wallpapers",
            "missionCount" to list.size, "missionDoneCount" to list.count { received(store, c, it) },
            "userWallpaperList" to list.mapIndexed { i, w ->
                val url = store.image(base, c, w.str("kind")!!)
                val got = received(store, c, w)
                obj("wallpaperId" to c.long("id") * 10 + i, "title" to w.str("title"), "wallpaperType" to "PLOT_WALLPAPER",
                    "wallpaperUrl" to url, "wallpaperPreviewUrl" to url, "wallpaperThumbnailUrl" to url, "wallpaperImageUrl" to url,
                    "publicationDt" to published, "createDt" to published, "copyright" to c.str("title"), "received" to got,
                    "missStr" to if (got) null else "Read ${w.int("readEpisodes")} episodes of ${c.str("title")}",
                    "gonnaGet" to (!got && read(store, c) + 1 >= w.int("readEpisodes")), "wallpaperSize" to 360 * 360 * 3,
                    "collectionCode" to "${c.str("seoId")}-$i", "showCompleteButton" to false)
            }
        )
    }

    private fun packages(store: Store) = store.contents.filter { of(store, it).isNotEmpty() }

    private fun byContent(store: Store, call: Call) = store.content(call.query("contentId")?.toLongOrNull())?.takeIf { of(store, it).isNotEmpty() }
        ?.let { Answers.ok(wallpapers(store, it, call.baseUrl)) } ?: Answers.error(404, 404, "WALLPAPER_NOT_FOUND", "no wallpaper package")

    override fun routes(store: Store) = listOf(
        get("gift/v1/wallpaper/all-wallpaper") { call ->
            Answers.ok(obj("wallpaperPackages" to packages(store).map { wallpapers(store, it, call.baseUrl) }, "wallpaperSchemes" to listOf<Any>()))
        },
        get("gift/v1/wallpaper/user-wallpaper") { call ->
            val mine = packages(store).filter { c -> of(store, c).any { received(store, c, it) } }
            Answers.ok(obj("wallpaperPackages" to mine.map { wallpapers(store, it, call.baseUrl) }))
        }.signedIn(),
        get("gift/v1/wallpaper/find-package-scheme") {
            Answers.ok(obj("wallpaperSchemes" to packages(store).map { obj("packageId" to it.long("id"), "title" to it.str("title")) }))
        },
        get("gift/v1/wallpaper/find-by-packageId") { call ->
            store.content(call.long("packageId"))?.takeIf { of(store, it).isNotEmpty() }?.let { Answers.ok(wallpapers(store, it, call.baseUrl)) }
                ?: Answers.error(404, 404, "WALLPAPER_NOT_FOUND", "no wallpaper package")
        },
        get("gift/v1/wallpaper/find-by-contentId") { call -> byContent(store, call) },
        get("gift/v1/wallpaper/find-by-contentId-tab") { call -> byContent(store, call) }
    )
}
