/*
 * Section kinds that UgcMineViewData uses as its view holder type.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

enum class UgcSectionType {
    HEADER,
    NORMAL,
    BOTTOM,
}
