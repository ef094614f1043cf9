package com.obnevik.kakaowebtoon.framework.di

import app.mynews.comment.GidamooNewsViewModel2

internal object GidamooNewsViewModelFactory : (ql.a_2, ol.a_2) -> GidamooNewsViewModel2 {
    /**
     * Builds GidamooNewsViewModel2 from one scope.get() result; params is never read.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = GidamooNewsViewModel2(scope.get())
}
