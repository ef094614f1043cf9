package com.obnevik.kakaowebtoon.app.event

import com.obnevik.kakaowebtoon.framework.bi.BiParams

/**
 * Leaves the params unchanged; the fragment is held but never read.
 */
class PurchaseBiParamsSetter(private val fragment: EventFragment) : (BiParams) -> Unit {
    override fun invoke(params: BiParams) {
    }
}
