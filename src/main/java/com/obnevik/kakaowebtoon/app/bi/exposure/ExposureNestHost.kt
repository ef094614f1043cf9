package com.obnevik.kakaowebtoon.app.bi.exposure

import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that holds a list of its own: the exposure of that list's items is tracked with
 * the outer list's.
 */
interface ExposureNestHost {
    fun getExposureNestRV(): RecyclerView?
}
