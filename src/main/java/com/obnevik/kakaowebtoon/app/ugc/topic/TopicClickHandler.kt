/*
 * Callbacks the topic view holders call for comic taps, interaction-button taps and comic
 * impressions.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import app.di.navigation.TopicData

interface TopicClickHandler {

    fun comicClick(comic: TopicData.ComicData?)

    fun buttonClick(data: TopicData.TopicInteractionData)

    fun onComicViewImp(comic: TopicData.ComicData?)
}
