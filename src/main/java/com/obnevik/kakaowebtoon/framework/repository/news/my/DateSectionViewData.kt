/*
 * Date heading item for the news list; its key embeds the date, so a null date gives a key ending
 * in null.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

data class DateSectionViewData(
    val date: String?,
) : MyNewsViewData(MyNewsType.DATE_SECTION) {
    override val dataSourceKey: String get() = "my.news.date.section:$date"

    override fun toString(): String {
        return "MyNewsDateSectionViewData(date=$date)"
    }
}
