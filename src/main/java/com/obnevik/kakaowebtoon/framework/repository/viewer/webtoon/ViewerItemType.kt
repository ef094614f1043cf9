package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

/**
 * Viewer에서 사용 하는 뷰 타입 정의
 */
enum class ViewerItemType {
    EPISODE,
    EPISODE_INFO, // 에피소드 제목, 공개일
    EPISODE_PASS, // 에피소드 패스
    EPISODE_IMAGE, // 이미지 콘텐츠
    EPISODE_VIDEO, // 비디오 콘텐츠
    EPISODE_ADVERTISEMENT_EVENT, // 이벤트 배너
    EPISODE_ADVERTISEMENT_SPECIAL,
    EPISODE_ADVERTISEMENT_MOMENT,
    EPISODE_LIKE, // 좋아요, 공유버튼
    ALIVE_INFO,
    ALIVE_DATA,
    BEST_COMMENT, // 최고의 댓글
    PAGE_END,
    PAGE_END_ADVERTISEMENT_EVENT, // 이벤트 배너
    PAGE_END_OFFSET,
    VERTICAL_TOP_OFFSET, // 세로형 오프셋
    MOST_SIMILAR_RECOMMENDATION, // 최다 유사 추천
    FOOTER,
    GO_TO_TOP, // 맨위로
    VIEWER_CONTENT_INFO,
    HEADER,
    VIEWER_CUSTOM_AD, // 커스텀 광고
    VIEWER_EXPRESS_AD, // 뷰어 광고
    /**
     * ViewerLabelViewData always passes this type to ViewerWebtoonViewData; renaming or removing
     * it breaks that class.
     */
    VIEWER_LABEL,
    VIEWER_WALLPAPER;
}
