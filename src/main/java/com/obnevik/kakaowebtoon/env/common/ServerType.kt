package com.obnevik.kakaowebtoon.env.common

/**
 * Which server a Retrofit interface talks to; the network module takes the base URL of each from
 * ServerConfig.
 */
enum class ServerType {
    API_SERVER,
    AUTH_SERVER,
    CONFIG_SERVER,
    CASH_FRIENDS_APPLY_SERVER,
    CASH_FRIENDS_IMP_SERVER,
    CASH_FRIENDS_TRACK_SERVER
}
