/*
 * Lists the three event period kinds: duration, date or none.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

enum class EventPeriodType {
    DURATION,
    DATE,
    NONE,
}
