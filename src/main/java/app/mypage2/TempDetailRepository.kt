/*
 * Keeps a per-content list of downloaded episodes for a detail screen with an edit mode, built as
 * a CachedRepository over DownloadedEpisodeRepository and a StubDownloadRepository. Each public
 * call first loads the stored map through loadLocalMap, then a private helper reads or rewrites
 * its MyPageEpisodeViewData entries. Selection and thumbnail helpers write back through
 * saveToLocal. Deletion removes files through DownloadPathHelper and then re-caches what is left.
 * Calls that need the user id zip the map with the logged-in user list, so either source failing
 * fails the call.
 */
package app.mypage2

import app.mypage.MyPageViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

class TempDetailRepository(remoteDataSource: StubDownloadRepository) : CachedRepository<MyPageViewData, MyPageExtras>(
    DownloadedEpisodeRepository(), remoteDataSource
){

    override fun getKeyPrefix() = "mypage:temp:detail"

    private fun removeSelectedEpisodes(
        repoKey: String,
        contentId: Long,
        savedData: MutableMap<String, MyPageViewData>,
        userList: List<DbUser>
    ): List<MyPageViewData> {
        // Only the first logged-in user's uid is used. With no user, the empty-string fallback is
        // passed to DownloadPathHelper.
        val uid = userList.firstOrNull()?.uid ?: ""

        val filteredList = mutableListOf<MyPageViewData>()
        // A selected episode is always dropped from the result. Its files are deleted only when
        // episodeId is non-null, so a selected episode without an id leaves its files on disk. All
        // other items, including non-episode ones, are kept.
        savedData.forEach { (_, item) ->
            if (item is MyPageEpisodeViewData && item.isSelected) {
                item.episodeId?.let { episodeId ->
                    DownloadPathHelper.deleteEpisodeSync(contentId, episodeId, uid)
                }
            } else {
                filteredList.add(item)
            }
        }

        // clearCacheData runs before cacheList, so the cache is refilled with only the kept items
        // under repoKey.
        clearCacheData()
        cacheList(repoKey, filteredList)

        return filteredList
    }

    private fun attachThumbnailPaths(
        repoKey: String,
        editMode: Boolean,
        savedData: MutableMap<String, MyPageViewData>,
        userList: List<DbUser>
    ): List<MyPageViewData> {
        val uid = userList.firstOrNull()?.uid ?: ""

        savedData.values
            .filterIsInstance<MyPageEpisodeViewData>()
            .forEach { item ->
                val downloadTargetPath = DownloadPathHelper.getEpisodeDownloadedPath(
                    contentId = item.contentId,
                    episodeId = item.episodeId,
                    userId = uid
                )
                // The file name is appended with no separator. The downloaded path must therefore
                // already end with one for the thumbnail to be found.
                val thumbnailImagePath = "${downloadTargetPath}episode_thumbnail.webp"

                // Every episode gets the same editMode value. The copy replaces the entry under
                // its dataSourceKey, so later reads see the local thumbnail path.
                item.copy(contentImageUrl = thumbnailImagePath, isEditMode = editMode)
                    .also { converted ->
                        savedData[item.dataSourceKey] = converted
                    }
            }

        saveToLocal(repoKey)

        return savedData.values.toList()
    }

    private fun savedValuesToList(savedData: Map<String, MyPageViewData>): List<MyPageViewData> {
        return savedData.values.toList()
    }

    private fun countSelected(
        savedData: Map<String, MyPageViewData>,
    ): Int {
        return savedData.values.count { item ->
            item is MyPageEpisodeViewData && item.isSelected
        }
    }

    private fun toggleSelection(
        item: MyPageViewData,
        repoKey: String,
        savedData: MutableMap<String, MyPageViewData>,
    ): List<MyPageViewData> {
        if (item is MyPageEpisodeViewData) {
            // The new flag is the inverse of the passed-in item, not of the stored one. If the
            // caller passes isSelected=false, the stored entry becomes true. A non-episode item
            // changes nothing but still triggers saveToLocal.
            savedData[item.dataSourceKey] = item.copy(isSelected = !item.isSelected)
        }

        saveToLocal(repoKey)

        return savedData.values.toList()
    }

    private fun selectAllItems(
        repoKey: String,
        selected: Boolean,
        savedData: MutableMap<String, MyPageViewData>,
    ): List<MyPageViewData> {
        savedData.entries.forEach { entry ->
            if (entry.value is MyPageEpisodeViewData) {
                // Selecting or clearing all also forces isEditMode to true on every episode.
                val converted = (entry.value as MyPageEpisodeViewData)
                    .copy(isSelected = selected, isEditMode = true)
                savedData[entry.value.dataSourceKey] = converted
            }
        }

        saveToLocal(repoKey)

        return savedData.values.toList()
    }

    fun deleteSelectedItems(repoKey: String, contentId: Long): Single<List<MyPageViewData>> {
        // observeOn moves the loaded map onto the io scheduler before it is zipped with the user
        // list, ahead of the blocking file deletion.
        return loadLocalMap(repoKey, MyPageExtras(contentId = contentId))
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
            .zipWith(LocalDbManager.getInstance().getLoginUser()) { savedData, user ->
                return@zipWith removeSelectedEpisodes(
                    repoKey = repoKey,
                    contentId = contentId,
                    savedData = savedData,
                    userList = user
                )
            }
    }

    fun getLocalData(repoKey: String, contentId: Long, editMode: Boolean): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras(contentId = contentId))
            .zipWith(LocalDbManager.getInstance().getLoginUser()) { savedData, user ->
                return@zipWith attachThumbnailPaths(
                    repoKey = repoKey,
                    editMode = editMode,
                    savedData = savedData,
                    userList = user
                )
            }
    }

    // region select
    fun getSelectCount(repoKey: String): Single<Int> {
        // This uses MyPageExtras with no contentId, unlike the other calls here.
        return loadLocalMap(repoKey, MyPageExtras())
            .map { savedData ->
                return@map countSelected(savedData)
            }
    }

    fun select(
        repoKey: String,
        contentId: Long,
        data: MyPageViewData
    ): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras(contentId = contentId))
            .map { savedData ->
                return@map toggleSelection(
                    item = data,
                    repoKey = repoKey,
                    savedData = savedData
                )
            }
    }
    // endregion


    fun selectAll(repoKey: String, contentId: Long, selected: Boolean): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras(contentId = contentId))
            .map { savedData ->
                return@map selectAllItems(
                    repoKey = repoKey,
                    selected = selected,
                    savedData = savedData
                )
            }
    }

    /**
     * Returns the stored entries unchanged, with no thumbnail, edit-mode rewrite or save.
     */
    fun getLocalData(repoKey: String, contentId: Long): Single<List<MyPageViewData>> {
        return loadLocalMap(repoKey, MyPageExtras(contentId = contentId))
            .map { savedData ->
                return@map savedValuesToList(savedData)
            }
    }
}
