package com.obnevik.kakaowebtoon.framework.repository.home

/**
 * 홈 탭에서 사용하는 데이터 종류를 정의한다.
 */
enum class HomeDataKind {
    WebtoonInfo,
    PromotionInfo,
    IpUniverseCategory,
    IpUniverseContent,
    TicketInfo,
    Advertisement,
    ReceiveTicketInfo,
    HomeEventBanner   //홈 배너
}
