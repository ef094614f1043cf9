/*
 * Builds the ordered list of rows for a webtoon's home info screen from the profile API response.
 * getData fetches the profile and passes the response to mapResponse. mapResponse turns a success
 * into a single emission of convertApiDataToViewData's list, and a failure into an ApiException
 * error. The conversion always emits, in this order: a top radius row, the badge/title row, the
 * author rows, the synopsis, the keywords and a bottom radius row. After those come an optional
 * video row and one row per recommendation group.
 */
package app.home

import app.api.WebtoonInfoApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.BadgeRepository
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeInfoApiData
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource

class HomeInfoRepository : DataRepository<HomeInfoViewData, HomeInfoApiData, String> {

    /**
     * Resolves a credit type code to its localized tab label from app resources.
     * AUTHOR_ILLUSTRATOR joins two labels with "/", and any other unlisted code, including null,
     * gives null.
     */
    private fun tabLabel(titleCode: String?): String? {
        val res = AppContextHolder.getContext().resources
        return when (titleCode) {
            "AUTHOR" -> res.getString(R.string.contenthome_info_tab_author)
            "ILLUSTRATOR" -> res.getString(R.string.contenthome_info_tab_illustrator)
            "AUTHOR_ILLUSTRATOR" -> res.getString(R.string.contenthome_info_tab_author) + "/" + res.getString(R.string.contenthome_info_tab_illustrator)
            "COLOR" -> res.getString(R.string.contenthome_info_tab_color)
            "ADAPTATION" -> res.getString(R.string.contenthome_info_tab_adaptation)
            "ORIGINAL_STORY" -> res.getString(R.string.contenthome_info_tab_original)
            "PUBLISHER" -> res.getString(R.string.contenthome_info_tab_publisher)
            else -> null
        }
    }

    /**
     * The success result is cast to HomeInfoApiData. A failure carries the response code and error
     * message into ApiException, so subscribers receive it through onError.
     */
    private fun mapResponse(response: ApiResponse<*>): SingleSource<out List<HomeInfoViewData>> {
        return when (response) {
            is ApiResponse.Success<*> -> Single.just(convertApiDataToViewData(response.result as HomeInfoApiData))
            is ApiResponse.Failure -> Single.error<List<HomeInfoViewData>>(ApiException(response.responseCode, response.errorMessage))
        }
    }

