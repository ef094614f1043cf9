/*
 * Holds one system notice as a my-news row typed SYSTEM_NOTICE, with a paging cursor, two mutable
 * display flags and a data-source key built from its id.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

data class SystemNewsNoticeViewData(
    val id : Long,
    val title: String,
    val date: Long,
    val content: String,
    val noticeCursor : String,
    val hasNext : Boolean,
    var isExpandText: Boolean = false,
    var isNonHistoryNewsLast: Boolean = false
)
    : MyNewsViewData(MyNewsType.SYSTEM_NOTICE) {
    override val dataSourceKey: String get() {
        return "system.news.notice:${id}"
    }
}
