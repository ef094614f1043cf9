/*
 * Turns actions on the recent-content list of the personal page into streams of MyRecentViewState
 * for the screen to render. Each method wraps one action in an RxJava Single: opening a title's
 * home, loading the list, resuming with a pass, checking a brand badge, or opening an episode. The
 * Single becomes a Flowable with a placeholder state prepended, so a subscriber gets that state
 * first and the outcome after it. List data comes from the repository, while language, login,
 * adult checks and passes go through the RegionSettings, LoginManager and ViewerPassManager
 * singletons. Saved click records come from commonPref.
 */
package app.mypage.viewmodel

import app.common.model.UseType2
import app.config.DateUtils
import app.mypage.MyPageViewData
import app.mypage.recent.MypageRecentRepository
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager.AdultStatus
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager.PassData
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.RecommendType
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Only loadMyRecentList uses the repository; no other method touches it.
 */
class ContentViewModel(
    private val repo: MypageRecentRepository,
) : BaseViewModel2<MyPageViewData>() {

    /**
     * Looked up from ServiceLocator once, when the view model is built; updateBrand reads saved
     * click records for kept contents from it.
     */
    val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    /*홈으로 열기*/
    fun homeStart(data: MyPageViewData, position: Int): Flowable<MyRecentViewState> {
        return Single.just(data)
            .map {
                // Starts as UI_DATA_NOTING, so an item that is neither a content nor a
                // recommendation entry yields that state with no data list.
                var uiState = MyRecentViewState.MyRecentUiState.UI_DATA_NOTING
                var dataList: List<MyPageViewData>? = null
                if (data is MyPageContentViewData) {
                    // A content in a language other than the current region's is still passed
                    // along, but as UI_DATA_OTHER_LANGUAGE, which also keeps it out of the adult
                    // check below.
                    if (RegionSettings.isSameLanguage(data.language)) {
                        uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START
                        dataList = listOf(data)
                    } else {
                        uiState = MyRecentViewState.MyRecentUiState.UI_DATA_OTHER_LANGUAGE
                        dataList = listOf(data)
                    }
                } else if (data is MyPageRecommendContentViewData) {
                    // Recommendation entries skip the language check and always take the home
                    // start path.
                    uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START
                    dataList = listOf(data)
                }
                MyRecentViewState(uiState, data = dataList, clickPosition = position)
            }.flatMap { viewData ->
                var adultId: Long = 0
                if (data is MyPageContentViewData && data.isAdult && viewData.uiState == MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START) {
                    adultId = data.contentId
                } else if (data is MyPageRecommendContentViewData) {
                    if (data.isAdult && viewData.uiState == MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START) {
                        adultId = data.contentId
                    }
                }
                if (adultId > 0) {
                    // Maps the adult status to a state, keeping data and clickPosition through
                    // copy. For example, a logged-out user who gets NEED_VERIFICATION ends with
                    // UI_DATA_HOME_START_NEED_LOGIN, the same state as NEED_LOGIN.
                    LoginManager.getInstance().verifyAdultContentHome(adultId).map {
                        when (it) {
                            AdultStatus.ADULT -> {
                                viewData
                            }
                            AdultStatus.NO_ADULT -> {
                                viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NO_ADULT)
                            }
                            AdultStatus.NEED_VERIFICATION -> {
                                if (LoginManager.getInstance().isLogin()) {
                                    viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT)
                                } else {
                                    viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NEED_LOGIN)
                                }
                            }
                            AdultStatus.NEED_LOGIN -> {
                                viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_HOME_START_NEED_LOGIN)
                            }
                        }
                    }
                } else {
                    Single.just(viewData)
                }
            }.toFlowable().startWith(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_NOTING))
    }

    /*마이 최근 목록 로드*/
    fun loadMyRecentList(isRefresh: Boolean): Flowable<MyRecentViewState> {
        // Both repository calls run before getListData, so the fetch below happens after the
        // refresh and cache clear.
        if (isRefresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // The list is fetched in one call with the arguments 0 and 1000; no further calls follow
        // here.
        return repo.getListData(repo.getRepoKey(), 0, 1000, MyPageExtras()).map {
            var impressionId: String? = null
            var hashKey: String? = null
            var type: String? = null
            // Tracking values come from the first recommendation entry with a non-empty
            // impressionId. If there is none, impressionId, hashKey and type all stay null.
            val recList = it.filterIsInstance<MyPageRecommendContentViewData>()
            val first = recList.firstOrNull { rec ->
                rec.impressionId.isNullOrEmpty().not()
            }
            if (first != null) {
                impressionId = first.impressionId
                hashKey = first.torosHashKey
                // type becomes the genre code for GENRE and the recommended content id for
                // ILLUSTRATE_SIMILAR, and stays null for STEADY_SELLER.
                when (first.recommendType) {
                    RecommendType.STEADY_SELLER -> {
                        type = null
                    }
                    RecommendType.GENRE -> {
                        type = first.recommendGenreCode
                    }
                    RecommendType.ILLUSTRATE_SIMILAR -> {
                        type = first.recommendContentId
                    }
                }
            }
            // Only plain content entries count toward itemCount and hasRecentHistory. With two
            // contents and one recommendation, itemCount is 2 and hasRecentHistory is true, while
            // data still carries all three.
            val conten = it.filterIsInstance<MyPageContentViewData>()
            MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_CHANGED, data = it, itemCount = conten.size, torosHashKey = hashKey, impressionId = impressionId, torosPageMetaId = type, hasRecentHistory = conten.size > 0)
        }.toFlowable().onErrorReturn {
            // An error becomes a failure state with code, type and message, so the stream ends
            // with a state instead of an error.
            MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_LOAD_FAILURE, errorInfo = MyRecentViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message.toString()))
        }.startWith(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_LOADING))
    }

    /*이어보기*/
    fun passStart(passData: PassData): Flowable<MyRecentViewState> {
        // A zero episode id gets a failure state at once, and ViewerPassManager is not called.
        if (passData.episodeId == 0L) {
            return Flowable.just(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_LOAD_FAILURE, errorInfo = MyRecentViewState.ErrorInfo(601, errorMessage = "Invalid Episode Id")))
        }
        // On success, the result from ViewerPassManager reaches the screen under UI_PASS_RESULT.
        return ViewerPassManager.getInstance().passStart(passData).map {
            MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_PASS_RESULT, passData = it)
        }.toFlowable().onErrorReturn {
            MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_LOAD_FAILURE, errorInfo = MyRecentViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message.toString()))
        }.startWith(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_NOTING))
    }

    /*브랜드 업데이트 체크*/
    fun updateBrand(data: MyPageContentViewData): Flowable<MyRecentViewState> {
        return Single.just(data).map { content ->
            var uiState = MyRecentViewState.MyRecentUiState.UI_DATA_UNCHANGED
            if (commonPref.hasMyKeepContentClick(content.contentId)) {
                if (content.hasUpdateBrand()) {
                    val clickTime: Long = commonPref.getMyKeepContentClickTime(content.contentId)
                    val isToday = clickTime > 0 && DateUtils.isToday(clickTime)
                    if (isToday) {
                        uiState = MyRecentViewState.MyRecentUiState.UI_DATA_BRAND_CHANGE
                    }
                }
            }
            MyRecentViewState(uiState = uiState, data = listOf(content))
        }.toFlowable().onErrorReturn {
            // This failure state has no errorInfo.
            MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_LOAD_FAILURE)
        }.startWith(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_UNCHANGED))
    }

    /*회차보기*/
    fun viewerStart(data: MyPageViewData): Flowable<MyRecentViewState> {
        return Single.just(data).map {
            // Only MyPageContentViewData gets a PassData; any other item ends as UI_DATA_NOTING
            // with no data.
            var uiState = MyRecentViewState.MyRecentUiState.UI_DATA_NOTING
            var dataList: List<MyPageViewData>? = null
            var passData: PassData? = null
            if (data is MyPageContentViewData) {
                if (RegionSettings.isSameLanguage(data.language)) {
                    uiState = MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START
                    dataList = listOf(data)
                    // isGidamoo is true only when the episode use type is GIDAMOO.
                    passData = PassData(episodeId = data.episodeId, contentId = data.contentId, isGidamoo = data.episodeUseType == UseType2.GIDAMOO)
                } else {
                    uiState = MyRecentViewState.MyRecentUiState.UI_DATA_OTHER_LANGUAGE
                    dataList = listOf(data)
                }
            }
            MyRecentViewState(uiState, data = dataList, passData = passData)
        }.flatMap { viewData ->
            if (data is MyPageContentViewData && viewData.uiState == MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START) {
                // A null use type counts as NONE, which is not FREE, so a logged-out user then
                // gets UI_DATA_VIEWER_START_NEED_LOGIN.
                val useType = data.episodeUseType ?: UseType2.NONE
                // Branch order matters: login is checked first, then GIDAMOO, then any non-free
                // type, then adult. A logged-out user reaches UI_DATA_PASS_START only for a FREE,
                // non-adult episode.
                val loginViewState = when {
                    LoginManager.getInstance().isLogin() -> {
                        MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START
                    }
                    UseType2.GIDAMOO == useType -> {
                        MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO
                    }
                    UseType2.FREE != useType -> {
                        MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN
                    }
                    data.isAdult -> {
                        MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT
                    }
                    else -> {
                        MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START
                    }
                }
                // Logged-out users pass only for non-adult episodes, so this check runs for
                // logged-in users. Its result replaces the state while data and passData stay.
                if (loginViewState == MyRecentViewState.MyRecentUiState.UI_DATA_PASS_START && data.isAdult) {
                    LoginManager.getInstance().verifyAdultContent(data.contentId).map {
                        when (it) {
                            AdultStatus.ADULT -> viewData.copy(uiState = loginViewState)
                            AdultStatus.NO_ADULT -> viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NO_ADULT)
                            AdultStatus.NEED_VERIFICATION -> viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT)
                            AdultStatus.NEED_LOGIN -> viewData.copy(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_VIEWER_START_NEED_LOGIN)
                        }
                    }
                } else {
                    // Non-adult and login-required cases get the chosen state with no adult check.
                    Single.just(viewData.copy(uiState = loginViewState))
                }
            } else {
                // Other-language and non-content items keep the state set in map.
                Single.just(viewData)
            }
        }.toFlowable().startWith(MyRecentViewState(uiState = MyRecentViewState.MyRecentUiState.UI_DATA_NOTING))
    }
}
