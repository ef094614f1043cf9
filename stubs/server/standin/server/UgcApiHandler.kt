/*
 * Stand-in for the app's server (stubs/server): UgcApi, user posts and topics. The posts are the
 * data file's and the ones that the user posts (kept in memory: text, contents, topics and the
 * images that the app uploaded to COS, shown as solid-colour placeholders); a post's comments are
 * the CommentApi comments of relation type MICRO_PODO, its likes the data file's count plus the
 * user's like. An upload gets temporary COS credentials (an hour) and one object path per image.
 * A video post's video is a file name that no player can decode.
 */
package standin.server

import com.google.gson.JsonObject

object UgcApiHandler : Handler {
    private const val PAGE = 20

    private fun post(store: Store, id: Long?) = store.posts.firstOrNull { it.long("id") == id && !it.bool("deleted") }

    private fun mine(store: Store, p: JsonObject) = p.str("writer") == null

    private fun longs(p: JsonObject, name: String) = p.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()

    private fun contentScheme(c: JsonObject) = "podoteng://content/${c.str("seoId")}/${c.long("id")}"

    private fun likes(store: Store, p: JsonObject) = p.long("likeCount") + if (p.long("id") in store.postLikes) 1 else 0

    private fun comments(store: Store, p: JsonObject) =
        store.comments.filter { it.str("relationType") == "MICRO_PODO" && it.long("relationId") == p.long("id") && it.long("parentCommentId") == 0L }

    private fun media(p: JsonObject, base: String): JsonObject = if (p.bool("video")) {
        obj("video" to obj("coverImage" to "${base}images/post/${p.long("id")}/0.png", "videoUrl" to "${base}videos/post/${p.long("id")}.mp4",
            "width" to 300, "height" to 400))
    } else {
        obj("images" to (0 until p.int("images")).map {
            obj("url" to "${base}images/post/${p.long("id")}/$it.png", "width" to 300, "height" to 400, "size" to 0, "type" to "png")
        })
    }

    private fun mediaType(p: JsonObject) = when {
        p.bool("video") -> "VIDEO"
        p.int("images") > 1 -> "MULTI_IMAGE"
        else -> "SINGLE_IMAGE"
    }

    private fun writer(store: Store, p: JsonObject) = p.str("writer") ?: store.user.str("nickname")

    /** The video posts that are not deleted, as data.json and the user's posting list them. */
    fun videoPosts(store: Store) = store.posts.filter { !it.bool("deleted") && it.bool("video") }

    /** The post as GraphicApiData.GraphicInfo, TopicGraphicApiData and UgcMineApiData give it. */
    fun info(store: Store, p: JsonObject, base: String): JsonObject {
        val contents = longs(p, "contentIds").mapNotNull { store.content(it) }
        val first = contents.firstOrNull()
        val media = media(p, base)
        return obj(
            "id" to p.long("id"), "idStr" to p.long("id").toString(), "mpodoId" to p.long("id"), "title" to p.str("title"), "text" to p.str("text"),
            "nickname" to writer(store, p), "author" to writer(store, p), "avatar" to null, "status" to "NORMAL",
            "likeCount" to likes(store, p), "userLike" to (p.long("id") in store.postLikes), "commentCount" to comments(store, p).size,
            "feedback" to if (p.long("id") in store.postLikes) "LIKE" else null, "media" to media, "mediaType" to mediaType(p),
            "firstImage" to (media.getAsJsonArray("images")?.firstOrNull()?.asJsonObject?.str("url") ?: media.getAsJsonObject("video")?.str("coverImage")),
            "width" to 300, "height" to 400,
            "contentId" to first?.long("id")?.toString(), "contentTitle" to first?.str("title"), "contentScheme" to first?.let { contentScheme(it) },
            "contentsInfoList" to contents.map { obj("id" to it.long("id").toString(), "title" to it.str("title"), "contentScheme" to contentScheme(it)) }
        )
    }

    private fun topicJson(t: JsonObject) = obj("id" to t.long("id"), "topicId" to t.long("id"), "title" to t.str("title"),
        "hotNum" to 0, "tag" to null)

    private fun topics(store: Store, p: JsonObject) = longs(p, "topicIds").mapNotNull { id -> store.topics.firstOrNull { it.long("id") == id } }

