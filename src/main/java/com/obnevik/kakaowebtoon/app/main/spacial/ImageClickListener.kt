/*
 * Callback for a tapped special item, given its bound data and position.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData

interface ImageClickListener {
    fun onImageClick(data: MainSpecialViewData, position: Int)
}
