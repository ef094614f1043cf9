/*
 * Exposes the ugc push calls on top of a CachedRepository backed by VelteViaCache and a
 * VelteViaRepository remote source. Most methods forward to the matching remote call and move
 * downstream work onto the computation scheduler. getWorksList instead reads the recent-edit
 * repository found through ServiceLocator and trims its content items to a count. No state is kept
 * here beyond the sources held by the base class.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import app.mypage.MyPageViewData
import app.mypage.recent.RecentEditRepository
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.serverapi.request.UgcRemotePushData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import veltevia.VelteViaApiExtra
import io.reactivex.Single
/**
 * All remote calls here cast back to VelteViaRepository. The constructor only accepts that type, so
 * the cast holds for the source passed in.
 */
class VelteViaRepository2(remoteDataSource: VelteViaRepository)
    : CachedRepository<VelteViaItem, VelteViaApiExtra>(VelteViaCache(), remoteDataSource) {

    fun getVelteViaTopic(): Single<List<VelteViaItem.UgcTopicViewData>> {
        // observeOn moves only the work that runs after the remote result onto the computation
        // scheduler. The thread the request itself runs on is left to the remote source.
        return (remoteDataSource as VelteViaRepository).getPushTopic()
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun checkVelteViaPermission(): Single<VelteViaItem.UgcCheckResultViewData> {
        return (remoteDataSource as VelteViaRepository).checkUgcPermission()
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun requestCosToken2(
        images: List<UgcEditViewData.UgcPictureMedia>
    ): Single<VelteViaItem.UgcCosTokenViewData> {
        return (remoteDataSource as VelteViaRepository).requestCosToken2(images)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun requestCosTokenIcon(
        images: List<UgcEditViewData.UgcPictureMedia>
    ): Single<VelteViaItem.UgcCosTokenViewData> {
        return (remoteDataSource as VelteViaRepository).requestCosTokenIcon(images)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun pushUgc(
        ugcRemotePushData: UgcRemotePushData,
        isEdit: Boolean
    ): Single<VelteViaItem.VelteViaResultViewData> {
        return (remoteDataSource as VelteViaRepository).pushUgc(ugcRemotePushData, isEdit)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getWorksList(
        maxCount: Int
    ): Single<List<VelteViaItem.UgcWorksViewData>> {
        // Unlike the other methods, no observeOn is applied here. So filterWorks runs on whatever
        // thread the recent-edit source emits on.
        val source = ServiceLocator.getObj(RecentEditRepository::class.java)
        return source.getData("", PagingKey.defaultType, MyPageExtras())
            .map {
                filterWorks(maxCount, it)
            }
    }

    fun getNewsCommentTopic(): Single<List<CommentTopicViewData>> {
        return (remoteDataSource as VelteViaRepository).getNewsCommentTopic()
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getUgcMine(refresh: Boolean, cursor: String, count: Int): Single<List<UgcMineViewData>> {
        return (remoteDataSource as VelteViaRepository).getUgcMine(refresh, cursor, count)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getGraphicDetail(id: Long): Single<UgcEditViewData> {
        return (remoteDataSource as VelteViaRepository).getGraphicDetail(id)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }


    /**
     * Keeps only MyPageContentViewData entries, turns a null title or genre into "", and stops
     * once maxCount items are collected. Example: maxCount 2 with [content A, other, content B,
     * content C] gives A and B. The size check runs after each add. So a maxCount of 0 or less
     * still keeps the first item if it is content, and returns an empty list if it is not.
     */
    private fun filterWorks(
        maxCount: Int,
        worksList: List<MyPageViewData>
    ): List<VelteViaItem.UgcWorksViewData> {
        val result = mutableListOf<VelteViaItem.UgcWorksViewData>()
        for (item in worksList) {
            if (item is MyPageContentViewData) {
                result.add(VelteViaItem.UgcWorksViewData(item.contentId, item.contentTitle ?: "", item.genre ?: "", item.sharingThumbnailImage, isSelling = item.isSelling, upCount = item.upCount, comicStatus = item.comicStatus))
            }
            if (result.size >= maxCount) {
                break
            }
        }
        return result
    }

    /**
     * The prefix is "ugc:push", while the cache key is "ugc/push". The two are separate strings.
     */
    override fun getKeyPrefix(): String {
        return "ugc:push"
    }

}
