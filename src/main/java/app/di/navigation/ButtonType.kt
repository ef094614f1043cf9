package app.di.navigation

/**
 * 按钮动作类型（0 未知，1 奖项，2 专题）
 */
enum class ButtonType {
    /**
     * 未知
     */
    UNKNOWN,

    /**
     * 奖项
     */
    TYPE_AWARD,

    /**
     * 专题
     */
    TYPE_TOPIC
}