    /**
     * A null response gives an empty list, with no radius rows. Otherwise the sections are added
     * in a fixed order, and the list size at each radius call is the index that row takes.
     */
    fun convertApiDataToViewData(apiData: HomeInfoApiData?): List<HomeInfoViewData> {
        val viewDataList: MutableList<HomeInfoViewData> = ArrayList<HomeInfoViewData>()
        apiData ?: return viewDataList

        // The top radius row is built with the current size, which is 0 here.
        viewDataList.add(HomeRadiusViewData(viewDataList.size, true))

        run {
            val badgeImageUrlList: MutableList<String> = ArrayList()
            apiData.badges?.forEach { badge ->
                badge.imageUrl?.let { badgeImageUrlList.add(it) }
            }
            viewDataList.add(HomeInfoBadgeTitleViewData(badgeImageUrlList,apiData.title, apiData.episodeDisplayCount ?: 0))
        }

        // Names are grouped by credit type, and each repeated type appends ", name". Two AUTHOR
        // entries "A" and "B" become "A, B". A first entry with a null name is stored as "".
        run {
            // 각 authorList는 여러개 item이 들어올 수 있다.
            val authorTitleCodes = listOf("AUTHOR","ILLUSTRATOR","COLOR","ADAPTATION","ORIGINAL_STORY","PUBLISHER")
            val authorMap: MutableMap<String, String> = HashMap()
            apiData.authors?.forEach { author ->
                author.type?.let {
                    if (authorMap.containsKey(it)) {
                        var nameList = authorMap[it]
                        nameList += ", " + author.name
                        authorMap[it] = nameList
                    }
                    else {
                        authorMap[it] = author.name ?: ""
                    }
                }
            }
            // Rows are emitted in the fixed order of authorTitleCodes, not in API order. Types
            // outside that list never get a row.
            authorTitleCodes.forEach { titleCode ->
                    if (authorMap.containsKey(titleCode)) {
                        viewDataList.add(HomeInfoAuthorViewData(titleCode, authorMap[titleCode], tabLabel(titleCode)))
                    }
            }
        }

        run {
            viewDataList.add(HomeInfoSynopsisViewData(apiData.synopsis))
        }

        run {
            val seoKeywordList: MutableList<String> = ArrayList()
            // Every keyword is copied as given. With null or empty keywords, the keyword row is
            // still added with an empty list.
            apiData.seoKeywords?.let { keywords ->
                if (!keywords.isEmpty()) {
                    keywords.forEach { keyword ->
                        seoKeywordList.add(keyword)
                    }
                }
            }
            viewDataList.add(HomeInfoKeywordViewData(seoKeywordList))
        }

        // The bottom radius row takes the size of the list so far as its index, just after the
        // keyword row.
        viewDataList.add(HomeRadiusViewData(viewDataList.size, false))

        run {
            val videoMeList: MutableList<VideoData> = ArrayList<VideoData>()
            // Each promotion video keeps its screenshot, or "" when it has none, and the video
            // value with ".mp4" appended.
            apiData.ipPromotionVideos?.forEach { info ->
                videoMeList.add(VideoData(info.horizontalVideoScreenShot ?: "", (info.horizontalVideo + ".mp4")))
            }
            // The video row appears only when at least one video was mapped.
            if (videoMeList.isNotEmpty()) {
               viewDataList.add(HomeInfoVideoViewData(videoMeList))
            }
        }

        run {
            apiData.recommendations?.forEach { data ->
                val dataList: MutableList<HomeInfoRecAuthorViewData> = ArrayList<HomeInfoRecAuthorViewData>()
                // The "{AUTHOR}" placeholder is replaced with the author name, or "" if there is
                // none. "More by {AUTHOR}" with name "Kim" becomes "More by Kim". A null title
                // gives "".
                val nPropTitle = data.title?.replace("{AUTHOR}", data.authorName ?: "")?: ""
                // The author flag ignores case, whereas the replacement above matches "{AUTHOR}"
                // exactly.
                val isAuthor = data.title?.contains("{AUTHOR}", true) ?: false
                // Each content's position in the group is stored as currentIndex. Only the first
                // value of the adult badge map is kept as the badge image.
                data.contents?.forEachIndexed { idx, content ->
                    val badgeAdultInfo: HashMap<String, String>? = BadgeRepository.getInstance().getBadgeAdult(content.badges)
                    val adultBadgeImageUrlList: List<String>? = badgeAdultInfo?.values?.toList()
                    dataList.add(
                        HomeInfoRecAuthorViewData(
                            content.id,
                            content.featuredCharacterImageB,
                            content.titleImageB,
                            content.backgroundImage,
                            content.backgroundColor.stringColorToInt(),
                            content.title,
                            if(adultBadgeImageUrlList?.isNotEmpty() == true) adultBadgeImageUrlList[0] else null,
                            isAuthor,
                            data.authorType ?: "",
                            data.torosLog?.hashKey,
                            data.torosLog?.impressionId,
                            content.adult,
                            data.authorName,
                            content.brand.toBrandDataList(),
                            content.superWaitForFree ?: false,
                            idx,
                            content.comicsSource
                        )
                    )
                }
                // One recycler row is added per recommendation group, even when it has no
                // contents. The resolved title is passed in three places.
                viewDataList.add(HomeInfoRecAuthorRecyclerViewData(data.id.toString(),nPropTitle, nPropTitle, nPropTitle, dataList, data.torosLog?.hashKey, data.torosLog?.impressionId, isAuthor))
            }
        }

        return viewDataList
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<HomeInfoViewData>> {
        // Only extras is sent to the API, as the argument to getWebtoonInfoProfile. repoKey and
        // dataLoadType do not affect the request.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(WebtoonInfoApi::class.java).getWebtoonInfoProfile(extras)
        }.flatMap { mapResponse(it) }
    }
}
