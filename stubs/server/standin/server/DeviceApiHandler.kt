/*
 * Stand-in for the app's server (stubs/server): NotificationDeviceApi, TeenagerAuthApi, UgcApi
 * and the cash-reward partner's interfaces (JalmeTix*). The young-reader password that the app
 * sets is kept and checked; push tokens are accepted; user posts are not offered (no uploads);
 * the partner reports no rewards.
 */
package standin.server

object DeviceApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        post("messaging/v1/device-tokens") { call ->
            store.userProfile.addProperty("pushToken", call.bodyString("token") ?: call.bodyText)
            Answers.ok(obj("result" to true))
        },
        post("messaging/v1/user-devices") { Answers.ok(obj("result" to true)) },
        put("newcomer-welfare/v1/newcomer/message-switch") { Answers.ok(null) },
        get("auth/v1/teenager/hasPassword") { Answers.ok((store.userProfile.str("teenPassword") != null).toString()) },
        get("auth/v1/teenager/setPassword") { call ->
            store.userProfile.addProperty("teenPassword", call.query("password"))
            Answers.ok("OK")
        },
        get("auth/v1/teenager/checkPassword") { call ->
            if (call.query("password") == store.userProfile.str("teenPassword")) Answers.ok("OK")
            else Answers.error(400, 400, "WRONG_PASSWORD", "the password does not match")
        },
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
        get("social/create/v1/myMpodo") { Answers.ok(listOf<Any>()) },
        post("notify/installed") { Answers.raw(obj("resultCode" to 0)) },
        get("api/v1/total_amount") { Answers.raw(obj("success" to true, "result" to 0)) },
        get("track") { Answers.raw(obj("winPrice" to 0)) }
    )
}
