/*
 * Builds the flat list of my-page rows from the server's recent-reading response. The rows are a
 * title row, one card per last-read episode and an optional more row, followed by a title row and
 * cards for recommended content. getData gathers content ids and read dates from at most three
 * entries in extras and calls the history API inside ApiRequestManager.checkResponse. It then
 * flatMaps the ApiResponse through toSingle, which builds the rows on success or emits an
 * ApiException on failure. While building, CommonPref click records decide whether update badges
 * are dropped from a card.
 */
package app.mypage.recent

import android.graphics.Color

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.RecommendType
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyRecentApiData

import app.config.DateUtils
import app.api.HistoryApi2
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.toUseType
import app.mypage.MyPageViewData
import app.util.ColorUtils2
import network.error.ApiException

import io.reactivex.Single
import io.reactivex.SingleSource

class MyRecentRepository : DataRepository<MyPageViewData, MyRecentApiData, MyPageExtras> {

    /**
     * Resolved once when the repository is created; buildItems reads per-content click records
     * from it.
     */
    private var commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    private fun buildItems(data: MyRecentApiData?): List<MyPageViewData> {
        val list = ArrayList<MyPageViewData>()
        // Passed as the default to ColorUtils2.stringColorToInt for every card, in both sections.
        val backColor = Color.parseColor("#121212")

        // True only when the flag is exactly false; null data, a null section or a null flag all
        // give false, so no more row is added.
        val needMoreButton = data?.episodeReadSummarySection?.lastEpisodeReadSummaries == false

        // 타이틀/더보기 항목은 0부터 내려가는 음수 id를 사용
        var itemId = 0L

        // 최근 본 작품
        data?.episodeReadSummarySection?.run {
            if (!sectionTitle?.text.isNullOrEmpty()) {
                list.add(MyPageTitleViewData(id = 0L, title = sectionTitle?.text, userNickName = sectionTitle?.value?.userNickName, contentTitle = sectionTitle?.value?.contentTitle, genre = sectionTitle?.value?.genre))
                // Moves the counter below the title's id 0. With a title and a more row, the ids
                // are title 0, more -1 and recommendation title -2. Without this title, the ids
                // are more 0 and recommendation title -1.
                itemId = -1L
            }

            // Summaries without lastEpisodeRead.content are skipped, but forEachIndexed still
            // counts them, so currentIndex values can have gaps.
            episodeReadSummaries?.let { summaries ->
                summaries.forEachIndexed { index, item ->
                    item.lastEpisodeRead?.content?.let { content ->
                        val backgroundColor =
                            ColorUtils2.stringColorToInt(content.backgroundColor, backColor)
                        // The title falls back from episode title to content title to an empty
                        // string, and a missing episode id becomes 0.
                        MyPageContentViewData(
                            id = item.id,
                            contentId = content.id,
                            title = item.lastEpisodeRead?.episode?.title ?: (content.title ?: ""),
                            contentImageUrl = content.featuredCharacterImageB,
                            featuredCharacterImageA = content.featuredCharacterImageA,
                            titleImageUrl = content.titleImageB,
                            bgImageUrl = content.backgroundImage,
                            bgColor = backgroundColor,
                            contentTitle = content.title,
                            episodeId = item.lastEpisodeRead?.episode?.id ?: 0,
                            readDate = DateUtils.getDateFromServerString(item.lastEpisodeRead?.readDateTime),
                            isAdult = content.adult,
                            episodeUseType = item.lastEpisodeRead?.episode?.useType.toUseType(),
                            language = content.language,
                            brand = content.brand.toBrandDataList(),
                            currentIndex = index,
                            isSuperWaitForFree = content.superWaitForFree ?: false
                        ).run {
                            // Update badges are hidden only for content with a stored click whose
                            // time is positive and falls on today; otherwise the brand list is
                            // kept as built.
                            if (commonPref.hasMyKeepContentClick(contentId) && hasUpdateBrand()) {
                                val clickTime = commonPref.getMyKeepContentClickTime(contentId)
                                if (clickTime > 0 && DateUtils.isToday(clickTime)) {
                                    // If brand is null, the let is skipped and the brand stays
                                    // null.
                                    brand?.filterNot { it.genre == "HAVE_UPDATE_FREQUENTLY" || it.genre == "HAVE_UPDATE" }?.let {
                                        this.brand = it
                                    }
                                }
                            }
                            list.add(this)
                        }
                    }
                }

                // This sits inside the summaries let, so a null summaries list never gets a more
                // row even when the flag is false.
                if (needMoreButton) {
                    list.add(MyPageMoreViewData(itemId, ""))
                    // Decremented so the recommendation title below takes the next lower id.
                    itemId--
                }
            }
        }

        // 추천 작품
        data?.recommendContentSection?.run {
            if (!sectionTitle?.text.isNullOrEmpty()) {
                // Uses the current counter without decrementing it, since no synthetic row
                // follows.
                list.add(MyPageTitleViewData(id = itemId, title = sectionTitle?.text, userNickName = sectionTitle?.value?.userNickName, contentTitle = sectionTitle?.value?.contentTitle, genre = sectionTitle?.value?.genre))
            }
            // recommendType, the recommend ids, genre fields, toros log and experimentCode come
            // from the section, so every card here shares them. index is 1-based, while
            // currentIndex is 0-based.
            contents?.forEachIndexed { index, item ->
                val backgroundColor = ColorUtils2.stringColorToInt(item.backgroundColor, backColor)
                list.add(
                    MyPageRecommendContentViewData(
                        contentId = item.id,
                        title = "${item.title}",
                        contentImageUrl = item.featuredCharacterImageB,
                        featuredCharacterImageA = item.featuredCharacterImageA,
                        titleImageUrl = item.titleImageB,
                        bgImageUrl = item.backgroundImage,
                        bgColor = backgroundColor,
                        isAdult = item.adult,
                        recommendType = toRecommendType(recommendType),
                        recommendContentId = recommendContentId,
                        recommendGenreName = recommendGenreName,
                        recommendGenreCode = recommendGenreCode,
                        index = index + 1,
                        torosHashKey = torosLog?.hashKey,
                        impressionId = torosLog?.impressionId,
                        brand = item.brand.toBrandDataList(),
                        currentIndex = index,
                        isSuperWaitForFree = item.superWaitForFree ?: false,
                        experimentCode = experimentCode,
                        comicsSource = item.comicsSource
                    )
                )
            }
        }

        // Returns a read-only copy of the built list.
        return list.toList()
    }

