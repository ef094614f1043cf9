/*
 * Gives one view kind for each item kind that convertApiDataToViewData emits, including the
 * padding cells.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

enum class CompleteViewType {
    Header,
    Wide,
    Normal,
    Empty,
    CompanyInfo
}
