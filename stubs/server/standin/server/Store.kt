/*
 * Stand-in for the app's server (stubs/server): its data. data.json (beside this file) gives the
 * contents with their episodes, comments, events (with their raffle and lucky-draw prizes),
 * topics, posts, wallpapers, categories, notices, pages, settings, the user and the user's ticket
 * purchases; what the app posts (comments, feedback, subscriptions, read history, passes, refunds,
 * settings, posts, draws) is kept here in memory for the later reads.
 */
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class Store private constructor(data: JsonObject) {
    val user: JsonObject = data.getAsJsonObject("user")
    /** The user's ticket purchases (each for one content; the episodes that its tickets opened). */
    val purchases: List<JsonObject> = data.arr("purchases")
    /** The purchase ids that the user cancelled (refunded). */
    val refundedPurchases = mutableSetOf<String>()
    val categories: List<JsonObject> = data.arr("categories")
    val contents: List<JsonObject> = data.arr("contents")
    val events: List<JsonObject> = data.arr("events")
    /** Curated collections of contents (the specials that the explore home and its banners open). */
    val specials: List<JsonObject> = data.arr("specials")
    val notices: List<JsonObject> = data.arr("notices")
    /** The documents that the web pages show (agreements), by path. */
    val pages: List<JsonObject> = data.arr("pages")
    val settings: JsonObject = data.getAsJsonObject("settings")
    /** The user's news (notification centre), newest first as the data file lists them. */
    val news: List<JsonObject> = data.arr("news")
    val coupons: List<JsonObject> = data.arr("coupons")
    /** The cash shop's products (id, amount of cash, price). */
    val cashProducts: List<JsonObject> = data.arr("cashProducts")
    /** The cash-reward partner's tasks (offerwall): id, type ("video" or "install"), title, cash. */
    val offers: List<JsonObject> = data.arr("offers")
    val comments: MutableList<JsonObject> = data.arr("comments").toMutableList()
    val topics: List<JsonObject> = data.arr("topics")
    /** The user posts: the data file's, then what the user posts (kept in memory). */
    val posts: MutableList<JsonObject> = data.arr("posts").toMutableList()
    val wallpapers: List<JsonObject> = data.arr("wallpapers")

    /** commentId -> "LIKE" or "DISLIKE", the user's feedback on a comment. */
    val feedback = mutableMapOf<Long, String>()
    /** The user's reports of comments (commentId, reportType, text). */
    val reports = mutableListOf<JsonObject>()
    /** contentId -> subscription (subscribedDateTime, notification, followStatus). */
    val subscriptions = linkedMapOf<Long, JsonObject>()
    /** episodeId -> when the user read it, in reading order. */
    val readEpisodes = linkedMapOf<Long, String>()
    /** episodeId -> the ticket that opened it (ticketType, usedDateTime). */
    val passes = linkedMapOf<Long, JsonObject>()
    /** contentId -> wait-for-free tickets left (one per content at the start). */
    val waitForFreeTickets = mutableMapOf<Long, Int>()
    /** Content ids whose read history the user deleted, hidden until read again. */
    val hiddenHistory = mutableSetOf<Long>()
    /** Content ids that the user hid from the collection. */
    val hiddenCollection = mutableSetOf<Long>()
    val userProfile = JsonObject()
    /** episodeId -> the user's likes of the episode. */
    val episodeLikes = mutableMapOf<Long, Int>()
    /** The devices that the user registered. */
    val devices = mutableListOf<JsonObject>()
    /** newsId -> when the user read it. */
    val readNews = mutableMapOf<String, String>()
    /** Content ids whose wait-for-free news the user deleted. */
    val mutedWaitForFree = mutableSetOf<Long>()
    /** The coupons that the user registered (code, contentId, tickets, issuedDateTime), in order. */
    val redeemedCoupons = mutableListOf<JsonObject>()
    /** Cash orders that the app opened (none is ever paid). */
    val cashOrders = mutableListOf<JsonObject>()
    /** The offerwall's video tasks whose completed view the tracker paid: ask -> cash won. */
    val offerViews = linkedMapOf<String, Int>()
    /** Bullet comments posted on episodes. */
    val barrages = mutableListOf<JsonObject>()
    /** The prizes that the user drew (raffle draws and lucky draws), oldest first; prize stock is kept on the events' prizes. */
    val draws = mutableListOf<JsonObject>()
    /** Post ids that the user liked. */
    val postLikes = mutableSetOf<Long>()
    /** presentId -> the forms that the user entered to receive a present. */
    val presentForms = mutableMapOf<String, JsonObject>()
    private var nextId = 100000L

    private val episodes: Map<Long, JsonObject> =
        contents.flatMap { c -> c.arr("episodes").map { it.long("id") to it } }.toMap()
    private val contentOfEpisode: Map<Long, JsonObject> =
        contents.flatMap { c -> c.arr("episodes").map { it.long("id") to c } }.toMap()

    init {
        // The episodes that purchased tickets opened are open to the user.
        purchases.forEach { p ->
            p.arr("used").forEach { passes[it.long("episodeId")] = obj("ticketType" to p.str("type")!!.uppercase(), "usedDateTime" to it.str("usedDateTime")) }
        }
    }

    fun newId(): Long = ++nextId

    /**
     * Null when the request carries the user's token (the authorization header, or the sign-in
     * server's access_token parameter), else the 401 answer that the app reads.
     */
    fun checkUser(call: Call): Answer? {
        val auth = (call.headers["authorization"]?.removePrefix("Bearer ") ?: call.query("access_token")
            ?: call.bodyString("access_token"))?.trim()
        return when {
            auth.isNullOrEmpty() -> Answers.error(401, 3011, "EMPTY_ACCESS_TOKEN", "the authorization key is empty")
            auth != user.str("token") -> Answers.error(401, 3001, "INVALID_ACCESS_TOKEN", "the authorization key is invalid")
            else -> null
        }
    }

    fun now(): String = OffsetDateTime.now(ZoneOffset.ofHours(8)).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun content(id: Long?): JsonObject? = contents.firstOrNull { it.long("id") == id }
    fun episode(id: Long?): JsonObject? = episodes[id]
    fun contentOf(episode: JsonObject): JsonObject? = contentOfEpisode[episode.long("id")]
    fun episodes(content: JsonObject): List<JsonObject> = content.arr("episodes")

    fun colour(content: JsonObject): Int = content.str("color")!!.removePrefix("#").toInt(16)

    /** The newest episode's date of a content still being published, null for a completed one. */
    fun lastUpdated(c: JsonObject): String? =
        if (c.str("onGoingStatus") == "COMPLETED") null else episodes(c).lastOrNull()?.str("serialStartDateTime")

    fun isSubscribed(contentId: Long) = subscriptions.containsKey(contentId)

    /** Free episodes, and those that a ticket opened, can be read; paid ones stay closed (unpaid). */
    fun readable(episode: JsonObject): Boolean =
        episode.str("useType") == "FREE" || episode.long("id") in passes

    fun markRead(episode: JsonObject) {
        val id = episode.long("id")
        readEpisodes.remove(id)
        readEpisodes[id] = now()
        hiddenHistory.remove(contentOf(episode)!!.long("id"))
    }

    /** The last episode that the user read of [content], if any. */
    fun lastRead(content: JsonObject): JsonObject? {
        val ids = episodes(content).map { it.long("id") }.toSet()
        return readEpisodes.keys.lastOrNull { it in ids }?.let { episode(it) }
    }

    fun image(base: String, content: JsonObject, kind: String) = "${base}images/content/${content.long("id")}/$kind.png"

    fun pageUrl(base: String, episode: JsonObject, page: Int) = "${base}images/episode/${episode.long("id")}/$page.png"

    /** The content as the answers' content objects give it (a superset of their fields). */
    fun contentJson(c: JsonObject, base: String): JsonObject {
        val episodes = episodes(c)
        return obj(
            "id" to c.long("id"), "contentId" to c.long("id"), "seoId" to c.str("seoId"), "title" to c.str("title"),
            "titleKorean" to c.str("title"), "webtoonType" to "GENERAL", "language" to "zhc",
            "genre" to c.str("genre"), "subGenre" to c.str("genre"), "status" to c.str("status"),
            "onGoingStatus" to c.str("onGoingStatus"), "adult" to c.bool("adult"), "ageLimit" to 0,
            "catchphraseThreeLines" to c.str("catchphraseThreeLines"),
            "catchphraseTwoLines" to c.str("catchphraseThreeLines"), "synopsis" to c.str("synopsis"),
            "authors" to c.get("authors"), "backgroundColor" to c.str("color"),
            "backgroundImage" to image(base, c, "background"), "featuredCharacterImageA" to image(base, c, "character-a"),
            "featuredCharacterImageB" to image(base, c, "character-b"), "titleImageA" to image(base, c, "title-a"),
            "titleImageB" to image(base, c, "title-b"), "thumbnailImage" to image(base, c, "thumbnail"),
            "sharingThumbnailImage" to image(base, c, "share"), "featuredTabThumbnailImage" to image(base, c, "tab"),
            "titleImageAHeight" to 120, "badges" to emptyList<Any>(), "brand" to emptyList<Any>(),
            "statistics" to obj("viewCount" to c.long("viewCount"), "likeCount" to c.long("likeCount")),
            "viewCount" to c.long("viewCount"), "episodeDisplayCount" to episodes.size,
            "freeEpisodeCount" to episodes.count { it.str("useType") == "FREE" },
            "lastEpisodePublicationDatetime" to episodes.lastOrNull()?.str("serialStartDateTime"),
            "newContent" to c.bool("newContent"), "subscribed" to isSubscribed(c.long("id")),
            // Keywords come with their '#' mark: the info page shows them as they come and takes the mark off a tapped one.
            "isSubscribed" to isSubscribed(c.long("id")), "seoKeywords" to c.get("keywords")?.asJsonArray?.map { "#" + it.asString },
            "superWaitForFree" to false
        )
    }

    /** The episode as ViewerEpisodeApiData and HomeEpisodeApiData.EpisodeInfo give it (its start time in the UTC form, as the
     *  downloader stores it through DateUtils); it is on sale while its content is. */
    fun episodeJson(e: JsonObject, base: String): JsonObject {
        val c = contentOf(e)!!
        return obj(
            "id" to e.long("id"), "no" to e.int("no"), "title" to e.str("title"),
            "seoId" to "${c.str("seoId")}-${e.int("no")}", "seoID" to "${c.str("seoId")}-${e.int("no")}",
            "status" to c.str("status"), "serialStartDateTime" to utc(e.str("serialStartDateTime")), "useType" to e.str("useType"),
            "read" to readEpisodes.containsKey(e.long("id")), "readable" to readable(e),
            "readDateTime" to readEpisodes[e.long("id")],
            "asset" to obj("thumbnailImage" to pageUrl(base, e, 0)), "viewerAsset" to (e.get("viewerAsset") ?: obj()),
            "contentId" to c.long("id"), "contentTitle" to c.str("title"), "seasonEpisodeNo" to e.int("no"),
            "seasonNo" to 1, "ageLimit" to 0, "adult" to c.bool("adult"), "canPass" to !readable(e),
            "firstEpisode" to (e.int("no") == 1), "lastEpisode" to (e == episodes(c).last()),
            "maxEpisodeNo" to episodes(c).size, "maxNoEpisodeTitle" to episodes(c).last().str("title")
        )
    }

    /** The comment as CommentApiData.Comment gives it. */
    fun commentJson(cm: JsonObject): JsonObject {
        val id = cm.long("id")
        val replies = comments.filter { it.long("parentCommentId") == id }
        val episode = episode(cm.long("relationId"))
        return obj(
            "id" to id, "relationType" to cm.str("relationType"), "parentCommentId" to cm.long("parentCommentId"),
            "best" to (cm.long("likeCount") >= 10), "writer" to cm.str("writer"), "text" to cm.str("text"),
            "contentTitle" to content(cm.long("contentId"))?.str("title"), "episodeTitle" to episode?.str("title"),
            "commentableTitle" to (episode ?: content(cm.long("contentId")))?.str("title"),
            "type" to "NORMAL", "spoiling" to cm.bool("spoiling"), "createdDateTime" to cm.str("createdDateTime"),
            "likeCount" to cm.long("likeCount"), "dislikeCount" to cm.long("dislikeCount"),
            "replyCount" to replies.size, "totalReplyCount" to replies.size,
            "my" to obj("feedback" to feedback[id], "mine" to cm.bool("mine")), "withdraw" to false
        )
    }

    companion object {
        fun load(): Store {
            val text = Store::class.java.getResourceAsStream("/standin/server/data.json")!!
                .readBytes().toString(Charsets.UTF_8)
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}

/** A data-file time in the UTC form that the app reads its server's times in (DateUtils: "yyyy-MM-dd'T'HH:mm:ss'Z'"). */
fun utc(time: String?) = time?.let { OffsetDateTime.parse(it).toInstant().truncatedTo(ChronoUnit.SECONDS).toString() }
