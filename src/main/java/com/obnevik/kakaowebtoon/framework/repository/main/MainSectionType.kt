package com.obnevik.kakaowebtoon.framework.repository.main

enum class MainSectionType {
    MAIN_FEATURED, //메인 추천
    MAIN_SPECIAL, //메인 스페셜
    MAIN_CUSTOM, //메인 커스텀
    CHANNEL_NEW, //신작
    CHANNEL_WEEK, //연재
    CHANNEL_COMPLETED, //완결
    GENRE_CLASSIFY, //장르
    RANK, //랭킹
    GIFT_BOX_ACTIVITY, //선물 행사
    GIFT_BOX_TICKET, //선물 무료이용권
    HISTORY_LIKE_CONTENT,//좋아요한 작품
    HISTORY_PURCHASED_CONTENT,//구매한 작품
    HISTORY_DOWNLOAD,//다운로드
    HISTORY_RECENT_READ,//최근 본 작품
    NEWCOMER_WELFARE,// 신규가입유저혜택
    /**
     * UNKNOWN is not the last entry, so adding or moving entries above it changes its ordinal.
     */
    UNKNOWN,
    EXPLORE_HOME,//Explore Home Page
    EXPLORE_TOPIC,//Explore Topic Page
}