    /**
     * Matches the exact enum name; null or any other string maps to STEADY_SELLER.
     */
    private fun toRecommendType(s: String?): RecommendType {
        return when (s) {
            RecommendType.GENRE.name -> RecommendType.GENRE
            RecommendType.ILLUSTRATE_SIMILAR.name -> RecommendType.ILLUSTRATE_SIMILAR

            else -> RecommendType.STEADY_SELLER
        }
    }

    /**
     * getData passes this instance as repository, so buildItems runs on the same CommonPref.
     */
    private fun toSingle(repository: MyRecentRepository, response: ApiResponse<MyRecentApiData>): SingleSource<List<MyPageViewData>> {
        return when (response) {
            is ApiResponse.Success -> {
                Single.just(repository.buildItems(response.result))
            }

            is ApiResponse.Failure -> {
                // Carries the response's code, error type and message into the Single's error.
                Single.error(ApiException(response.responseCode, response.errorType, response.errorMessage))
            }
        }
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: MyPageExtras): Single<List<MyPageViewData>> {
        val repo = this
        return ApiRequestManager.checkResponse {
            var contentIds = ""
            var readDate = ""
            // Only the first three entries are sent. An entry without readDate adds neither id nor
            // date, so the two lists stay aligned. For example, ids 11, 22 and 33 with 22 undated
            // give contentIds "11, 33" and two dates, using joinToString's default ", " separator.
            extras.contentList?.take(3)?.run {
                val contentIdList = ArrayList<Long>()
                val readDateList = ArrayList<String>()
                forEach {
                    it.readDate?.let { readDate ->
                        readDateList.add(DateUtils.getDateToServerString(readDate))
                        contentIdList.add(it.contentId)
                    }
                }

                // When no entry has a date, both strings keep their initial values.
                if (contentIdList.isNotEmpty()) {
                    contentIds = contentIdList.joinToString()
                    readDate = readDateList.joinToString()
                }
            }

            // The API is looked up from ServiceLocator on each call and receives the two joined
            // strings.
            ServiceLocator.getObj(HistoryApi2::class.java).getMyRecentList(contentIds, readDate)
        }.flatMap {
            repo.toSingle(repo, it)
        }
    }
}
