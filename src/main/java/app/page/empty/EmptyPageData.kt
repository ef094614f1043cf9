package app.page.empty

/**
 * EmptyPage에서 사용하는 데이터 모델
 *
 * [tipText] - 빈 페이지에서 보여지는 메시지
 * [buttonType] - 보여지는 버튼의 종류
 */
data class EmptyPageData(
    val tipText: String? = null,
    val buttonType: EmptyPageButtonType? = null
) {
    /**
     * Each button type carries the label text shown on its button.
     */
    enum class EmptyPageButtonType(val text: String) {
        TYPE_LOGIN("登录")
    }
}
