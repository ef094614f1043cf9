/*
 * Lists one content's downloaded episodes for the my-page screen, reading only the local database.
 * getData zips the region's downloaded-episode rows with the login user list. It keeps each
 * episode whose files are still present for that user. It hands the rest to the database as
 * reserved deletions before emitting the kept list.
 */
package app.mypage2

import app.common.model.UseType2
import app.mypage.MyPageViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.ReserveDeleteInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.LocalDataSource
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import io.reactivex.Single

class DownloadedEpisodeRepository : LocalDataSource<MyPageViewData, MyPageExtras> {
    /**
     * useType을 String으로 받아서 UseType2 enum 으로 바꿔줌
     * */
    private fun parseUseType(useType: String?): UseType2 {
        // Matching ignores case, so "rental" gives RENTAL; "WAITFREE" maps to GIDAMOO, and null or
        // any other text gives NONE.
        val detailPageType = when {
            UseType2.FREE.name.equals(useType, true) -> { UseType2.FREE }
            UseType2.PREVIEW.name.equals(useType, true) -> { UseType2.PREVIEW }
            "WAITFREE".equals(useType,true) -> { UseType2.GIDAMOO }
            UseType2.RENTAL.name.equals(useType, true) -> { UseType2.RENTAL }
            UseType2.POSSESSION.name.equals(useType, true) -> { UseType2.POSSESSION }
            UseType2.LIMIT_WAIT_FREE.name.equals(useType, true) -> { UseType2.LIMIT_WAIT_FREE }
            else -> { UseType2.NONE }
        }
        return detailPageType
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        return LocalDbManager.getInstance()
            .selectDownloadedEpisodes(extras.contentId, RegionSettings.getRegion())
            .zipWith(LocalDbManager.getInstance().getLoginUser(),
            { it, loginUserList ->
                val enableList = mutableListOf<MyPageEpisodeViewData>()
                val deleteList = mutableListOf<ReserveDeleteInfo>()
                // With no login user, the uid falls back to an empty string, which is then used
                // for both the file check and the deletion entries.
                val userId = loginUserList.firstOrNull()?.uid ?: ""
                
                it.forEach { db ->
                    val useType = parseUseType(db.useType)

                    // Alive records are skipped entirely: they are neither listed nor reserved for
                    // deletion.
                    if (db.isAlive.not()) {
                        if (
                                DownloadPathHelper
                                    .checkEpisodeDownloadFiles(db.contentId, db.episodeId, userId)
                        ) {
                            // episodeId fills both of the first two constructor arguments.
                            enableList.add(
                                MyPageEpisodeViewData(
                                    db.episodeId,
                                    db.episodeId,
                                    db.contentId,
                                    db.episodeTitle,
                                    db.contentEpisodeImageUrl,
                                    db.purchasedDateTime,
                                    db.serialStartDateTime,
                                    db.expireDate,
                                    db.episodeNumber,
                                    useType,
                                    db.useTypeImageKey,
                                    language = db.language,
                                    isAdult = db.adult
                                )
                            )
                        } else {
                            // An episode whose files are missing for this user is queued for
                            // deletion under the current region.
                            deleteList.add(
                                ReserveDeleteInfo(db.contentId, db.episodeId, userId, RegionSettings.getRegion(), true)
                            )
                        }
                    }
                }

                // Runs synchronously inside the zip function, before the list is emitted, and is
                // called even when deleteList is empty.
                LocalDbManager.getInstance().reserveDeleteDownloadedEpisodeListSync(deleteList)
                enableList.toList()
            }
        )
    }

    /**
     * Writes nothing; getData reads the database afresh on each call.
     */
    override fun saveDataList(repoKey: String, dataList: List<MyPageViewData>) {
    }

    override fun removeDataList(repoKey: String) {
    }
}