    /** The post's page (GraphicApiData): its details when asked for, then the other posts of its topics. */
    private fun graphic(store: Store, call: Call): Answer {
        val p = post(store, call.long("id")) ?: return Answers.error(404, 404, "POST_NOT_FOUND", "no such post")
        val base = call.baseUrl
        val topicIds = longs(p, "topicIds").toSet()
        val others = store.posts.filter { !it.bool("deleted") && it != p && longs(it, "topicIds").any { t -> t in topicIds } }
        val from = call.int("offset", 0).coerceIn(0, others.size)
        val limit = call.int("limit", PAGE).takeIf { it > 0 } ?: PAGE
        val page = others.drop(from).take(limit)
        val details = if (call.query("showDetail") == "true") obj(
            "id" to p.long("id"), "title" to p.str("title"), "text" to p.str("text"), "nickname" to writer(store, p), "avatar" to null,
            "isOwner" to mine(store, p), "status" to "NORMAL", "createdAt" to p.str("createdAt"), "media" to media(p, base), "mediaType" to mediaType(p),
            "crmShareUrl" to "${base}share/post/${p.long("id")}",
            "topics" to topics(store, p).map { topicJson(it) },
            "contentsInfo" to longs(p, "contentIds").mapNotNull { store.content(it) }.map {
                obj("id" to it.long("id"), "title" to it.str("title"), "genre" to it.str("genre"), "onGoingStatus" to it.str("onGoingStatus"),
                    "episodeDisplayCount" to store.episodes(it).size, "sharingThumbnailImage" to store.image(base, it, "share"),
                    "contentScheme" to contentScheme(it))
            }
        ) else null
        return Answers.ok(obj("details" to details, "mpodoList" to page.map { info(store, it, base) }, "topicList" to topics(store, p).map { topicJson(it) }),
            Answers.pageMeta(from, limit, others.size, from + page.size >= others.size, (from + page.size).toString()))
    }

    /** The posts of a topic, sorted by [order], paged by a cursor (the next post's position). */
    private fun topicPosts(store: Store, call: Call, order: Comparator<JsonObject>): Answer {
        val topicId = call.long("topicId") ?: 0
        val all = store.posts.filter { !it.bool("deleted") && topicId in longs(it, "topicIds") }.sortedWith(order)
        val from = (call.query("cursor")?.toIntOrNull() ?: 0).coerceIn(0, all.size)
        val limit = call.int("limit", PAGE).takeIf { it > 0 } ?: PAGE
        val page = all.drop(from).take(limit)
        return Answers.ok(page.map { info(store, it, call.baseUrl) },
            Answers.pageMeta(from, limit, all.size, from + page.size >= all.size, (from + page.size).toString()))
    }

    private fun topicDetail(store: Store, t: JsonObject, base: String): JsonObject {
        val contents = longs(t, "contentIds").mapNotNull { store.content(it) }
        return obj(
            "id" to t.long("id"), "title" to t.str("title"), "subTitle" to t.str("subTitle"), "contentDescription" to t.str("description"),
            "copyright" to null, "focus" to false, "hotNum" to store.posts.count { !it.bool("deleted") && t.long("id") in longs(it, "topicIds") },
            "backgroundImg" to contents.firstOrNull()?.let { store.image(base, it, "background") }, "topicType" to "NORMAL",
            "topicShareSchemaUrL" to "podoteng://topic?topic_id=${t.long("id")}", "headImages" to listOf<Any>(),
            "topContentByAdmins" to contents.map {
                obj("contentId" to it.long("id"), "title" to it.str("title"), "objectDescription" to it.str("synopsis"), "cosPreUrl" to null,
                    "images" to obj("featuredCharacterImageA" to store.image(base, it, "character-a"), "titleImageA" to store.image(base, it, "title-a"),
                        "backgroundImage" to store.image(base, it, "background"), "backgroundColor" to it.str("color")))
            },
            "topContentByUsers" to listOf<Any>(),
            "topicButton" to obj("buttonTitle" to "Post to ${t.str("title")}", "buttonType" to "POST", "buttonColor" to t.str("color"))
        )
    }

    /** A new post (or the user's edit of one of theirs) from the app's UgcRemotePushData. */
    private fun save(store: Store, call: Call, edit: Boolean): Answer {
        val body = call.body?.asJsonObject ?: return Answers.error(400, 400, "NO_POST", "the post is missing")
        val images = body.getAsJsonObject("media")?.getAsJsonArray("images")?.size() ?: 0
        if (images == 0) return Answers.error(400, 400, "NO_IMAGE", "a post needs an image")
        val p = if (edit) {
            post(store, call.bodyLong("id"))?.takeIf { mine(store, it) } ?: return Answers.error(404, 404, "POST_NOT_FOUND", "no such post of yours")
        } else {
            obj("id" to store.newId(), "likeCount" to 0, "createdAt" to store.now()).also { store.posts += it }
        }
        p.addProperty("title", call.bodyString("title").orEmpty())
        p.addProperty("text", call.bodyString("text").orEmpty())
        p.addProperty("images", images)
        p.add("cosPaths", body.getAsJsonObject("media").getAsJsonArray("images"))
        p.add("contentIds", body.get("contentIds")?.takeIf { it.isJsonArray } ?: json(listOf<Long>()))
        p.add("topicIds", body.get("topicIds")?.takeIf { it.isJsonArray } ?: json(listOf<Long>()))
        return Answers.ok(obj("mpodoId" to p.long("id"), "media" to media(p, call.baseUrl)))
    }

