/*
 * Builds explore and topic page lists by taking remote results from ExploreRepository and
 * combining them with other sources through RxJava zipWith. On the first page it can prepend the
 * main top bar. On the featured first page it can also splice in a locally stored recent-reading
 * section for logged-out users, and then a newcomer-device banner when a preference flag is set.
 * Inserted sections copy the cursor and hasNext of the last item. Recommendation and newcomer
 * sources fall back to empty lists on error, so those steps leave the list unchanged.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarStore
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import app.mypage.MyPageViewData
import app.mypage.recent.MypageRecentRepository
import io.reactivex.Single
class ExploreRepository2(remoteDataSource: ExploreRepository)
    : CachedRepository<ExploreItem, Unit>(ExploreCacheDataSource(), remoteDataSource) {

    // 本地缓存
    private val pref: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)

    /**
     * Wraps the remote page in up to three zipWith steps. Each step emits only after both of its
     * sources emit.
     */
    fun loadExploreData(
        isFirstPage: Boolean,
        type: String,
        cursor: String,
        pageSize: Int
    ): Single<List<ExploreItem>> {
        val remoteRepo = remoteDataSource as ExploreRepository
        var loadSingle = remoteRepo.loadExploreData(type, cursor, pageSize)
        // The top bar is added only on the first page when the store reports one. A null top bar
        // leaves the list as it is.
        if (isFirstPage && MainTopBarStore.hasMainTopBar()) {
            loadSingle = loadSingle.zipWith(
                MainTopBarStore.getSingleMainTopBar()
            ) { orgList, topBar ->
                val newList = mutableListOf<ExploreItem>()
                topBar?.let {
                    newList.add(ExploreItem.ExploreTopBarSection(it))
                }
                newList.addAll(orgList)
                return@zipWith newList
            }
        }

        // This applies only to the featured tab's first page. The history merge runs before the
        // newcomer step, so a list starting with TIPS_NAVBAR ends up as navbar, newcomer banner,
        // history slide, then the rest.
        if (type == "explore_featured" && isFirstPage) {
            // Local recent data is merged only for logged-out users. For logged-in users the
            // server's history section is kept as sent.
            if (!LoginManager.getInstance().isLogin()) {
                loadSingle = loadSingle.zipWith(
                    ServiceLocator.getObj(MypageRecentRepository::class.java).loadLocalRecentData()
                ) { exploreItems, myPageList ->

                    return@zipWith mergeHistoryWithRecent(exploreItems, myPageList)
                }
            }

            if (pref.newcomerNewDevice) {
                loadSingle = loadSingle.zipWith(
                    loadNewcomerDevice()
                ) { exploreItems, newcomerList ->
                    val newList = mutableListOf<ExploreItem>()
                    insertNewcomerSection(newcomerList.firstOrNull(), exploreItems, newList)
                    return@zipWith newList
                }
            }
        }
        return loadSingle
    }

    /**
     * Copies exploreItems into newList and adds one banner after the first TIPS_NAVBAR, else after
     * the first BANNER_LIVE, else at the front. A null item copies the list unchanged. Example:
     * [A, LIVE, B] with no navbar gives [A, LIVE, banner, B].
     */
    private fun insertNewcomerSection(newcomerItem: MainViewData.MainNewcomerDeviceViewData?, exploreItems: List<ExploreItem>, newList: MutableList<ExploreItem>) {
        val exploreLastItem = exploreItems.lastOrNull()
        // The banner takes the paging cursor and hasNext of the last item. An empty list falls
        // back to the blank cursor and hasNext true.
        val lastItemCursor = exploreLastItem?.cursor ?: ""
        val lastItemHasNext = exploreLastItem?.hasNext ?: true
        if (null != newcomerItem) {
            val newcomerSection = newcomerItem?.let { ExploreItem.BannerData(it, lastItemCursor, lastItemHasNext) }
            // 插在第一个 TIPS_NAVBAR 之后，其次第一个 BANNER_LIVE 之后，都没有则插在最前
            var index = exploreItems.indexOfFirst { item ->
                item is ExploreItem.ExploreRootViewData && item.subType == ExploreSubType.TIPS_NAVBAR
            }

            if (index == -1) {
                index = exploreItems.indexOfFirst { item ->
                    item is ExploreItem.ExploreRootViewData && item.subType == ExploreSubType.BANNER_LIVE
                }
            }

            if (index == -1) {
                newList.add(newcomerSection!!)
            }

            // When index is -1 nothing matches here, so the banner appears once, at the front.
            exploreItems.forEachIndexed { i, item ->
                newList.add(item)
                if (i == index) newList.add(newcomerSection!!)
            }

        } else {
            newList.addAll(exploreItems)
        }
    }

    /**
     * Replaces the server's HISTORY_SLIDE with a section built from local and server recent
     * entries, then inserts it after an anchor section.
     */
    private fun mergeHistoryWithRecent(
        exploreItems: List<ExploreItem>,
        myPageList: List<MyPageViewData>
    ): List<ExploreItem> {
        var existingHistoryItem: ExploreItem.ExploreRootViewData? = null
        var normalItems = mutableListOf<ExploreItem>()
        val resultList = mutableListOf<ExploreItem>()
        val recentItems = mutableListOf<ExploreItem.RecentItem>()

        // Every HISTORY_SLIDE is dropped from the list. If there are several, the last one
        // supplies the recent entries, the id and the jump settings.
        exploreItems.forEach { exploreItem ->
            if (exploreItem is ExploreItem.ExploreRootViewData &&
                exploreItem.subType == ExploreSubType.HISTORY_SLIDE) {
                existingHistoryItem = exploreItem
            } else {
                normalItems.add(exploreItem)
            }
        }

        // With no local recent data, the result has no history section at all, even if the server
        // sent one.
        if (myPageList.isEmpty()) {
            return normalItems
        }

        val lastExploreItem = exploreItems.lastOrNull()
        val sectionCursor = lastExploreItem?.cursor ?: ""
        val sectionHasNext = lastExploreItem?.hasNext ?: true
        // Only MyPageContentViewData entries become recent items. Each one links to
        // viewer/contentId/episodeId, and a missing thumbnail or title becomes blank.
        myPageList.forEach { myPageItem ->
            if (myPageItem is MyPageContentViewData) {

                val mainURL = "viewer/${myPageItem.contentId}/${myPageItem.episodeId}"
                recentItems.add(
                    ExploreItem.RecentItem(
                        thumbnailImage = myPageItem.sharingThumbnailImage ?: "",
                        contentId = myPageItem.contentId.toString(),
                        episodeId = myPageItem.episodeId,
                        contentTitle = myPageItem.contentTitle ?: "",
                        subTitle = myPageItem.title,
                        backgroundColor = myPageItem.bgColor,
                        landingUrl = mainURL
                    )
                )
            }
        }

        // 添加最近数据直到达到上限 (10项)
        val mergedHistoryItem = existingHistoryItem
        // All local items are kept. Server entries are appended only while the total is under 10,
        // and duplicates are not filtered. Example: 3 local and 9 server entries give 3 + 7 = 10,
        // while 12 local entries take no server ones.
        mergedHistoryItem?.recent?.forEach { item ->
            if (recentItems.size < 10) {
                recentItems.add(item)
            }
        }

        // Reuses the server section's id, jump text and button flag when present. The section is
        // marked as last data when the final remote item has no next page.
        val historySlideItem = ExploreItem.ExploreRootViewData(
            id = mergedHistoryItem?.id ?: "",
            mainType = ExploreSectionType.HISTORY,
            subType = ExploreSubType.HISTORY_SLIDE,
            title = "最近在看",
            isLastData = !sectionHasNext,
            jumpText = mergedHistoryItem?.jumpText ?: "",
            showJumpButton = mergedHistoryItem?.showJumpButton ?: true,
            cursor = sectionCursor,
            recent = recentItems
        )

        // 找到 TIPS_NAVBAR 的索引
        var insertIndex = -1
        // Unlike the newcomer insertion, this loop overwrites on every match. The anchor is
        // therefore the last TIPS_NAVBAR, else the last BANNER_LIVE, else the front.
        normalItems.forEachIndexed { index, item ->
            if (item is ExploreItem.ExploreRootViewData && item.subType == ExploreSubType.TIPS_NAVBAR) {
                insertIndex = index
            }
        }
        if (insertIndex == -1) {
            // 如果没找到 TIPS_NAVBAR 则找 BANNER_LIVE
            normalItems.forEachIndexed { index, item ->
                if (item is ExploreItem.ExploreRootViewData && item.subType == ExploreSubType.BANNER_LIVE) {
                    insertIndex = index
                }
            }
        }

        if (insertIndex == -1) {
            resultList.add(historySlideItem)
        }

        normalItems.forEachIndexed { index, item ->
            resultList.add(item)
            if (index == insertIndex) {
                resultList.add(historySlideItem)
            }
        }
        return resultList
    }

    /**
     * Errors become an empty list, which insertNewcomerSection treats as no banner.
     */
    private fun loadNewcomerDevice(): Single<List<MainViewData.MainNewcomerDeviceViewData>> {
        return ServiceLocator.getObj(MainContentRepository::class.java).getMainNewcomerDeviceInfo()
            .onErrorReturn {
                emptyList()
            }
    }

    /**
     * On the first page, topic data is zipped with recommendations and ordered as header, optional
     * top bar, recommendations, then topic data. Later pages return the remote list unchanged.
     */
    fun loadTopicData(isFirstPage: Boolean): Single<List<ExploreItem>> {
        val remoteRepo = remoteDataSource as ExploreRepository
        return if (isFirstPage) {
            remoteRepo.loadTopicData(isFirstPage)
                .zipWith(
                    loadTopicRecommend()
                ) { orgList, topicList ->
                    val newList = mutableListOf<ExploreItem>()
                    newList.add(ExploreItem.ExploreHeaderSection())
                    MainTopBarStore.hasMainTopBar {
                        newList.add(ExploreItem.ExploreTopBarSection(MainTopBarStore.getMainTopBar(), false))
                    }
                    newList.addAll(topicList)
                    newList.addAll(orgList)
                    return@zipWith newList
                }
        } else {
            remoteRepo.loadTopicData(isFirstPage)
        }
    }

    /**
     * Failures yield an empty list, so the first topic page still emits.
     */
    private fun loadTopicRecommend(): Single<List<ExploreItem>> {
        return (remoteDataSource as ExploreRepository)
            .loadTopicRecommendData().onErrorReturn {
                emptyList()
            }
    }

    fun upSquareTime(methodData: List<ExploreItem>?, time: Long): Single<ExploreItem.ExploreSquareTime> {
        return (remoteDataSource as ExploreRepository).upSquareTime(methodData, time)
    }

    override fun getKeyPrefix(): String {
        return "main:explore"
    }
}
