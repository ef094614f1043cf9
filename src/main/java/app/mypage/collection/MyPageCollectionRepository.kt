/*
 * Keeps a locally cached map of my page collection entries for each repo key and lets the user
 * toggle, count and delete selected items. The toggle and delete methods load that map with
 * loadLocalMap, change entries keyed by dataSourceKey, then call saveToLocal with the same key so
 * the change persists. Deletion first asks the remote data source to delete the selected ids and
 * edits the cache only after that call emits.
 */
package app.mypage.collection

import app.mypage.MyPageContentConverter
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import io.reactivex.Single

class MyPageCollectionRepository(
    remoteDataSource: MyCollectionRemoteDataSource
) : CachedRepository<MyPageViewData, MyPageExtras>(
    MyCollectionCache(), remoteDataSource
), MyPageContentConverter {
    override fun getKeyPrefix(): String = "mypage:collection"

    /**
     * Replaces the item's entry with a copy whose isSelected is flipped. A non-content item leaves
     * the map unchanged, but it is still saved.
     */
    fun select(repoKey: String, data: MyPageViewData): Single<List<MyPageContentViewData>> {
        return loadLocalMap(repoKey, MyPageExtras())
            .map { savedData ->
                if (data is MyPageContentViewData) {
                    savedData[data.dataSourceKey] = data.copy(isSelected = !data.isSelected)
                }

                saveToLocal(repoKey)
                // take runs before filterIsInstance, so non-content values count toward the 10000
                // cap.
                savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>()
            }
    }

    fun hasMoreData(repoKey: String, extras: MyPageExtras): Single<Int> {
        return loadLocalMap(repoKey, extras)
            .map { savedData ->
                val titleData = savedData.values.filterIsInstance<MyPageTitleViewData>().firstOrNull()
                // Counts every cached value, title included. Gives -1 when the first title entry
                // lacks more data or no title exists.
                if (titleData?.hasMoreData == true) { savedData.values.size } else { -1 }
            }
    }

    /**
     * Keeps at most 10001 items, one more than the other readers' 10000 limit.
     */
    fun getListData(repoKey: String, extras: MyPageExtras): Single<List<MyPageViewData>> {
        return getData(repoKey, extras = extras)
            .map { it.take(10000 + 1) }
    }

    fun getLocalData(repoKey: String): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras())
            .map { savedData -> savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>() }
    }

    /**
     * Yields 0 for an empty cache or when nothing is selected.
     */
    fun getSelectCount(repoKey: String): Single<Int> {
        return loadLocalMap(repoKey, MyPageExtras())
            .map { savedData -> savedData.values.toList().take(10000).filterIsInstance<MyPageContentViewData>().count { it.isSelected } }
    }

    fun selectAll(repoKey: String, isSelect: Boolean): Single<List<MyPageContentViewData>> {
        return loadLocalMap(repoKey, MyPageExtras())
            .map { savedData ->
                savedData.values.forEach {
                    if (it is MyPageContentViewData) {
                        savedData[it.dataSourceKey] = it.copy(isSelected = isSelect)
                    }
                }

                saveToLocal(repoKey)
                savedData.values.filterIsInstance<MyPageContentViewData>()
            }
    }

    fun deleteSelectData(repoKey: String): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras())
            .flatMap { savedData ->
                val deleteList = savedData.values.filterIsInstance<MyPageContentViewData>().filter { it.isSelected }
                (remoteDataSource as MyCollectionRemoteDataSource).callApiDelete(deleteList.map { it.id }).map { result ->
                    deleteList.forEach { data ->
                        savedData.remove(data.dataSourceKey)
                    }

                    // If callApiDelete fails, nothing is removed from the cache or saved.
                    saveToLocal(repoKey)
                    savedData.values.toList().take(10000 + 1)
                }
            }
    }
}