    override fun routes(store: Store) = listOf(
        get("social/v1/mpodo/authority/check") { Answers.ok(obj("readingCheck" to true, "banCheck" to obj("status" to "NORMAL"))) }.signedIn(),
        post("social/v1/mpodo/upload") { save(store, it, false) }.signedIn(),
        put("social/v1/mpodo/upload") { save(store, it, true) }.signedIn(),
        post("social/v1/mpodo/cos/sts/tmpAccess") { call ->
            val names = call.body?.asJsonObject?.getAsJsonArray("images")?.map { it.asString } ?: emptyList()
            val uploadId = store.newId().toString()
            val now = System.currentTimeMillis() / 1000
            Answers.ok(obj(
                "bucketName" to "stand-in-ugc", "region" to "ap-stand-in", "uploadId" to uploadId,
                "filePath" to names.mapIndexed { i, name -> "ugc/${store.user.long("id")}/$uploadId/$i-$name" },
                "tmpSecretId" to "stand-in-id-$uploadId", "tmpSecretKey" to "stand-in-key-$uploadId", "token" to "stand-in-token-$uploadId",
                "startTime" to now, "endTime" to now + 3600
            ))
        }.signedIn(),
        get("social/v1/mpodo") { graphic(store, it) },
        get("comment/v1/micro-podo/{graphicId}/interaction") { call ->
            val p = post(store, call.pathLong("graphicId")) ?: return@get Answers.error(404, 404, "POST_NOT_FOUND", "no such post")
            val all = CommentApiHandler.sorted(store, p.long("id"), "MICRO_PODO", call.query("sort"))
            val limit = call.int("limit", 3)
            Answers.ok(obj("microPodoId" to p.long("id"), "likeCount" to likes(store, p), "commentCount" to all.size,
                "feedback" to if (p.long("id") in store.postLikes) "LIKE" else null,
                "commentList" to all.take(limit).map { store.commentJson(it) }),
                Answers.pageMeta(0, limit, all.size, all.size <= limit))
        },
        post("comment/v1/micro-podo/{graphicId}/feedback") { call ->
            val p = post(store, call.pathLong("graphicId")) ?: return@post Answers.error(404, 404, "POST_NOT_FOUND", "no such post")
            if (call.bodyString("feedback") == "LIKE") store.postLikes += p.long("id") else store.postLikes -= p.long("id")
            Answers.empty()
        }.signedIn(),
        delete("social/v1/mpodo/upload/{id}") { call ->
            val p = post(store, call.pathLong("id"))?.takeIf { mine(store, it) } ?: return@delete Answers.error(404, 404, "POST_NOT_FOUND", "no such post of yours")
            p.addProperty("deleted", true)
            Answers.ok(null)
        }.signedIn(),
        get("social/v1/topic/top-graph") { call -> topicPosts(store, call, compareByDescending { likes(store, it) }) },
        get("social/v1/topic/newest-graph") { call -> topicPosts(store, call, compareByDescending { it.str("createdAt") }) },
        get("social/v1/topic/topic-detail") { call ->
            val t = store.topics.firstOrNull { it.long("id") == call.long("topicId") } ?: return@get Answers.error(404, 404, "TOPIC_NOT_FOUND", "no such topic")
            Answers.ok(topicDetail(store, t, call.baseUrl))
        },
        get("social/v1/topic/top-topic") { Answers.ok(obj("topTopicLists" to store.topics.map { topicJson(it) })) },
        get("social/v1/topic/user-push-topic") { Answers.ok(store.topics.map { topicJson(it) }) },
        get("social/v1/topic/topic-distribute") { call ->
            val id = call.query("contentId")?.toLongOrNull()
            Answers.ok(store.topics.filter { id == null || id in longs(it, "contentIds") }.map { topicJson(it) })
        },
        post("social/v2/mpodo/video/page") { call ->
            // The video posts, pages of size from current (1 first).
            val all = videoPosts(store)
            val size = call.bodyLong("size")?.toInt()?.takeIf { it > 0 } ?: PAGE
            val from = (((call.bodyLong("current") ?: 1) - 1) * size).toInt().coerceIn(0, all.size)
            val page = all.drop(from).take(size)
            Answers.ok(obj("mpodoList" to page.map { info(store, it, call.baseUrl) }),
                Answers.pageMeta(from, size, all.size, from + page.size >= all.size))
        },
        get("social/create/v1/myMpodo") { call ->
            val all = store.posts.filter { !it.bool("deleted") && mine(store, it) }.reversed()
            val from = call.int("offset", 0).coerceIn(0, all.size)
            val limit = call.int("limit", PAGE).takeIf { it > 0 } ?: PAGE
            val page = all.drop(from).take(limit)
            Answers.ok(page.map { info(store, it, call.baseUrl).apply { addProperty("headImage", null as String?) } },
                Answers.pageMeta(from, limit, all.size, from + page.size >= all.size, (from + page.size).toString()))
        }.signedIn()
    )
}
