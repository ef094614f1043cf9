/*
 * Stand-in for the app's server (stubs/server): MainApi, the main screen's pages. The explore home
 * and the free channel are lists of modules (banners, icons, content rows, rankings, specials, book lists,
 * the newest video post) computed from the contents and posts, paged by a cursor; the featured
 * sections put new series first, then the most read; the topic feed lists the readers' posts; the
 * specials, their handpicked contents and their bridge pages come from data.json's specials.
 */
package standin.server

import com.google.gson.JsonObject
import java.net.URLEncoder

object MainApiHandler : Handler {
    /** The explore home's placement (the one that the app's explore page asks for by default). */
    const val EXPLORE = "explore_featured"
    /** The free channel's placement. */
    const val FREE = "channel_free"
    /** Posts that one call of the topic feed gives. */
    private const val POSTS_PER_CALL = 3

    private fun contentsOf(store: Store, ids: JsonObject) =
        ids.get("contentIds").asJsonArray.mapNotNull { store.content(it.asLong) }

    private fun newFirst(store: Store) = store.contents.sortedWith(
        compareByDescending<JsonObject> { it.bool("newContent") }.thenByDescending { it.long("viewCount") })

    /** A module of a dynamic page (MainExploreApiData). */
    private fun module(id: String, title: String, mainType: String, subType: String, vararg fields: Pair<String, Any?>) =
        obj("id" to id, "title" to title, "mainType" to mainType, "subType" to subType, "cardGroup" to id,
            "cardGroupCode" to id, "dataItemType" to subType, "moduleItemMoreButton" to false, *fields)

    private fun more(url: String) = arrayOf("jumpText" to "More", "moduleItemMoreLandingUrl" to url, "moduleItemMoreButton" to true)

    /** A banner, icon or button (AdBannerApiData) that opens [url], a link of the app's scheme. */
    private fun attribute(id: String, title: String, image: String, url: String, color: String? = null, subTitle: String? = null) =
        obj("id" to id, "key" to id, "cardGroup" to "attribute", "components" to obj(
            "title" to title, "subTitle" to subTitle, "thumbnailImage" to image, "backgroundImage" to image, "icon" to image,
            "backgroundColor" to color, "textColor" to "#FFFFFF", "landingUrl" to url))

    private fun cards(store: Store, base: String, key: String, contents: List<JsonObject>) =
        listOf(obj("cards" to contents.map { Sections.card(store, it, base, key) }, "contentIds" to contents.map { it.long("id") }))

    /** Each special as a book-list card (its collectionRuleId opens the special). */
    private fun specialCard(store: Store, base: String, special: JsonObject): JsonObject {
        val contents = contentsOf(store, special)
        return obj("id" to "special-${special.long("id")}", "key" to "special", "additional" to obj(
            "collectionRuleId" to special.long("id").toString(), "title" to special.str("title"),
            "description" to special.str("description"),
            "sharingThumbnailImageList" to contents.map { store.image(base, it, "share") },
            "backgroundImage" to store.image(base, contents.first(), "background"),
            "featuredCharacterImageA" to store.image(base, contents.first(), "character-a")))
    }

    private fun rank(store: Store, base: String, code: String, title: String) = obj(
        "title" to title, "placement" to "ranking_$code", "rankKey" to "TOP",
        "moduleItemMoreLandingUrl" to "sub_tab?code=RANK&placement=ranking_$code",
        "cards" to Sections.ranked(store, code).mapIndexed { i, c ->
            obj("id" to "rank-$code-${c.long("id")}", "key" to "rank-$code", "content" to store.contentJson(c, base),
                "additional" to obj("label" to (i + 1).toString(), "adult" to c.bool("adult")))
        })

