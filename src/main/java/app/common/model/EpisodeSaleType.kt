/*
 * Enumerates the eight sale types an episode can have, including NONE.
 */
package app.common.model

enum class EpisodeSaleType {
    PAY,
    FREE,
    EARLY_ACCESS,   // 선감상
    GIDAMOO,        // 기다무
    RENTAL,
    POSSESSION,
    NONE,
    LIMIT_WAIT_FREE // 제한기다무
}
