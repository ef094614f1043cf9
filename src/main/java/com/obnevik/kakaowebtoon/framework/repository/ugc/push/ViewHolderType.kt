/*
 * Tells a list adapter which row layout an item uses: NORMAL or TITLE.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

enum class ViewHolderType {
    NORMAL,
    TITLE
}
