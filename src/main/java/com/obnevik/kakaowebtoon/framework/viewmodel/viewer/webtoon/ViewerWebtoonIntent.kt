/*
 * Defines the closed set of requests a webtoon viewer screen sends as UiAction values: episode
 * loading, alive and run-mode requests, scroll-position saving, review likes, barrage load, send,
 * like and report, ads, and last-episode recommendations. Each request is an immutable data class
 * holding its ids and parameters, so a handler can match exhaustively with when over the sealed
 * type. Every subclass overrides toString with its own label, which differs from its class name,
 * so logs show readable names.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon

import app.viewer.barrage.BarrageViewData
import livedata.UiAction

sealed class ViewerWebtoonIntent: UiAction {
    /**
     * isPreData defaults to false, so callers may omit it, and both flags are printed by toString.
     */
    data class LoadIntent(val contentId:Long, val episodeId: Long,
                          val isFirstRequestInViewer:Boolean, val isPreData:Boolean = false):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "DataLoad(contentId=$contentId, episodeId=$episodeId, isFirstRequestInViewer=$isFirstRequestInViewer, isPreData=$isPreData)"
        }
    }

    data class AliveIntent(val contentId: Long, val episodeId: Long):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "DataLoadAlive(contentId=$contentId, episodeId=$episodeId)"
        }
    }
    data class RunModeIntent(val contentId: Long, val episodeId: Long):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "DataLoadRunMode(contentId=$contentId, episodeId=$episodeId)"
        }
    }
    /**
     * As a data class, two saves with the same ids and positions compare equal.
     */
    data class PositionSaveIntent(val contentId:Long, val episodeId:Long, val firstVisiblePosition:Int, val lastVisiblePosition:Int):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "PositionSave(contentId=$contentId, episodeId=$episodeId, firstVisiblePosition=$firstVisiblePosition, lastVisiblePosition=$lastVisiblePosition)"
        }
    }


    //리뷰 좋아요 데이터
    data class MyReviewsIntent(val contentId:Long, val episodeId:Long,val likeCount:Int):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "PutMyReviews(contentId=$contentId, episodeId=$episodeId, likeCount=$likeCount)"
        }
    }

    ///barrage///
    data class LoadBarrageIntent(val position: Int, val imageId:String,val episodeId:Long,val contentId:String):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "LoadBarrageData(position=$position, imageId=$imageId, episodeId=$episodeId, contentId=$contentId)"
        }
    }

    /**
     * toString includes the full message text and image URL, so logging this intent writes user
     * text.
     */
    data class SendBarrageIntent(val imageId:String,val barrageMessage:String,val episodeId:Long,val contentId:String,val imageUrl:String):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "SendBarrageMessage(imageId=$imageId, barrageMessage=$barrageMessage, episodeId=$episodeId, contentId=$contentId, imageUrl=$imageUrl)"
        }
    }
    /**
     * toString embeds whatever BarrageViewData's own toString returns.
     */
    data class LikeBarrageIntent(val model:BarrageViewData):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "LickBarrage(model=$model)"
        }
    }

    data class ReportBarrageIntent(val reportId:Long):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "ReportBarrage(reportId=$reportId)"
        }
    }

    //Ad
    data class RemoteAdIntent(val position: Int,val values:String?,val pos:Int):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "RemoveAd(position=$position, values=$values, pos=$pos)"
        }
    }

    data class LastEpisodeRecommendIntent(val contentId: Long, val episodeId: Long):ViewerWebtoonIntent(){
        override fun toString(): String {
            return "LoadLastEpisodeRecommendData(contentId=$contentId, episodeId=$episodeId)"
        }
    }
}
