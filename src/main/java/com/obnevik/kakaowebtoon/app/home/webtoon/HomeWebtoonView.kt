/*
 * A home webtoon view implements this to expose its sort types, background color and provided
 * data. It also supplies wait-speed LiveData and accepts a content alpha.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import androidx.lifecycle.LiveData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel

/**
 * webtoon view 接口定义
 */
interface HomeWebtoonView : WaitSpeedProvider{
    fun getCommentSortType(): CommentSortType
    fun getBackgroundColor(): Int
    fun providerData(): HomeWebtoonProvideData
    /**
     * Redeclared from WaitSpeedProvider, and the result stays nullable.
     */
    override fun providerWaitSpeed(): LiveData<WaitSpeedInfo>?
    fun setContentAlpha(alpha: Float)
    fun getEpisodeSortType(): HomeWebtoonViewModel.EpisodeSortType
}
