/*
 * Names five view kinds for the schedule list: header, wide, normal, empty and company info.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

enum class ViewType {
    Header,
    Wide,
    Normal,
    Empty,
    CompanyInfo
}
