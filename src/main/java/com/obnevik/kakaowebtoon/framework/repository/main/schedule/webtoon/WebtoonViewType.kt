/*
 * Lists thirteen view kinds, among them image, video, ad, empty and header entries, as plain
 * constants with no data.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

enum class WebtoonViewType {
    Header,
    NormalImage,
    LongImage,
    Alive,
    Video,
    AD,
    NoAD,
    GlobalAD,
    Empty,
    None,
    WeekHeader,
    DayHeader,
    NextDayTitle,
}
