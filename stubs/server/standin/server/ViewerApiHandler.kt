/*
 * Stand-in for the app's server (stubs/server): ViewerApi, the episode viewer. Free episodes open
 * at once; a wait-for-free episode opens with the content's one wait-for-free ticket; paid
 * episodes stay closed (the stand-in answers unpaid; a closed episode's answer has no pages, and
 * the viewer asks for its pass). Loading an episode's pages records it in
 * the read history; likes, reviews and bullet comments are kept for later reads. The pages are
 * sealed as the viewer reads them (MediaCipher): each episode's pages are AES-encrypted with the
 * episode's key, which the answer hands over encrypted for that request (aid, zid).
 */
package standin.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The pages' encryption as the app's viewer undoes it: a page is AES/CBC (no padding; zero bytes
 * fill its last block) under its episode's key and iv; the answer's aid and zid are that key and
 * iv, AES/CBC/PKCS5-encrypted under SHA-256 of (user id + episode id + timestamp) for the
 * signed-in user, else of ("" + episode id + episode id + timestamp), with the first 16 bytes of
 * SHA-256(nonce + timestamp) as iv, then Base64.
 */
object MediaCipher {
    private fun sha256(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    /** The episode's page key and iv, 16 bytes each, fixed per episode. */
    private fun pageKey(episodeId: Long): Pair<ByteArray, ByteArray> =
        sha256("stand-in pages of $episodeId").let { it.copyOfRange(0, 16) to it.copyOfRange(16, 32) }

    fun sealPage(episodeId: Long, bytes: ByteArray): ByteArray {
        val (key, iv) = pageKey(episodeId)
        val padded = bytes.copyOf((bytes.size + 15) / 16 * 16)
        return Cipher.getInstance("AES/CBC/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }.doFinal(padded)
    }

    /** (aid, zid) for a request with [nonce] and [timestamp]; [userId] is null when signed out. */
    fun sealedKey(episodeId: Long, nonce: String, timestamp: String, userId: String?): Pair<String, String> {
        val (key, iv) = pageKey(episodeId)
        val keyText = if (userId != null) "$userId$episodeId$timestamp" else "$episodeId$episodeId$timestamp"
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        fun seal(b: ByteArray): String {
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(sha256(keyText), "AES"), IvParameterSpec(sha256(nonce + timestamp).copyOf(16)))
            return Base64.getEncoder().encodeToString(cipher.doFinal(b))
        }
        return seal(key) to seal(iv)
    }
}

object ViewerApiHandler : Handler {
    private fun links(store: Store, e: JsonObject, base: String): JsonObject {
        val list = store.episodes(store.contentOf(e)!!)
        val i = list.indexOf(e)
        return obj(
            "prev" to list.getOrNull(i - 1)?.let { store.episodeJson(it, base) },
            "next" to list.getOrNull(i + 1)?.let { store.episodeJson(it, base) },
            "position" to obj("currentOffset" to i, "lastOffset" to list.size - 1)
        )
    }

    private fun resources(store: Store, e: JsonObject, call: Call): Answer {
        val base = call.baseUrl
        // A locked episode comes without its pages (readable false): the viewer then asks for its pass.
        val readable = store.readable(e)
        if (readable) store.markRead(e)
        val c = store.contentOf(e)!!
        val pages = (0 until if (readable) e.int("pages") else 0).map { p ->
            obj("width" to ImageHandler.PAGE_WIDTH, "height" to ImageHandler.PAGE_HEIGHT, "url" to "${base}images/media/${e.long("id")}/$p", "fileId" to "${e.long("id")}-$p")
        }
        val signedIn = store.checkUser(call) == null
        val (aid, zid) = MediaCipher.sealedKey(e.long("id"), call.bodyString("nonce").orEmpty(), call.bodyString("timestamp").orEmpty(),
            if (signedIn) store.user.long("id").toString() else null)
        return Answers.ok(obj(
            "episode" to store.episodeJson(e, base),
            "media" to obj("totalSize" to pages.size, "aid" to aid, "zid" to zid, "files" to pages),
            "content" to obj("id" to c.long("id"), "seoId" to c.str("seoId"), "ageLimit" to 0, "defaultView" to "SCROLL",
                "scrollView" to true, "turningPageView" to false, "hasMargin" to false, "adult" to c.bool("adult"),
                "featuredCharacterImageA" to store.image(base, c, "character-a"), "language" to "zhc",
                "title" to c.str("title"), "status" to c.str("status")),
            "cardEquity" to false
        ))
    }

