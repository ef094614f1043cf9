/*
 * Stand-in for the app's server (stubs/server): WallpaperApi: each content has a wallpaper package of its images; none is received yet.
 */
package standin.server

import com.google.gson.JsonObject

object WallpaperApiHandler : Handler {
    private fun wallpapers(store: Store, c: JsonObject, base: String) = obj(
        "contentId" to c.long("id"), "contentTitle" to c.str("title"), "packageId" to c.long("id"), "shortContentName" to c.str("title"),
        "publicationDt" to store.episodes(c).first().str("serialStartDateTime"), "thumbnailUrl" to store.image(base, c, "thumbnail"),
        "totalCount" to 2, "receiveCount" to 0, "missionCount" to 0, "missionDoneCount" to 0,
        "userWallpaperList" to listOf("background", "character-a").mapIndexed { i, kind ->
            val url = store.image(base, c, kind)
            obj("wallpaperId" to c.long("id") * 10 + i, "title" to "${c.str("title")} $kind", "wallpaperType" to "PLOT_WALLPAPER",
                "wallpaperUrl" to url, "wallpaperPreviewUrl" to url, "wallpaperThumbnailUrl" to url, "wallpaperImageUrl" to url,
                "publicationDt" to store.episodes(c).first().str("serialStartDateTime"), "copyright" to c.str("title"), "received" to false)
        }
    )

    override fun routes(store: Store) = listOf(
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
        }
    )
}
