/*
 * Stand-in for the app's server (stubs/server): AuthApi, a plain sign-in stand-in. Every sign-in
 * that brings the platform's authorization (WeChat's code, QQ's user id and token) is the data
 * file's one user, whose token is the stand-in's token; the login method that it signs in with,
 * the nickname that the app sets and the devices that it registers are kept.
 */
package standin.server

import com.google.gson.JsonObject

object AuthApiHandler : Handler {
    private fun oauth(store: Store) = obj(
        "authStatus" to "SUCCESS", "entryMethod" to "LOGIN", "language" to "zhc", "sessionId" to "stand-in-session",
        "signupStatus" to "COMPLETED", "region" to "KR", "locale" to "zh_CN", "signupType" to store.user.str("provider"),
        "deviceName" to "Robolectric", "os" to "ANDROID", "accessToken" to store.user.str("token"),
        "refreshToken" to store.user.str("token"), "openid" to store.user.long("id").toString()
    )

    /** A sign-in: without the platform's authorization it is refused, else the user's login method is kept. */
    private fun oauthApp(store: Store, call: Call): Answer {
        if (call.bodyString("authorization_code").isNullOrBlank() && call.bodyString("oauth_token").isNullOrBlank()) {
            return Answers.error(401, 3011, "EMPTY_ACCESS_TOKEN", "no authorization from the platform")
        }
        call.bodyString("login_method")?.takeIf { it.isNotBlank() }?.let { store.user.addProperty("provider", it) }
        return Answers.ok(oauth(store))
    }

    private fun detail(store: Store): JsonObject {
        val u = store.user
        return obj(
            "userId" to u.long("id").toString(), "csId" to "CS${u.long("id")}", "created" to u.str("created"),
            "currentDeviceId" to store.devices.firstOrNull()?.str("deviceId"), "currentDeviceName" to store.devices.firstOrNull()?.str("deviceName"),
            "currentOs" to "ANDROID", "deviceRegisterLimit" to 3, "deviceRemoveLimitPerMonth" to 1, "deviceData" to devices(store).apply { add("registeredOsList", remove("registeredOSList")) },
            "joinMethod" to u.str("provider"), "language" to "zhc", "loginMethod" to u.str("provider"),
            "providerId" to u.long("id").toString(), "phoneChangeAllowed" to false, "region" to "KR",
            "userNick" to u.str("nickname"), "latestModifyNickTime" to u.str("latestModifyNickTime"), "identityVerified" to false, "isAdult" to u.bool("adult"), "isChild" to false,
            "userStatus" to "ACTIVE", "termVersion" to 1, "sessions" to listOf<Any>(),
            "loginMethodInfos" to listOf(obj("loginMethod" to u.str("provider"), "email" to u.str("email"), "name" to u.str("nickname"),
                "accountId" to u.long("id").toString(), "appUserId" to u.long("id").toString(), "created" to u.str("created")))
        )
    }

    private fun devices(store: Store) = obj(
        "registeredDeviceIdList" to store.devices.map { it.str("deviceId") },
        "registeredDeviceNameList" to store.devices.map { it.str("deviceName") },
        "registeredOSList" to store.devices.map { it.str("os") },
        "registeredDateList" to store.devices.map { it.str("registeredDateTime") },
        "deviceChangeCount" to 0, "deviceRemoveCount" to 0
    )

    override fun routes(store: Store) = listOf(
        post("auth/v1/oauth/app") { call -> oauthApp(store, call) },
        post("auth/v2/oauth/app") { call -> oauthApp(store, call) },
        post("auth/v1/auth/terms/accept") { Answers.ok(oauth(store)) },
        get("auth/v1/auth/terms/{version}") { call ->
            Answers.ok(listOf(obj("id" to 1, "version" to call.path("version"), "title" to "Terms of service", "detailTitle" to "Terms of service",
                "detailPath" to call.baseUrl + "terms", "required" to true)))
        },
        post("auth/v1/auth/finish") { Answers.ok(obj("accessToken" to store.user.str("token"), "refreshToken" to store.user.str("token"), "userResponse" to detail(store))) },
        get("auth/v1/auth/user/logout") { Answers.ok("OK") },
        get("auth/v1/time/getTime") { Answers.ok(System.currentTimeMillis()) },
        get("auth/v1/auth/user/last_login") {
            Answers.ok(obj("email" to store.user.str("email"), "loginMethod" to store.user.str("provider"), "name" to store.user.str("nickname")))
        },
        get("auth/v1/auth/token/refresh") { Answers.ok(store.user.str("token")) },
        get("auth/v1/auth/token/otherToken") { Answers.ok(listOf(obj("token" to store.user.str("token"), "type" to "PAY"))) },
        post("auth/v1/auth/user/avatar") { Answers.ok("OK") },
        post("auth/v1/common/cos/sts/tmpAccess") { Answers.error(403, 403, "UPLOAD_UNAVAILABLE", "uploads are not offered by the stand-in") },
        post("quest-tracker/v1/active") { Answers.ok(false) }
    ) + listOf(
        get("auth/v1/auth/user/detail") { Answers.ok(detail(store)) },
        get("auth/v1/auth/user") { Answers.ok(detail(store)) },
        get("auth/v1/auth/token") {
            Answers.ok(obj("clientType" to "APP", "isAdult" to store.user.bool("adult"), "loginMethod" to store.user.str("provider"),
                "loginStatus" to "LOGIN", "sessionType" to "APP", "uid" to store.user.long("id").toString(),
                "userCreated" to store.user.str("created"), "userStatus" to "ACTIVE"))
        },
        get("auth/v1/auth/user/device") { Answers.ok(devices(store)) },
        post("auth/v1/auth/user/device") { call ->
            store.devices.removeAll { it.str("deviceId") == call.bodyString("device_id") }
            store.devices += obj("deviceId" to call.bodyString("device_id"), "deviceName" to call.bodyString("device_name"),
                "os" to call.bodyString("os"), "registeredDateTime" to store.now())
            Answers.ok(devices(store))
        },
        delete("auth/v1/auth/user/device") { call ->
            store.devices.removeAll { it.str("deviceId") == call.query("device_id") }
            Answers.ok(devices(store))
        },
        delete("auth/v1/auth/user") { Answers.ok("OK") },
        delete("auth/test/user") { Answers.ok("OK") },
        post("auth/v1/auth/user/nick") { call ->
            val nick = call.bodyString("user_nick")
            if (nick.isNullOrBlank()) return@post Answers.error(400, 400, "INVALID_NICKNAME", "a nickname is needed")
            store.user.addProperty("nickname", nick)
            // In the form that the app reads its server's times (DateUtils: UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'").
            store.user.addProperty("latestModifyNickTime", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())
            Answers.ok(nick)
        }
    ).map { it.signedIn() }
}
