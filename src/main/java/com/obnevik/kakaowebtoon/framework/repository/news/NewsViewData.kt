/*
 * Sealed base type for news repository items, such as NewsRedDotViewData.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

sealed class NewsViewData : RepositoryItem()