    /** The answer to a pass: whether the episode opens, and with which ticket. */
    fun pass(store: Store, e: JsonObject, base: String, preCheck: Boolean): Answer {
        val c = store.contentOf(e)!!
        val cid = c.long("id")
        val tickets = store.waitForFreeTickets.getOrPut(cid) { 1 }
        val (pass, message, ticketType) = when {
            e.str("useType") == "FREE" -> Triple(true, "FREE_EPISODE", null)
            store.readable(e) -> Triple(true, "HAVE_LICENSE", "RENTAL")
            e.str("useType") == "WAITFREE" && tickets > 0 && preCheck -> Triple(false, "PASS_CHECK", "WAIT_FOR_FREE")
            e.str("useType") == "WAITFREE" && tickets > 0 -> {
                store.waitForFreeTickets[cid] = tickets - 1
                store.passes[e.long("id")] = obj("ticketType" to "WAIT_FOR_FREE", "usedDateTime" to store.now())
                Triple(true, "USE_WAIT_FOR_FREE", "WAIT_FOR_FREE")
            }
            else -> Triple(false, "NO_TICKET", null)
        }
        return Answers.ok(obj(
            "pass" to pass, "messageType" to message, "ticketType" to ticketType,
            "episodeLink" to links(store, e, base),
            "my" to obj("waitForFreeTicketCount" to store.waitForFreeTickets.getValue(cid), "giftTicketCount" to 0,
                "possessionTicketCount" to 0, "rentalTicketCount" to 0),
            "waitForFree" to obj("active" to store.episodes(c).any { it.str("useType") == "WAITFREE" }, "contentId" to cid, "interval" to "P1D"),
            "episode" to obj("id" to e.long("id"), "contentId" to cid, "title" to e.str("title"), "contentTitle" to c.str("title"), "useType" to e.str("useType")),
            "responsePassCheck" to if (message == "PASS_CHECK") obj("type" to "WAIT_FOR_FREE", "count" to tickets, "waitForFreeCount" to tickets) else null,
            "contentSimpleView" to obj("id" to cid, "title" to c.str("title"), "backgroundColor" to c.str("color"), "sharingThumbnailImage" to store.image(base, c, "share"))
        ))
    }

    private fun episodeOr404(store: Store, call: Call, name: String, answer: (JsonObject) -> Answer): Answer =
        store.episode(call.path(name).toLongOrNull())?.let(answer) ?: Answers.error(404, 404, "EPISODE_NOT_FOUND", "no episode")