    /** The explore home: highlights, the icons that open the other screens, then content rows, specials, book lists and a video post. */
    private fun exploreModules(store: Store, base: String): List<JsonObject> {
        val genres = store.categories
        val banners = store.specials.flatMap { sp ->
            val first = contentsOf(store, sp).first()
            listOf(
                attribute("special-${sp.long("id")}", sp.str("title")!!, store.image(base, first, "background"),
                    "sub_special/${sp.long("id")}", first.str("color"), sp.str("description")),
                attribute("handpick-${first.long("id")}", first.str("title")!!, store.image(base, first, "character-a"),
                    "view_special/${URLEncoder.encode(first.str("title")!!, "UTF-8").replace("+", "%20")}/${first.long("id")}",
                    first.str("color"), first.str("catchphraseThreeLines"))
            )
        }
        val icon = { i: Int -> store.image(base, store.contents[i % store.contents.size], "thumbnail") }
        val tips = listOf(
            "Ranking" to "sub_tab?code=RANK&placement=ranking_all",
            "Schedule" to "sub_tab?code=CHANNEL&placement=channel_weekdays",
            "Categories" to "sub_tab?code=GENRE&placement=${genres.first().str("code")}",
            "Gifts" to "gift",
            "Cash" to "jalmetix"
        ).mapIndexed { i, (title, url) -> attribute("tip-$i", title, icon(i), url) }
        // The newest video post (as the video posts' page gives it); its More opens all of them.
        val video = UgcApiHandler.videoPosts(store).maxByOrNull { it.str("createdAt").orEmpty() }
        return listOfNotNull(
            module("explore_banner", "Highlights", "BANNER", "CIRCLE", "attributes" to banners),
            module("explore_tips", "Shortcuts", "TIPS", "NAVBAR", "tips" to tips),
            module("explore_new", "New this week", "SLIDE", "CARDA", "contents" to cards(store, base, "explore_new", newFirst(store)),
                *more("sub_tab?code=CHANNEL&placement=channel_new")),
            module("explore_rank", "Top series", "RANK", "CARDA",
                "ranks" to listOf(rank(store, base, "all", "All")) + genres.map { rank(store, base, it.str("code")!!, it.str("name")!!) }),
            module("explore_specials", "Specials", "SUBJECT", "SPECIAL",
                "contents" to listOf(obj("cards" to store.specials.map { specialCard(store, base, it) }))),
            module("explore_booklists", "Book lists", "SUBJECT", "COLLECTION",
                "contents" to listOf(obj("cards" to genres.map { BooklistApiHandler.card(store, base, it) })), *more("booklist")),
            video?.let { module("explore_video", "Videos", "TOPIC", "SINGLEVIDEO",
                "topics" to listOf(obj("cards" to listOf(UgcApiHandler.info(store, it, base))))) },
            module("explore_new_series", "New series", "NEWCOMIC", "CARDA",
                "newContents" to cards(store, base, "explore_new_series", store.contents.filter { it.bool("newContent") }))
        ) + genres.map { g ->
            module("explore_${g.str("code")}", g.str("name")!!, "SLIDE", "CARDA",
                "contents" to cards(store, base, "explore_${g.str("code")}", Sections.ranked(store, g.str("code"))),
                *more("sub_tab?code=GENRE&placement=${g.str("code")}"))
        }
    }

    /**
     * The free channel: its banner, the buttons to the free categories and the ranking, the
     * contents whose wait-for-free ticket the user holds, then the contents with free episodes.
     */
    private fun freeModules(store: Store, base: String): List<JsonObject> {
        val withFree = store.contents.filter { c -> store.episodes(c).any { it.str("useType") == "FREE" } }
            .sortedByDescending { c -> store.episodes(c).count { it.str("useType") == "FREE" } }
        val waitFree = store.contents.filter { c -> store.episodes(c).any { it.str("useType") == "WAITFREE" } }
        val first = withFree.first()
        return listOf(
            module("free_top", "Free", "STATIC_RESOURCE", "IMAGE", "attributes" to listOf(
                attribute("free-top", first.str("title")!!, store.image(base, first, "background"), Sections.contentUrl(first), first.str("color")))),
            module("free_buttons", "Free", "STATIC_RESOURCE", "BUTTON", "attributes" to listOf(
                attribute("1000002", "Categories", store.image(base, store.contents[0], "thumbnail"), "sub_tab?code=CHANNEL_FREE"),
                attribute("1000003", "Ranking", store.image(base, store.contents[1 % store.contents.size], "thumbnail"), "sub_tab?code=RANK&placement=ranking_all"))),
            module("free_wait", "Wait for free", "SLIDE", "SQUARE", "contents" to listOf(obj("cards" to waitFree.map { c ->
                Sections.card(store, c, base, "free_wait").apply {
                    // A ticket the user still holds is ready now; a used one comes back a day later.
                    val ready = (store.waitForFreeTickets[c.long("id")] ?: 1) > 0
                    getAsJsonObject("content").addProperty("interval", "P1D")
                    getAsJsonObject("content").addProperty("rechargesDateTime",
                        if (ready) store.now() else java.time.OffsetDateTime.parse(store.now()).plusDays(1).toString())
                }
            }))),
            module("free_all", "Free to read", "BASIC", "CARDA", "lineCount" to (withFree.size + 1) / 2,
                "contents" to cards(store, base, "free_all", withFree), *more("sub_tab?code=CHANNEL_FREE"))
        )
    }

