/*
 * Builds the recent-reads list of the my page screen from local read history in LocalDbManager and
 * from a CachedRepository backed by RecentDetailCacheRepository and the given remote source.
 * getListData reads local history first, converts it, passes it into the cached load through the
 * extras, and then merges the server items with the local ones, capping content at 12 items plus a
 * more item. loadLocalRecentData uses local history only: it converts the rows, hands their ids to
 * ShareImageStore for cleanup and keeps only items that have a share image. Both queries depend on
 * the current region and on a migration flag kept in CommonPref.
 */
package app.mypage.recent

import localdb.relation.ContentWithEpisodes
import app.mypage.MyPageContentConverter
import app.mypage.MyPageViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.ShareImageStore
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import io.reactivex.Single

/**
 * 마이페이지 최근 본 작품 데이터 레포지토리
 * 로컬 읽은 기록과 서버 데이터를 합쳐서 제공
 */
class MypageRecentRepository(remoteDataSource: MyRecentRepository) : CachedRepository<MyPageViewData, MyPageExtras>(RecentDetailCacheRepository(), remoteDataSource), MyPageContentConverter {
    /**
     * Key prefix this repository returns to CachedRepository.
     */
    override fun getKeyPrefix(): String = "mypage:recent"

    /**
     * 공유 이미지가 있는 작품만 남기고, 마지막 화까지 다 읽은 작품은 제외
     */
    private fun attachShareImages(list: List<MyPageContentViewData>): List<MyPageContentViewData> {
        val resultList = mutableListOf<MyPageContentViewData>()
        // Share images are looked up with the content id converted to a string as the key.
        val shareImages = ShareImageStore.getShareImages()

        // Runs one read-history query per content item for the current region, so the cost grows
        // with the list length.
        list.forEach { content ->
            val readHistory = LocalDbManager.getInstance().selectReadHistoryEpisodesList(contentId = content.contentId, episodeId = content.episodeId, region = RegionSettings.getRegion())
            val shareImage = shareImages[content.contentId.toString()]
            if (shareImage != null){
                // Content with no read history, or with history still marked alive, is kept
                // whenever it has a share image.
                if (readHistory == null || readHistory.isAlive){
                    resultList.add(content.copy(sharingThumbnailImage = shareImage))
                } else {
                    // Progress is position divided by file count only when both are non-zero and
                    // position does not exceed file count: 20 of 20 gives 1.0, 5 of 20 gives 0.25,
                    // and 25 of 20 falls back to 0.
                    val progress = if (readHistory.fileCount != 0 && readHistory.position!= 0 && readHistory.fileCount >= readHistory.position) {
                        readHistory.position  / readHistory.fileCount.toFloat()
                    } else {
                        0f
                    }
                    // Only content read to the end (progress 1.0) and marked as the last episode
                    // is dropped; a fully read episode that is not the last is kept.
                    if (progress >= 1f && content.isLastEpisode){
                        // DO NOTHING
                    } else {
                        resultList.add(content.copy(sharingThumbnailImage = shareImage))
                    }
                }
            }
        }
        return resultList
    }

    fun getListData(
        repoKey: String,
        offset: Int,
        limit: Int,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        // The migration flag is passed to the query and then set to true once the query emits, so
        // every later call runs the query with true.
        return LocalDbManager.getInstance().selectReadHistoryContent(RegionSettings.getRegion(), commonPref.isDoneDaumContentMigration).flatMap { contents ->
            commonPref.isDoneDaumContentMigration = true
            // Each local row becomes a view item through convertContentToViewData, and the list
            // reaches the cached load inside a copy of extras as contentList.
            val localContentViewDataList = ArrayList<MyPageContentViewData>(contents.size).let { list ->
                contents.forEach { content ->
                    list.add(convertContentToViewData(content))
                }
                list
            }
            val newExtend = extras.copy(contentList = localContentViewDataList)
            getData(
                repoKey = repoKey,
                dataLoadType = PagingKey.Offset(offset, limit),
                extras = newExtend
            ).map { list ->
                // 서버 데이터와 로컬 데이터 병합
                val titleList =
                    list.filterIsInstance<MyPageTitleViewData>()
                val moreList =
                    list.filterIsInstance<MyPageMoreViewData>()
                // hasMore is true when the server list contains at least one more item.
                val hasMore = moreList.firstOrNull() != null
                // With no local history the server list is returned unchanged.
                if (localContentViewDataList.isNotEmpty()) {
                    mutableListOf<MyPageViewData>().apply {
                        // list 와 localContentList 데이터 merge
                        titleList.firstOrNull()?.apply {
                            // title
                            add(this)
                        }
                        // Server content items are combined with the local ones through mergeList,
                        // and when the server returned none the local list is used as it is.
                        var mergeContentList: List<MyPageContentViewData> =
                            list.filterIsInstance<MyPageContentViewData>()
                        if (mergeContentList.isNotEmpty()) {
                            mergeContentList =
                                mergeList(mergeContentList, localContentViewDataList)
                        } else {
                            mergeContentList = localContentViewDataList
                        }
                        // Content is capped at 12 followed by a more item (id -1, empty title)
                        // when the server signals more or the merged list exceeds 12: 15 merged
                        // items show 12 plus more, while 12 items with no server more item show
                        // all 12.
                        if (hasMore || mergeContentList.size > 12) {
                            // draw more
                            addAll(mergeContentList.take(12))
                            add(MyPageMoreViewData(id = -1L, title = ""))
                        } else {
                            addAll(mergeContentList)
                        }

                        // 추천작
                        val recommendList =
                            list.filterIsInstance<MyPageRecommendContentViewData>()
                        // Recommendations follow the content under the last title item, which is
                        // the same object as the top title when only one title exists.
                        if (recommendList.isNotEmpty()) {
                            titleList.lastOrNull()?.apply {
                                add(this)
                            }
                            addAll(recommendList)
                        }
                    }
                } else {
                    list.toMutableList()
                }
            }
        }
    }

    /**
     * Cleanup receives the ids of every converted item before the share image filter runs, so
     * content dropped by the filter still counts as listed.
     */
    fun loadLocalRecentData(pageSize: Int = 10): Single<List<MyPageViewData>> {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        return LocalDbManager.getInstance().selectReadHistoryContent(RegionSettings.getRegion(), commonPref.isDoneDaumContentMigration)
            .map { list ->
                convertLocalContents(this, list)
            }
            .map {
                cleanShareImages(it)
            }
            .map {
                applyShareImagesList(it)
            }
    }

    /**
     * Converts with false as the second argument, while getListData uses the single-argument form.
     */
    private fun convertLocalContents(
        repository: MypageRecentRepository,
        contents: List<ContentWithEpisodes>
    ): List<MyPageContentViewData> {
        return if (contents.isEmpty()) {
            emptyList()
        } else {
            ArrayList<MyPageContentViewData>(contents.size).apply {
                contents.forEach { content ->
                    add(repository.convertContentToViewData(content, false))
                }
            }
        }
    }

    /**
     * Passes every content id as a string to ShareImageStore.cleanOldShareImage and returns the
     * list unchanged.
     */
    private fun cleanShareImages(list: List<MyPageContentViewData>): List<MyPageContentViewData> {
        ArrayList<String>().apply {
            list.forEach {
                add(it.contentId.toString())
            }
            ShareImageStore.cleanOldShareImage(this)
        }
        return list
    }

    /**
     * Final step of loadLocalRecentData, delegating to attachShareImages.
     */
    private fun applyShareImagesList(list: List<MyPageContentViewData>): List<MyPageContentViewData> {
        return attachShareImages(list)
    }

}
