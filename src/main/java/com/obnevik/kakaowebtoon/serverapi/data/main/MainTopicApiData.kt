/*
 * Groups two nullable lists whose element types come from the ugc package.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcDistributeTopicApiData

/**
 * Not a data class, so equality compares references, not list contents.
 */
class MainTopicApiData(
    val graphicsList: List<TopicGraphicApiData>? = null,
    val topics: List<UgcDistributeTopicApiData.UgcDistributeTopic>? = null
)
