/*
 * Lists the item layouts of a special page, used as MainSpecialViewData's viewHolderType.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

enum class MainSpecialViewType {
    SPECIAL_TOP,
    SPECIAL_CONTENT,
    SPECIAL_DES,
    SPECIAL_VIEWER_TOP,
    SPECIAL_VIEWER,
    SPECIAL_IMG_CUSTOM,
    SPECIAL_COMMENT,
}
