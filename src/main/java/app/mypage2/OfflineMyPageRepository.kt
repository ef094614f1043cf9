/*
 * Serves the downloaded-content list for the My Page screen from a cached map stored under
 * getRepoKey(), pointing each content item's cover and title images at files in its download
 * folder, and keeps selection state in that same map. The list loaders and the selection methods
 * read the map with loadLocalMap, replace entries by dataSourceKey, then call saveToLocal so later
 * calls see the changes. getListDataOffline turns edit mode on and clears every selection, so it
 * sets up the state that select, selectAll, getSelectCount and deleteSelectedItems then read and
 * change. File deletion goes through DownloadPathHelper.deleteContentSync.
 */
package app.mypage2

import app.log.Logger
import app.mypage.MyPageContentConverter
import app.mypage.MyPageViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import localdb.relation.ContentWithEpisodes
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

/**
 * Downloaded content is served from the local map stored under getRepoKey().
 * DownloadedEpisodeRepository2 (the downloaded contents) is the local source and ErrorOnlyRepository the remote one.
 */
class OfflineMyPageRepository(remoteDataSource: ErrorOnlyRepository) : CachedRepository<MyPageViewData, MyPageExtras>(
    DownloadedEpisodeRepository2(), remoteDataSource), MyPageContentConverter {

    /**
     * clearDownloadedEpisodes passes this prefix to clearCacheData to drop the cached data.
     */
    override fun getKeyPrefix(): String = "mypage:temp"

    /**
     * 离线加载已下载的作品列表
     * @param isSelectMode 是否是选择模式
     */
    fun getListDataOffline(isSelectMode: Boolean = false): Single<List<MyPageViewData>> {
        return loadLocalMap(getRepoKey(), MyPageExtras()).map { data: MutableMap<String, MyPageViewData> ->
            if (data.isEmpty()) {
                // An empty map returns at once, without calling saveToLocal.
                return@map emptyList()
            }
            // This variant takes the user id from LoginManager. The others use the first login user
            // from the database, or "" if there is none.
            val userId = LoginManager.instance.userId
            for (item in data.values.filterIsInstance<MyPageContentViewData>()) {
                // The user id here comes from LoginManager, not from the database as in the other
                // loaders, so the folder it resolves can differ if the two disagree.
                val contentPath = DownloadPathHelper.getEpisodeDownloadedPath(item.contentId, userId = userId)
                // File names are appended straight onto the returned path with no separator added,
                // so a path such as ".../123/" gives ".../123/content_thumbnail.webp".
                val covertPath = "${contentPath}content_thumbnail.webp"
                val coverBgPath = "${contentPath}title_image.webp"
                // Writing into data inside the loop is allowed because filterIsInstance iterates a
                // new list, not the map's own values.
                data[item.dataSourceKey] = item.copy(isSelected = false, isEditMode = isSelectMode, contentImageUrl = covertPath, titleImageUrl = coverBgPath)
            }
            // Saved so that select and selectAll start from the cleared flags and edit mode set
            // here.
            saveToLocal(getRepoKey())
            data.values.toList()
        }
    }

    fun getListData(extras: MyPageExtras): Single<List<MyPageViewData>> {
        // zipWith emits only once both the cached map and the login user list have emitted.
        return loadLocalMap(getRepoKey(), extras).zipWith(LocalDbManager.getInstance().getLoginUser()) { data: MutableMap<String, MyPageViewData>, userList: List<DbUser> ->
            if (data.isEmpty()) {
                return@zipWith emptyList()
            }
            // With no login user, an empty string is passed as the user id.
            val userId = userList.firstOrNull()?.uid ?: ""
            var allDownloadEpisodeCount = 0
            for (item in data.values.filterIsInstance<MyPageContentViewData>()) {
                val contentPath = DownloadPathHelper.getEpisodeDownloadedPath(item.contentId, userId = userId)
                val covertPath = "${contentPath}content_thumbnail.webp"
                val coverBgPath = "${contentPath}title_image.webp"
                data[item.dataSourceKey] = item.copy(contentImageUrl = covertPath, titleImageUrl = coverBgPath)
                // Example: two contents with 3 and 5 downloaded episodes give a total of 8, so the
                // title reads "共有 8 个下载章节".
                allDownloadEpisodeCount += item.downloadedEpisodeCount
            }
            saveToLocal(getRepoKey())
            val newData = data.values.toMutableList()

            // 添加标题项到开头
            if (allDownloadEpisodeCount > 0) {
                val titleText = "共有 ${allDownloadEpisodeCount} 个下载章节"
                newData.add(0, MyPageTitleViewData(-1L, titleText, episodeCount = allDownloadEpisodeCount))
            }
            newData
        }
    }

    fun getListDataNoTitle(): Single<List<MyPageViewData>> {
        // Unlike getListData, there is no empty check, so an empty map still reaches saveToLocal
        // and returns an empty list.
        return loadLocalMap(getRepoKey(), MyPageExtras()).zipWith(LocalDbManager.getInstance().getLoginUser()) { data: MutableMap<String, MyPageViewData>, userList: List<DbUser> ->
            val userId = userList.firstOrNull()?.uid ?: ""
            for (item in data.values.filterIsInstance<MyPageContentViewData>()) {
                val contentPath = DownloadPathHelper.getEpisodeDownloadedPath(item.contentId, userId = userId)
                val covertPath = "${contentPath}content_thumbnail.webp"
                val coverBgPath = "${contentPath}title_image.webp"
                data[item.dataSourceKey] = item.copy(contentImageUrl = covertPath, titleImageUrl = coverBgPath)
            }
            saveToLocal(getRepoKey())
            data.values.toList()
        }
    }

    override fun convertContentToViewData(content: ContentWithEpisodes, isOffline: Boolean): MyPageContentViewData {
        // The super<MyPageContentConverter> form explicitly picks the interface's implementation.
        return super<MyPageContentConverter>.convertContentToViewData(content, isOffline)
    }

    override fun mergeList(list: List<MyPageContentViewData>, newList: List<MyPageContentViewData>): List<MyPageContentViewData> {
        return super<MyPageContentConverter>.mergeList(list, newList)
    }

    fun deleteAllItems(list: List<MyPageContentViewData>) {
        // One try wraps the whole loop, so an exception on one content skips every later deletion;
        // it is logged and not rethrown, and the cached map is left unchanged.
        try {
            // 获取当前登录用户ID
            val userId = LoginManager.instance.userId
            list.forEach {
                // 删除本地下载文件
                DownloadPathHelper.deleteContentSync(it.contentId, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("清除本地下载作品失败:$e")
        }
    }

    /**
     * 清除所有已下载的章节
     */
    fun clearDownloadedEpisodes() {
        // 清除本地缓存数据
        clearCacheData(getKeyPrefix())
        // The clearing step only runs once subscribed; its result is not observed here.
        LocalDbManager.getInstance().reserveClearDownloadedEpisodes().subscribe()
    }

    fun select(data: MyPageViewData) : Single<List<MyPageContentViewData>> {
        return loadLocalMap(getRepoKey(), MyPageExtras())
            .map { cachedData: MutableMap<String, MyPageViewData>? ->
                if (data is MyPageContentViewData) {
                    val data1 = data as MyPageContentViewData
                    val key = data.dataSourceKey
                    // The stored entry is built from the passed-in object, not from the cached
                    // one, so its other fields come from the caller. Data that is not a content
                    // item is only saved and returned.
                    cachedData!![key] = data1.copy(isSelected = !data1.isSelected)
                }
                saveToLocal(getRepoKey())
                // Title items are filtered out of the result.
                cachedData!!.values.filterIsInstance<MyPageContentViewData>()
            }
    }

    /**
     * 全选/取消全选
     * [isSelectMode] 是否全部选中
     * */
    fun selectAll(isSelectMode: Boolean): Single<List<MyPageContentViewData>> {
        return loadLocalMap(getRepoKey(), MyPageExtras())
            .map { cachedData: MutableMap<String, MyPageViewData>? ->
                cachedData!!.values.filterIsInstance<MyPageContentViewData>().forEach {
                    val key = it.dataSourceKey
                    // Replacing entries while iterating is possible because the loop walks the
                    // filtered copy.
                    cachedData[key] = it.copy(isSelected = isSelectMode)
                }
                saveToLocal(getRepoKey())
                cachedData.values.filterIsInstance<MyPageContentViewData>()
            }
    }

    /**
     * Takes an explicit repoKey instead of getRepoKey() and only counts the items whose isSelected
     * is true; nothing is saved.
     */
    fun getSelectCount(repoKey: String): Single<Int> {
        return loadLocalMap(repoKey, MyPageExtras()).map { cachedData: Map<String, MyPageViewData>? ->
            cachedData!!.values.count {
                if (it is MyPageContentViewData) {
                    it.isSelected
                }else {
                    false
                }
            }
        }
    }

    /**删除选中下载的内容*/
    fun deleteSelectedItems(): Single<List<MyPageContentViewData>> {
        // The map's emission is moved to the io scheduler before it is zipped with the login user.
        return loadLocalMap(getRepoKey(), MyPageExtras())
            .observeOn(DelegatingSchedulerProvider.getInstance().io())
            .zipWith(LocalDbManager.getInstance().getLoginUser()) { cachedData: MutableMap<String, MyPageViewData>?, userList: List<DbUser>? ->
                // 删除选中项的本地下载文件，返回未选中的项
                val userId = userList?.firstOrNull()?.uid ?: ""
                val list = mutableListOf<MyPageContentViewData>()
                cachedData!!.values.filterIsInstance<MyPageContentViewData>().forEach { item ->
                    if (item.isSelected) {
                        // 删除本地下载文件
                        DownloadPathHelper.deleteContentSync(item.contentId, userId)
                        // Removal happens during iteration of the filtered copy, so the map itself
                        // is not iterated while it changes.
                        cachedData.remove(item.dataSourceKey)
                    } else {
                        list.add(item)
                    }
                }

                saveToLocal(getRepoKey())
                // The result holds only the unselected content items that remain in the map after
                // saving.
                list
            }
    }

}
