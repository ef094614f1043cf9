/*
 * A reduced set of view kinds that lacks CompleteViewType's wide and empty cells.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

enum class CompleteSimpleViewType {
    Header,
    Normal,
    CompanyInfo,
}
