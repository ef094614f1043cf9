/*
 * Enumerates section kinds; only one constant, Normal, is declared.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

enum class SectionType {
    Normal
}
