/*
 * Enumerates the kinds of event-page modules: a header, event blocks, missions, custom blocks,
 * quiz, line, cash and reward entries. It holds constants only, with no properties or methods.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

enum class EventModuleType {
    Header,

    EventTopModule,
    EventRewardModule,
    EventReadRewardModule,
    EventImageModule,
    EventNotificationModule,
    EventCommentModule,
    EventCommentEmptyModule,
    EventContentModule,
    EventVideoModule,
    EventButtonModule,
    EventBottomModule,

    MissionAttendance,
    MissionContentReservation,
    MissionAttendanceReservation,
    MissionQuiz,

    CustomTitle,
    CustomImage,
    CustomDoubleImage,
    CustomVideo,
    CustomButton,

    /**
     * Names from here on are upper snake case, unlike the camel-case ones above, so valueOf
     * lookups must match each spelling exactly.
     */
    CUSTOM_LUCKY_DRAW,
    CUSTOM_AWARD,

    QUIZ_TITLE,
    QUIZ_SINGLE,
    QUIZ_MULTI,
    QUIZ_QA,

    LINE,

    CASH_CONTENT,
    CASH_EMPTY,
    CASH_PURCHASE,
    CASH_AGREEMENT,

    REWARD_TITLE,
    REWARD_EXPLAIN,
    REWARD_CONTENT
}
