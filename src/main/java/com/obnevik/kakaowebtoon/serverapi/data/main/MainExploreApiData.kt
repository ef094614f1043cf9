/*
 * Models one module of the main explore screen as parsed from JSON with Gson. It holds card text
 * and type fields plus optional lists, such as ranks, card groups, banners, topics and profile
 * items, that reuse card types from the ranking, schedule, recommend and ugc data packages.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.ranking.AdBannerApiData
import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleNewApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData

/**
 * Every property is nullable, so a key missing from the payload can be read as null instead of
 * failing the parse. jumpText is filled from either the jumpText or the moduleItemMoreTitle key.
 */
data class MainExploreApiData(
    val id: String?
    , val title: String?  //익스플로어 title
    , val contentTitle: String? //카드제목
    , val description: String? //설명
    , val mainType: String?
    , val subType: String?
    , val cardGroup: String?
    , val cardGroupCode: String?
    , val order: String?
    , val dataItemType: String?
    , val ranks: List<Rank>? = null
    , val contents: List<MainRecommendApiData.CardGroup>? = null
    , val newContents: List<MainScheduleNewApiData.CardGroup>? = null
    , val attributes: List<AdBannerApiData>? = null
    , val topics: List<Topic>? = null
    , val tips: List<AdBannerApiData>? = null
    , @SerializedName(value = "jumpText", alternate = ["moduleItemMoreTitle"]) val jumpText: String? = null
    , val lineCount: Int? = null
    , val moduleItemMoreLandingUrl: String? = null
    , val scheduleToDateTime: String? = null
    , val moduleItemMoreButton: Boolean? = true
    , val recLaw: String? = null
    , val profileModuleViews: List<Content>? = null
){
    /**
     * One ranking group, holding its own title, key, landing URL and ranking cards.
     */
    data class Rank(
        val title: String? = null
        , val placement: String? = null
        , val rankKey: String? = null
        , val moduleItemMoreLandingUrl: String? = null
        , val cards: ArrayList<MainRankingApiData.Card>? = null
    )
    /**
     * Unlike the other nested types, cards is declared non-null and has no default.
     */
    data class Topic(
        val cards:List<TopicGraphicApiData>
    )
    data class Tips(
        val title: String? = null
        , val landingUrl: String? = null
        , val icon: String? = null
    )
}
