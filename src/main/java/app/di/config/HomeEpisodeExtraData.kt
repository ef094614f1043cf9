/*
 * Pairs a required string content ID with a sort type (DEFAULT unless given) and a selling flag
 * (true unless given), as the episode cache's extra data.
 */
package app.di.config

import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewModel

data class HomeEpisodeExtraData(
    val contentId : String,
    val sortType : HomeEpisodeViewModel.SortType = HomeEpisodeViewModel.SortType.DEFAULT,
    val isSelling : Boolean = true
){

    override fun toString(): String {
        return "HomeEpisodeExtraData(contentId=$contentId, sortType=$sortType, isSelling=$isSelling)"
    }
}
