package viewer.listener

/**
 * 뷰어 메뉴 Listener
 */
interface ViewerMenuListener {
    /**
     * Close 버튼 클릭
     */
    fun onCloseClick()

    /**
     * 댓글 미리보기 설정, 변경
     */
    fun onPreviewCommentChanged(isActivated: Boolean)

    /**
     * 확대, 축소 설정, 변경
     */
    fun onZoomChanged(isActivated: Boolean)

    /**
     * 배경음 설정, 변경
     */
    fun onBgmChanged(isActivated: Boolean)

    /**
     * 자동 스크롤 설정, 변경
     */
    fun onAutoScrollChanged(isActivated: Boolean)

    /**
     * 본 위치 표시 설정, 변경
     */
    fun onSeenPositionChanged(isActivated: Boolean)

    /**
     * 화면 밝기 변경
     */
    fun onChangeBrightness(brightness: Int)

    /**
     * 캡쳐 버튼 클릭
     */
    fun onScreenshotClick()

    /**
     * 공유 버튼 클릭
     */
    fun onShareClick()

    /**
     * 뷰어 타입 설정, 변경
     */
    fun onViewerTypeClick(isActivated: Boolean)

}
