package com.obnevik.kakaowebtoon.env.common

/**
 * The address of the app's server on this machine: the system property "app.server" when set,
 * else the stand-in server at 127.0.0.1 on the port of the property "app.server.port" (8080).
 * Read on every call, so a setting made before the first request takes effect. Given as a host
 * (no "/" at its end), as the code joins it to its paths ("/v1/...").
 */
internal fun localServer(): String =
    (System.getProperty("app.server") ?: ("http://127.0.0.1:" + (System.getProperty("app.server.port") ?: "8080"))).trimEnd('/')

/**
 * The host variants that ServerConfig switches between. CommonPref stores a ConfigUrl by its
 * ordinal, so the order of the entries stays. Every variant points at the server on this machine.
 */
enum class ConfigUrl {
    QA, SANDBOX, STAGE, RELEASE;

    /** The config server's address. */
    val value: String
        get() = localServer()
}

/** The cash-friends client id of each variant. */
enum class AppKey(val value: String) {
    QA("cashfriends-qa"), SANDBOX("cashfriends-sandbox"), STAGE("cashfriends-stage"), RELEASE("cashfriends-release")
}

/** The cash-friends track server of each variant. */
enum class TrackUrl {
    QA, SANDBOX, STAGE, RELEASE;

    val value: String
        get() = localServer()
}

/** The cash-friends apply server of each variant. */
enum class CashApplyUrl {
    QA, SANDBOX, STAGE, RELEASE;

    val value: String
        get() = localServer()
}

/** The cash-friends impression server of each variant. */
enum class ImpUrl {
    QA, SANDBOX, STAGE, RELEASE;

    val value: String
        get() = localServer()
}

/** The billing web server of each variant. */
enum class BillingServerUrl {
    QA, SANDBOX, STAGE, RELEASE;

    val value: String
        get() = localServer()
}
