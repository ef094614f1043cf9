/*
 * Stand-in for the app's server (stubs/server): UgcApi, user posts: none are offered (no uploads).
 */
package standin.server

object UgcApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("social/v1/mpodo/authority/check") { Answers.ok(obj("result" to false)) },
        post("social/v1/mpodo/upload") { Answers.error(403, 403, "UPLOAD_UNAVAILABLE", "uploads are not offered by the stand-in") },
        put("social/v1/mpodo/upload") { Answers.error(403, 403, "UPLOAD_UNAVAILABLE", "uploads are not offered by the stand-in") },
        post("social/v1/mpodo/cos/sts/tmpAccess") { Answers.error(403, 403, "UPLOAD_UNAVAILABLE", "uploads are not offered by the stand-in") },
        get("social/v1/mpodo") { Answers.error(404, 404, "POST_NOT_FOUND", "no such post") },
        get("comment/v1/micro-podo/{graphicId}/interaction") { Answers.error(404, 404, "POST_NOT_FOUND", "no such post") },
        post("comment/v1/micro-podo/{graphicId}/feedback") { Answers.error(404, 404, "POST_NOT_FOUND", "no such post") },
        delete("social/v1/mpodo/upload/{id}") { Answers.error(404, 404, "POST_NOT_FOUND", "no such post") },
        get("social/v1/topic/top-graph") { Answers.ok(listOf<Any>()) },
        get("social/v1/topic/newest-graph") { Answers.ok(listOf<Any>()) },
        get("social/v1/topic/topic-detail") { Answers.error(404, 404, "TOPIC_NOT_FOUND", "no such topic") },
        get("social/v1/topic/top-topic") { Answers.ok(null) },
        get("social/v1/topic/user-push-topic") { Answers.ok(listOf<Any>()) },
        get("social/v1/topic/topic-distribute") { Answers.ok(listOf<Any>()) },
        post("social/v2/mpodo/video/page") { Answers.ok(null) },
        get("social/create/v1/myMpodo") { Answers.ok(listOf<Any>()) }
    )
}
