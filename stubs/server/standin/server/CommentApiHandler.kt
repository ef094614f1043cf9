/*
 * Stand-in for the app's server (stubs/server): CommentApi. Comments of an episode, content or
 * event, sorted as asked ("LIKE" sorts: most liked first; otherwise newest first) and paged by a
 * cursor (the next comment's position); written comments, replies (kept under their comment's
 * episode), feedback, reports and deletions are kept for later reads.
 */
package standin.server

import com.google.gson.JsonObject

object CommentApiHandler : Handler {
    fun sorted(store: Store, relationId: Long, relationType: String?, sort: String?): List<JsonObject> {
        val list = store.comments.filter {
            it.long("relationId") == relationId && it.long("parentCommentId") == 0L &&
                (relationType == null || it.str("relationType") == relationType)
        }
        return if (sort?.contains("LIKE", true) == true) list.sortedByDescending { it.long("likeCount") }
        else list.sortedByDescending { it.str("createdDateTime") }
    }

    /** The page of [all] after cursor (forward), or the page before firstCursor (backward). */
    private fun cursorPage(store: Store, call: Call, all: List<JsonObject>, extra: JsonObject = JsonObject()): Answer {
        val limit = call.int("limit", 20)
        val before = call.query("firstCursor")?.toIntOrNull()
        val from = if (before != null) (before - limit).coerceAtLeast(0) else (call.query("cursor")?.toIntOrNull() ?: 0).coerceIn(0, all.size)
        val to = (if (before != null) before else from + limit).coerceAtMost(all.size)
        val page = all.subList(from, to)
        extra.add("commentList", json(page.map { store.commentJson(it) }))
        val meta = Answers.pageMeta(from, limit, all.size, to >= all.size, if (to >= all.size) null else to.toString())
        meta.getAsJsonObject("pagination").addProperty("firstCursor", if (from == 0) null else from.toString())
        return Answers.ok(extra, meta)
    }

    private val REPORT_TYPES = listOf(
        obj("type" to "comment_report_spam", "text" to "Spam or advertising"),
        obj("type" to "comment_report_violence", "text" to "Abusive language"),
        obj("type" to "comment_report_etc", "text" to "Something else")
    )

    override fun routes(store: Store) = listOf(
        get("comment/v1/comments") { call ->
            cursorPage(store, call, sorted(store, call.long("relationId") ?: 0, call.query("relationType"), call.query("sort")))
        },
        get("comment/v1/comments/cursor") { call ->
            val target = store.comments.firstOrNull { it.long("id") == call.long("commentId") }
                ?: return@get Answers.error(404, 404, "COMMENT_NOT_FOUND", "no comment")
            val list = sorted(store, target.long("relationId"), target.str("relationType"), call.query("sort"))
            Answers.ok(list.indexOf(target).coerceAtLeast(0).toString())
        },
        get("comment/v1/comments/{parentCommentId}/replies") { call ->
            val parent = store.comments.firstOrNull { it.long("id") == call.pathLong("parentCommentId") }
                ?: return@get Answers.error(404, 404, "COMMENT_NOT_FOUND", "no comment")
            val replies = store.comments.filter { it.long("parentCommentId") == parent.long("id") }.sortedBy { it.str("createdDateTime") }
            cursorPage(store, call, replies, obj("parentComment" to store.commentJson(parent)))
        },
        get("comment/v1/comments/report-type") { Answers.ok(REPORT_TYPES) },
        get("comment/v1/micro-podo/report-type") { Answers.ok(REPORT_TYPES) },
        post("comment/v1/micro-podo/{id}/report") { Answers.ok(null) },
        get("comment/v1/ai-see/red-point") { Answers.ok(false) },
        get("comment/v1/ai-see/url") { call -> Answers.ok(call.baseUrl + "feedback") },
        post("comment/v1/barrage/report") { Answers.ok(null) }
    ) + listOf(
        post("comment/v1/comments") { call ->
            val text = call.bodyString("text")
            if (text.isNullOrBlank()) return@post Answers.error(400, 400, "EMPTY_COMMENT", "a comment needs text")
            // A reply belongs where its comment is.
            val parent = store.comments.firstOrNull { it.long("id") == call.bodyLong("parentCommentId") }
            val relationId = parent?.long("relationId") ?: call.bodyLong("relationId") ?: 0
            val comment = obj(
                "id" to store.newId(), "relationType" to (parent?.str("relationType") ?: call.bodyString("relationType") ?: "EPISODE"), "relationId" to relationId,
                "contentId" to (parent?.long("contentId") ?: call.bodyLong("contentId") ?: store.episode(relationId)?.let { store.contentOf(it)!!.long("id") } ?: 0),
                "parentCommentId" to (call.bodyLong("parentCommentId") ?: 0), "writer" to store.user.str("nickname"),
                "text" to text, "spoiling" to (call.bodyString("spoiling") == "true"), "likeCount" to 0, "dislikeCount" to 0,
                "createdDateTime" to store.now(), "mine" to true
            )
            store.comments += comment
            Answers.ok(obj("created" to true, "comment" to store.commentJson(comment)))
        },
        post("comment/v1/comments/{id}/report") { call ->
            val comment = store.comments.firstOrNull { it.long("id") == call.pathLong("id") }
                ?: return@post Answers.error(404, 404, "COMMENT_NOT_FOUND", "no comment")
            store.reports += obj("commentId" to comment.long("id"), "reportType" to call.bodyString("reportType"), "text" to call.bodyString("text"))
            Answers.ok(null)
        },
        delete("comment/v1/comments/{commentId}") { call ->
            val comment = store.comments.firstOrNull { it.long("id") == call.pathLong("commentId") }
                ?: return@delete Answers.error(404, 404, "COMMENT_NOT_FOUND", "no comment")
            if (!comment.bool("mine")) return@delete Answers.error(403, 403, "NOT_COMMENT_WRITER", "only the writer may delete a comment")
            store.comments.removeAll { it == comment || it.long("parentCommentId") == comment.long("id") }
            Answers.ok(obj("comment" to store.commentJson(comment)))
        },
        post("comment/v1/comments/{commentId}/review") { call ->
            val comment = store.comments.firstOrNull { it.long("id") == call.pathLong("commentId") }
                ?: return@post Answers.error(404, 404, "COMMENT_NOT_FOUND", "no comment")
            val id = comment.long("id")
            fun count(kind: String, by: Int) {
                val field = if (kind == "LIKE") "likeCount" else "dislikeCount"
                comment.addProperty(field, comment.long(field) + by)
            }
            store.feedback.remove(id)?.let { count(it, -1) }
            when (val feedback = call.bodyString("feedback")) {
                "LIKE", "DISLIKE" -> { store.feedback[id] = feedback; count(feedback, 1) }
            }
            Answers.ok(null)
        }
    ).map { it.signedIn() }
}
