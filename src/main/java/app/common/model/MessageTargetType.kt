package app.common.model

//타겟 타입 값
enum class MessageTargetType(val type: String) {
    EPISODE("EPISODE"),

    CONTENT("CONTENT"),

    EVENT("EVENT"),         // 이벤트

    /**
     * GRAPHIC's type is "MICRO_PODO", not its own name, so look values up by type rather than
     * name.
     */
    GRAPHIC("MICRO_PODO"),
}