    private fun contentOfPost(store: Store, p: JsonObject) =
        p.get("contentIds")?.asJsonArray?.firstOrNull()?.let { store.content(it.asLong) }

    /** The readers' post as the topic feed gives it (TopicGraphicApiData): its content's images. */
    private fun post(store: Store, base: String, p: JsonObject): JsonObject {
        val c = contentOfPost(store, p)!!
        val kinds = listOf("thumbnail", "background", "character-a", "character-b")
        val images = (0 until maxOf(1, p.int("images"))).map { obj("url" to store.image(base, c, kinds[it % kinds.size]), "width" to 360, "height" to 360) }
        val media = when {
            p.bool("video") -> "VIDEO"
            images.size > 1 -> "MULTI_IMAGE"
            else -> "SINGLE_IMAGE"
        }
        return obj(
            "mpodoId" to p.long("id"), "author" to p.str("writer"), "headImage" to store.image(base, c, "share"),
            "title" to p.str("title"), "text" to p.str("text"), "firstImage" to images.first().str("url"), "width" to 360, "height" to 360,
            "likeCount" to p.long("likeCount"), "userLike" to false,
            "commentCount" to store.comments.count { it.str("relationType") == "MICRO_PODO" && it.long("relationId") == p.long("id") },
            "contentId" to c.long("id").toString(), "contentTitle" to c.str("title"), "contentScheme" to Sections.contentUrl(c),
            "type" to media, "mediaType" to media, "media" to obj("images" to images)
        )
    }

    /** A special (SpecialApiData's contents): each content with its handpick (adminId = the content's id). */
    private fun handpick(store: Store, base: String, c: JsonObject) = obj(
        "adminId" to c.long("id"), "contentId" to c.long("id"), "active" to true, "introduction" to c.str("synopsis"),
        "readButton" to obj("link" to "viewer/${c.long("id")}/${store.episodes(c).first().long("id")}"),
        "prologueAsset" to obj("mediaResources" to listOf(obj("files" to store.episodes(c).first().let { e ->
            (0 until e.int("pages")).map { obj("url" to store.pageUrl(base, e, it), "width" to ImageHandler.PAGE_WIDTH, "height" to ImageHandler.PAGE_HEIGHT) }
        })))
    )

    private fun special(store: Store, id: String?) = store.specials.firstOrNull { it.long("id").toString() == id?.removePrefix("MATCHING:") }

