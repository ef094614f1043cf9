package app.di.config

/**
 * Used type
 *
 * -- 결제 상태 선언
 */
enum class UsedType {
    PAY,
    FREE,
    EARLY_ACCESS,
    WAIT_FREE,
    RENTAL,
    POSSESSION,
    None,
    /**
     * Listed after None; moving constants changes the ordinals of those after.
     */
    LIMIT_WAIT_FREE
}
