/*
 * Turns downloaded-episode rows from the local database into one MyPageViewData entry per content
 * for the My Page list. getData reads every stored row and hands the list to groupByContent, which
 * folds rows sharing a contentId into a single item carrying a downloaded-episode count. The
 * repoKey, paging key and extras are not used, so every request gets the same full list.
 */
package app.mypage2

import app.mypage.MyPageViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeContentInfo
import com.obnevik.kakaowebtoon.framework.repository.LocalDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import io.reactivex.Single

class DownloadedEpisodeRepository2: LocalDataSource<MyPageViewData, MyPageExtras> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        // The grouping runs inside map on each emitted row list. Because groupByContent returns
        // MyPageContentViewData, that type must be a MyPageViewData for the result to compile as
        // the declared list.
        return LocalDbManager.getInstance().selectDownloadedEpisodeContentInfoAll()
            .map { list -> return@map groupByContent(list) }
    }

    private fun groupByContent(list: List<DbDownloadEpisodeContentInfo>): List<MyPageContentViewData> {
        // LinkedHashMap keeps contents in the order their first row appears. For rows A, B, A the
        // result is A (count 2) then B (count 1). An empty input gives an empty list.
        val map = LinkedHashMap<Long, MyPageContentViewData>()
        list.map { item ->
            val contentId = item.contentId

            if (map.containsKey(contentId)) {
                // A repeat row rebuilds the whole entry from the current row, so title, images,
                // colour, language and adult flag come from the last row for that content. Only
                // the count carries over.
                val downloadedEpisodeCount = map[contentId]!!.downloadedEpisodeCount + 1
                map[contentId] = MyPageContentViewData(
                    item.contentId,
                    item.contentId,
                    item.title,
                    item.contentImageUrl,
                    item.titleImageUrl,
                    item.bgImageUrl,
                    item.bgColor,
                    language = item.language,
                    downloadedEpisodeCount = downloadedEpisodeCount,
                    isAdult = item.adult
                )
            } else {
                map[contentId] = MyPageContentViewData(
                    item.contentId,
                    item.contentId,
                    item.title,
                    item.contentImageUrl,
                    item.titleImageUrl,
                    item.bgImageUrl,
                    item.bgColor,
                    language = item.language,
                    downloadedEpisodeCount = 1,
                    isAdult = item.adult
                )

            }
        }
        val result = mutableListOf<MyPageContentViewData>()
        map.forEach { (_, item) ->
            result.add(item)
        }
        return result
    }

    override fun removeDataList(repoKey: String) {

    }

    override fun saveDataList(repoKey: String, dataList: List<MyPageViewData>) {

    }

}
