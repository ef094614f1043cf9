/*
 * Keeps the my-page recent list as a local map reached through loadLocalMap and persisted with
 * saveToLocal. The list is seeded from the local read-history database and, for logged-in users,
 * combined with an offset page from the remote source. The select, selectAll and getSelectCount
 * methods change or count the isSelected flag on MyPageContentViewData entries in that map.
 * deleteSelectData then removes those selected entries: on the server when logged in, and in the
 * read history and the map in both cases. getListData also stamps every content entry with the
 * current edit mode.
 */
package app.mypage.recent

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.mypage.MyPageContentConverter
import app.mypage.MyPageViewData
import io.reactivex.Single

class RecentDetailRepository (
    remoteDataSource: RecentEditRepository
) : CachedRepository<MyPageViewData, MyPageExtras>(
    RecentDetailCache(),
    remoteDataSource
), MyPageContentConverter {

    override fun getKeyPrefix(): String = "mypage:recent:detail"

    /**
     * 선택한 리스트 삭제
     * @param repoKey 키값 prefix
     */
    fun deleteSelectData(repoKey: String): Single<List<MyPageViewData>> {
        // The selected entries and their ids are collected before anything is removed, so the same
        // list drives the API call, the history clearing and the map removal.
        return loadLocalMap(repoKey, MyPageExtras()).flatMap { savedData ->
            val selectedList = savedData.values
                .filterIsInstance<MyPageContentViewData>()
                .filter { it.isSelected }
            val selectedIds = selectedList.map { it.id }

            // Local removal runs inside map, after callApiDelete emits, so a failed delete call
            // leaves the map and the read history unchanged.
            if (LoginManager.getInstance().isLogin()) {
                (remoteDataSource as RecentEditRepository).callApiDelete(selectedIds).map {
                    selectedList.forEach { selected ->
                        LocalDbManager.getInstance().clearContentReadHistory(
                            selected.contentId,
                            RegionSettings.getRegion()
                        ).subscribe()
                        savedData.remove(selected.dataSourceKey)
                    }

                    // The map is saved only after every selected entry has been removed, so a
                    // single write stores the trimmed list.
                    saveToLocal(repoKey)
                    savedData.values.toList()
                }

            } else {
                // Single.just(0) only wraps the guest-side removal in a Single, so that both
                // branches end in the same observeOn.
                Single.just(0).map {
                    selectedList.forEach { selected ->
                        LocalDbManager.getInstance().clearContentReadHistory(selected.contentId, RegionSettings.getRegion()).subscribe()
                        savedData.remove(selected.dataSourceKey)
                    }

                    saveToLocal(repoKey)
                    savedData.values.toList()
                }
            }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
        }
    }

    /**
     * 리스트 아이템 가져오기
     * @param repoKey 키값 prefix
     * @param page 호출할 페이지 넘버
     * @param size 한번에 불러올 item 갯수
     * @param extras 이전 데이터 [MyPageExtras]
     * @param isEditMode 편집모드 여부
     */
    fun getListData(repoKey: String, page: Int, size: Int, extras: MyPageExtras, isEditMode: Boolean): Single<List<MyPageViewData>> {
        // An empty map means nothing has been loaded yet for this key, so the list is built from
        // the database and, when logged in, from the API.
        return loadLocalMap(repoKey, extras).flatMap { savedData ->
            if (savedData.isEmpty()) {
                // 처음 불러오는 케이스, 로컬에 저장된 데이터가 없음
                LocalDbManager.getInstance().selectReadHistoryContent(RegionSettings.getRegion())
                    .flatMap { localContentList ->
                        if (LoginManager.getInstance().isLogin()) {
                            // offset 기반 api 호출
                            getData(repoKey, PagingKey.Offset(page, size), extras)
                                .flatMap { list ->
                                    if (localContentList.isNotEmpty()) {
                                        val viewDataList = localContentList.map {
                                            convertContentToViewData(it, isEditMode)
                                        }
                                        // The old cache is cleared before the combined list is
                                        // stored, and the list is capped at 100 items.
                                        clearCacheData()
                                        cacheList(repoKey, mergeList(list.filterIsInstance<MyPageContentViewData>(), viewDataList).take(100))
                                        saveToLocal(repoKey)
                                    }
                                    // The map is read again after the cache write, so the edit
                                    // mode is applied to whatever is stored now; if the database
                                    // had no history, this read happens without the merge above.
                                    loadLocalMap(repoKey, extras).map { savedData ->
                                        savedData.values
                                            .filterIsInstance<MyPageContentViewData>()
                                            .forEach {
                                                savedData[it.dataSourceKey] = it.copy(isEditMode = isEditMode)
                                            }
                                        savedData.values.toList().take(101)
                                    }
                                }
                        } else {
                           // Guests get only the database history, converted with the requested
                           // edit mode and capped at 100.
                           if (localContentList.isNotEmpty()) {
                                // 비회원
                                val viewDataList = localContentList.map {
                                    convertContentToViewData(it, isEditMode)
                                }
                                clearCacheData()
                                cacheList(repoKey, viewDataList.take(100))
                                saveToLocal(repoKey)
                                // The converted list is returned directly, without reading the
                                // saved map back.
                                Single.just(viewDataList.take(100))
                            } else Single.just(listOf())
                        }
                    }
            } else {
                // A map that is already filled is served without the database or the API. Leaving
                // edit mode clears the selection: an entry with isSelected true and isEditMode
                // false comes back with isSelected false.
                savedData.values
                    .filterIsInstance<MyPageContentViewData>()
                    .forEach {
                        savedData[it.dataSourceKey] = it.copy(
                            isSelected = if (isEditMode) it.isSelected else false,
                            isEditMode = isEditMode
                        )
                    }

                Single.just(savedData.values.toList())
            }
        }
    }

    /**
     * 선택한 아이템 개수 가져오기
     * @param repoKey 키값 prefix
     */
    fun getSelectCount(repoKey: String): Single<Int> {
        // Only content entries count; any other kind of view data in the map is ignored.
        return loadLocalMap(repoKey, MyPageExtras()).map { savedData ->
            savedData.values
                .count { it is MyPageContentViewData && it.isSelected }
        }
    }

     /**
      * 선택한 아이템 처리
      * @param repoKey 키값 prefix
      * @param data 선택된 아이템
      */
    fun select(repoKey: String, data: MyPageViewData): Single<List<MyPageContentViewData>> =
        loadLocalMap(repoKey, MyPageExtras()).map { savedData ->
            if (data is MyPageContentViewData) {
                // The toggle uses the isSelected flag of the passed item, not the stored one, and
                // replaces the entry under the same dataSourceKey.
                savedData[data.dataSourceKey] =
                    data.copy(isSelected = !(data).isSelected)
            }
            // The map is saved even when data is not a content item and nothing changed.
            saveToLocal(repoKey)

            savedData.values
                .filterIsInstance<MyPageContentViewData>()
        }

    /**
     * 전체 선택
     * @param repoKey 키값 prefix
     * @param isAllSelect 전체 선택 여부
     */
    fun selectAll(repoKey: String, isAllSelect: Boolean): Single<List<MyPageContentViewData>> = loadLocalMap(repoKey, MyPageExtras()).map { savedData ->
        savedData
            .values
            .forEach {
                if (it is MyPageContentViewData) {
                    // Each content entry is replaced under its own key, so the map keeps the same
                    // size and order while every flag is set to isAllSelect.
                    savedData[it.dataSourceKey] = it.copy(isSelected = isAllSelect)
                }
            }
        saveToLocal(repoKey)
        savedData.values.filterIsInstance<MyPageContentViewData>()
    }

}