    override fun routes(store: Store) = listOf(
        get("episode/v1/views/viewer/contents/{contentId}/episodes") { call ->
            val c = store.content(call.pathLong("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            Answers.page(EpisodeApiHandler.episodeList(store, c, call.baseUrl, call.query("sort")), call.int("offset", 0), call.int("limit", 0))
        },
        get("episode/v1/views/viewer/contents/{contentId}/card-episodes") { call ->
            val c = store.content(call.pathLong("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            Answers.page(EpisodeApiHandler.episodeList(store, c, call.baseUrl, call.query("sort")), call.int("offset", 0), call.int("limit", 0)) {
                obj("list" to it, "cardEquity" to false)
            }
        },
        get("episode/v1/views/viewer/episodes/{episodeId}/links") { call ->
            episodeOr404(store, call, "episodeId") { Answers.ok(links(store, it, call.baseUrl)) }
        },
        post("episode/v1/views/viewer/episodes/{episodeId}/media-resources") { call ->
            episodeOr404(store, call, "episodeId") { resources(store, it, call) }
        },
        post("episode/v1/views/viewer/episodes/{episodeId}/media-resources-single") { call ->
            episodeOr404(store, call, "episodeId") { resources(store, it, call) }
        },
        post("ticket/v1/views/viewer/episodes/{contentId}/media-resources-first") { call ->
            val c = store.content(call.pathLong("contentId")) ?: return@post Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            val e = store.episode(call.bodyLong("id")) ?: store.lastRead(c) ?: store.episodes(c).first()
            resources(store, e, call)
        },
        get("episode/v1/episodes/{episodeId}") { call ->
            episodeOr404(store, call, "episodeId") { Answers.ok(store.episodeJson(it, call.baseUrl)) }
        },
        get("popularity/v1/reviews/episode/{episodeId}") { call ->
            episodeOr404(store, call, "episodeId") { e ->
                Answers.ok(obj("episodeId" to e.long("id"), "contentId" to store.contentOf(e)!!.long("id"),
                    "likeCount" to e.long("likeCount") + (store.episodeLikes[e.long("id")] ?: 0)))
            }
        },
        get("comment/v1/comments/best-comments") { call ->
            val best = store.comments.filter { it.long("relationId") == call.long("episodeId") && it.long("parentCommentId") == 0L }
                .sortedByDescending { it.long("likeCount") }.take(3)
            Answers.ok(obj("commentList" to best.map { store.commentJson(it) }))
        },
        get("decorator/v1/view/label/reading-page") { call ->
            val c = store.content(call.long("contentId")) ?: return@get Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
            Answers.ok(obj("title" to c.str("title"), "onGoingStatus" to c.str("onGoingStatus"),
                "featuredCharacterImageA" to store.image(call.baseUrl, c, "character-a"),
                "pickedLabelList" to listOf(obj("label" to c.str("genre"), "originalLabel" to c.str("genre"), "backgroundColor" to c.str("color"),
                    "contentList" to store.contents.filter { it != c && it.str("genre") == c.str("genre") }.map { store.contentJson(it, call.baseUrl) })),
                "moreLabelList" to c.get("keywords")))
        },
        get("history/v1/user/content/is-read") { call ->
            Answers.ok(store.readEpisodes.containsKey(call.long("episodeId")))
        },
        post("comment/v1/barrage/app/list") { call ->
            val list = store.barrages.filter { it.long("episodeId") == call.bodyLong("episodeId") }
            Answers.ok(obj("barrageList" to list, "barrageTotalCount" to list.size))
        },
        get("ticket/v1/views/free-limit/check-active/{contentId}") { Answers.ok(obj("active" to false)) },
        get("decorator/v1/view/recommendations/losing-user") { call ->
            val c = store.content(call.long("contentId"))
            Answers.ok(obj("id" to "similar", "title" to "You may also like", "recommendType" to "SIMILAR",
                "contents" to store.contents.filter { it != c }.sortedByDescending { it.long("viewCount") }
                    .take(call.int("recommendCount", 3)).map { store.contentJson(it, call.baseUrl) }))
        },
        get("decorator/v1/decorator/compact-contents/{contentId}") { call ->
            store.content(call.pathLong("contentId"))?.let { Answers.ok(store.contentJson(it, call.baseUrl)) }
                ?: Answers.error(404, 404, "CONTENT_NOT_FOUND", "no content")
        },
        get("section/v1/view/advertisements/viewer") { Answers.ok(listOf<Any>()) },
        post("episode/v2/episodes/{episodeId}/pass") { call ->
            episodeOr404(store, call, "episodeId") { pass(store, it, call.baseUrl, false) }
        },
        post("ticket/v1/episodes/{episodeId}/pass") { call ->
            episodeOr404(store, call, "episodeId") { pass(store, it, call.baseUrl, call.query("preCheck") == "true") }
        },
        post("ticket/v4/episodes/{episodeId}/pass") { call ->
            episodeOr404(store, call, "episodeId") { pass(store, it, call.baseUrl, false) }
        },
        post("ticket/v4/episodes/{episodeId}/pass-speed") {
            Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash")
        },
        post("ticket/v3/batch-pass") { Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash") },
        post("ticket/v4/batch-pass") { Answers.error(402, 402, "NOT_ENOUGH_CASH", "not enough cash") }
    ) + listOf(
        get("popularity/v1/my-review") { call ->
            val e = store.episode(call.long("episodeId")) ?: return@get Answers.error(404, 404, "EPISODE_NOT_FOUND", "no episode")
            Answers.ok(obj("userId" to store.user.long("id").toString(), "episodeId" to e.long("id"),
                "contentId" to store.contentOf(e)!!.long("id"), "likeCount" to (store.episodeLikes[e.long("id")] ?: 0)))
        },
        put("popularity/v1/reviews") { call ->
            val e = store.episode(call.bodyLong("episodeId")) ?: return@put Answers.error(404, 404, "EPISODE_NOT_FOUND", "no episode")
            store.episodeLikes[e.long("id")] = call.bodyString("likeCount")?.toIntOrNull() ?: 0
            Answers.ok(obj("userId" to store.user.long("id").toString(), "episodeId" to e.long("id"),
                "contentId" to store.contentOf(e)!!.long("id"), "likeCount" to store.episodeLikes[e.long("id")]))
        },
        post("comment/v1/barrage/publish") { call ->
            val id = store.newId()
            store.barrages += obj("id" to id, "episodeId" to call.bodyLong("episodeId"), "content" to call.bodyString("content"),
                "likeCount" to 0, "liked" to false, "isAuthor" to false)
            Answers.ok(obj("id" to id, "banned" to false, "created" to true, "permanentBan" to false))
        },
        post("comment/v1/barrage/like") { call ->
            val b = store.barrages.firstOrNull { it.long("id") == call.bodyLong("id") } ?: return@post Answers.error(404, 404, "NOT_FOUND", "no barrage")
            b.addProperty("likeCount", b.int("likeCount") + 1)
            b.addProperty("liked", true)
            Answers.ok(obj("id" to b.long("id"), "likeCount" to b.int("likeCount")))
        }
    ).map { it.signedIn() }
}
