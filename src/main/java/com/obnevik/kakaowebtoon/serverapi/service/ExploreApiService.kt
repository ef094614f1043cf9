package com.obnevik.kakaowebtoon.serverapi.service

import app.api.MainApi

/**
 * The explore tab's calls (getExploreData, getTopicData, getTopicRecommendData) are MainApi's.
 */
typealias ExploreApiService = MainApi