    override fun routes(store: Store): List<Route> {
        // How many posts the topic feed has given since the start: each call gives the next ones.
        var postsServed = 0
        return listOf(
            get("section/v1/display/summary") { Answers.ok(ConfigApiHandler.displayPages(store)) },
            get("section/v1/sections", mapOf("placement" to "main_featured")) { call ->
                Answers.ok(listOf(
                    Sections.section(store, call.baseUrl, "section_featured", "Featured", "MAIN_FEATURED", "main_featured", newFirst(store)),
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
                // A page of the placement's modules, from the offset that the cursor gives.
                val all = when (call.query("placement")) {
                    EXPLORE -> exploreModules(store, call.baseUrl)
                    FREE -> freeModules(store, call.baseUrl)
                    else -> return@get Answers.error(404, 404, "PLACEMENT_NOT_FOUND", "no page for ${call.query("placement")}")
                }
                val from = (call.query("cursor")?.toIntOrNull() ?: 0).coerceIn(0, all.size)
                val limit = call.int("limit", 10).coerceAtLeast(1)
                val page = all.drop(from).take(limit)
                val next = from + page.size
                Answers.ok(page, Answers.pageMeta(from, limit, all.size, next >= all.size, next.toString()))
            },
            get("bridge-page/v1/bridge-pages/{bridgePageId}") { call ->
                val sp = special(store, call.path("bridgePageId"))
                    ?: return@get Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page")
                val contents = contentsOf(store, sp)
                val image = { c: JsonObject, kind: String -> obj("resourceType" to "IMAGE", "image" to store.image(call.baseUrl, c, kind)) }
                Answers.ok(obj(
                    "id" to sp.long("id"), "contentId" to contents.first().long("id"), "contentSeoId" to contents.first().str("seoId"),
                    "pages" to obj(
                        "description" to sp.str("description"),
                        "firstPage" to obj("titleImage" to store.image(call.baseUrl, contents.first(), "title-a"),
                            "backgroundImage" to store.image(call.baseUrl, contents.first(), "background"),
                            "frontResource" to image(contents.first(), "character-a")),
                        "middlePages" to contents.map { obj("backResource" to image(it, "background"), "frontResource" to image(it, "character-b")) },
                        "lastPage" to obj("backResource" to image(contents.last(), "background"), "frontResource" to image(contents.last(), "character-a"),
                            "button" to obj("text" to contents.first().str("title"), "color" to contents.first().str("color"),
                                "url" to Sections.contentUrl(contents.first())))
                    )
                ))
            },
            get("section/v1/section/handpick/content") { call ->
                val c = store.content(call.long("contentId"))
                    ?: return@get Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page")
                Answers.ok(obj(
                    "adminId" to c.long("id"), "contentInfo" to store.contentJson(c, call.baseUrl), "handpickInfo" to handpick(store, call.baseUrl, c),
                    "comments" to store.comments.filter { it.long("contentId") == c.long("id") }.sortedByDescending { it.long("likeCount") }
                        .map { obj("text" to it.str("text"), "userNick" to it.str("writer"), "userProfile" to store.image(call.baseUrl, c, "share")) }
                ))
            },
            get("section/v1/section/bestbook/detail") { call ->
                val sp = special(store, call.query("collectionRuleId"))
                    ?: return@get Answers.error(404, 404, "SPECIAL_NOT_FOUND", "no such page")
                Answers.ok(obj(
                    "topicId" to sp.long("id"), "title" to sp.str("title"), "description" to sp.str("description"),
                    "contents" to contentsOf(store, sp).map { c ->
                        obj("adminId" to c.long("id"), "contentInfo" to store.contentJson(c, call.baseUrl), "handpickInfo" to handpick(store, call.baseUrl, c))
                    }
                ))
            },
            get("social/v2/mpodo/index/list") { call ->
                // The feed has no end: each call gives the next posts about a content, newest first,
                // starting over after the oldest; the topics come with it, the busiest first.
                val posts = store.posts.filter { contentOfPost(store, it) != null }.sortedByDescending { it.str("createdAt") }
                val page = (0 until minOf(POSTS_PER_CALL, posts.size)).map { posts[(postsServed + it) % posts.size] }
                postsServed += page.size
                Answers.ok(obj(
                    "graphicsList" to page.map { post(store, call.baseUrl, it) },
                    "topics" to store.topics.map { t ->
                        val ofTopic = store.posts.filter { p -> p.get("topicIds")?.asJsonArray?.any { it.asLong == t.long("id") } == true }
                        obj("topicId" to t.long("id"), "title" to t.str("title"),
                            "hotNum" to ofTopic.size + ofTopic.sumOf { it.long("likeCount") })
                    }.sortedByDescending { it.long("hotNum") }
                ))
            },
            get("social/v2/mpodo/recommend") { call ->
                // The most liked post, labelled with its first topic.
                val p = store.posts.filter { contentOfPost(store, it) != null }.maxByOrNull { it.long("likeCount") } ?: return@get Answers.ok(null)
                val topicId = p.get("topicIds")?.asJsonArray?.firstOrNull()?.asLong
                val topic = store.topics.firstOrNull { it.long("id") == topicId }
                Answers.ok(post(store, call.baseUrl, p).apply {
                    add("labelInfo", obj("labelTitle" to topic?.str("title"), "labelColor" to (topic?.str("color") ?: "#7B61FF"), "textColor" to "#FFFFFF"))
                })
            }
        )
    }
}
