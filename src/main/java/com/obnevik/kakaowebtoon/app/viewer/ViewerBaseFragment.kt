/*
 * Base fragment for episode viewers that restores the episode identity from arguments or saved
 * state, observes the view model's state, and routes each UI state to a hook that subclasses can
 * override. onCreate fills the fields, and onViewCreated binds the parent callback and starts
 * observing. handleViewState then dispatches to updateEpisodeInfo, postUpdateEpisode and the other
 * hooks. The reading position is sent as a position-save intent whenever the viewer stops, and
 * before loadEpisode switches to another episode. Subclasses supply the layout, the visible
 * positions, paging, menu hiding, click handling and error display.
 */
package com.obnevik.kakaowebtoon.app.viewer

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.BestComment
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodeImage
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodeInfo
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.MostSimilarRecommendation
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState.UiState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType
import app.log.Logger
import s4.ViewerMenuCallback
import app.common.model.ViewerType
import app.viewmodel2.getViewModel

abstract class ViewerBaseFragment<BINDING : ViewDataBinding> :
    BaseViewModelFragment<ViewerWebtoonViewData, ViewerWebtoonViewModel, BINDING>() {
    /**
     * Always false here. It gates the logging in updateEpisodeData, updateEpisodeInfo and
     * saveViewerHistoryPosition, and subclasses read it through isDebugEnabled.
     */
    private val debugLogEnabled: Boolean = false

    /**
     * These keys are shared by the launch arguments and onSaveInstanceState, so onCreate reads the
     * same names from whichever bundle is present.
     */
    companion object {
        const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        const val KEY_EPISODE_ID = "KEY_EPISODE_ID"
        const val KEY_EPISODE_FROM = "KEY_EPISODE_FROM"
        const val KEY_CONTENT_TITLE = "KEY_CONTENT_TITLE"
        const val KEY_EPISODE_TITLE = "KEY_EPISODE_TITLE"
        const val KEY_IS_RUN_MODE = "KEY_IS_RUN_MODE"
        const val KEY_IS_FIRST_REQUEST_IN_VIEWER = "KEY_IS_FIRST_REQUEST_IN_VIEWER"
        const val KEY_IS_TICKET_USED = "KEY_IS_TICKET_USED"
        const val KEY_PRE_DATA = "KEY_PRE_DATA"
    }

    /**
     * Zero means no episode yet. loadEpisode treats only episodeId > 0 as a loaded episode whose
     * position is worth saving.
     */
    var contentId: Long = 0
        protected set
    var episodeId: Long = 0
        protected set
    var contentTitle: String? = null
        protected set

    var episodeTitle: String? = null
        protected set

    /**
     * Stays FROM_OTHER when the bundle has no value or holds something that is not an EntryPoint.
     */
    protected var episodeFrom: EntryPoint = EntryPoint.FROM_OTHER
    protected var isRunMode: Boolean = false
    protected var isFirstRequestInViewer: Boolean = false
    protected var isTicketUsed: Boolean = false
    /**
     * While this is true, saveViewerHistoryPosition with its default argument saves nothing.
     */
    protected var isPreData: Boolean = false

    /**
     * Only updateEpisodeInfo changes this, by copying it from the episode info.
     */
    protected var viewerType: ViewerType = ViewerType.UNKNOWN
        private set

    protected val isDebugEnabled get() = debugLogEnabled
    /**
     * Set from parentFragment in onViewCreated and cleared in onDestroy.
     */
    var viewerParentFragment: ViewerMenuCallback? = null
        private set

    /**
     * Stays null until a UI_DATA_LAST_EPISODE_RECOMMEND_OK state arrives.
     */
    var lastEpisodeRecommendData: MostSimilarRecommendation? = null

    /**
     * The base version renders nothing. With debug logging on, it counts images, content-info
     * items and best comments for a log line, and a null list returns before counting.
     */
    open fun updateEpisodeData(viewerDatas: List<ViewerWebtoonViewData>?) {
        if (debugLogEnabled) {
            viewerDatas ?: return
            val imageCount = viewerDatas.count { it is EpisodeImage }
            val adCount = viewerDatas.count { it is ContentInfoViewData }
            val bestComment = viewerDatas.count { it is BestComment }
            Logger.i("imageCount : ${imageCount}, adCount : ${adCount}, bestComment : ${bestComment}")
        }
    }

    /**
     * A null info returns before any field changes. Otherwise the ids, title and viewer type are
     * overwritten, so later position saves use the newly shown episode.
     */
    open fun updateEpisodeInfo(episodeInfo: EpisodeInfo?) {
        episodeInfo ?: return
        if (debugLogEnabled) {
            Log.e("ViewerBaseFragment", "updateEpisodeInfo:$episodeInfo")
        }

        this.contentId = episodeInfo.contentId
        this.episodeId = episodeInfo.episodeId
        this.episodeTitle = episodeInfo.episodeTitle
        this.viewerType = episodeInfo.viewerType

        // The recommendation is requested only when there is no next episode, using the ids just
        // copied.
        if (!episodeInfo.hasNextEpisode()) {
            vm.sendIntent(ViewerWebtoonIntent.LastEpisodeRecommendIntent(
                contentId = contentId,
                episodeId = episodeId
            ))
        }
    }

    /**
     * Unlike loadEpisode, this saves no position, leaves isPreData unchanged and passes false for
     * the third load argument.
     */
    fun sendEpisodeIntent(contentId: Long, episodeId: Long) {
        vm.sendIntent(ViewerWebtoonIntent.LoadIntent(contentId, episodeId, false))
    }

    /**
     * Example: if episode 10 is loaded and episode 11 is requested, the position of 10 is saved
     * first. Requesting 10 again, or any load while episodeId is still 0, saves nothing.
     */
    protected fun loadEpisode(episodeId: Long, contentId: Long, isPreData: Boolean = false) {
        // 다른회차로 로딩하게되면 이전 회차 데이터 저장 코드 실행.
        if(this.episodeId > 0 && this.episodeId != episodeId) {
            saveViewerHistoryPosition()
        }

        // This is assigned only after the save, so the save above is checked against the previous
        // episode's isPreData.
        this.isPreData = isPreData
        vm.sendIntent(
            ViewerWebtoonIntent.LoadIntent(contentId, episodeId, isFirstRequestInViewer, isPreData)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on first creation. On recreation the values stored in
        // onSaveInstanceState are read instead.
        (savedInstanceState ?: arguments)?.run {
            contentId = getLong(KEY_CONTENT_ID)
            contentTitle = getString(KEY_CONTENT_TITLE)
            episodeId = getLong(KEY_EPISODE_ID)
            episodeTitle = getString(KEY_EPISODE_TITLE)
            isRunMode = getBoolean(KEY_IS_RUN_MODE)
            isFirstRequestInViewer = getBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER)
            isTicketUsed = getBoolean(KEY_IS_TICKET_USED)
            // The safe cast plus the fallback covers both a missing key and a value of another
            // type.
            episodeFrom = getSerializable(KEY_EPISODE_FROM) as? EntryPoint ?: EntryPoint.FROM_OTHER
            isPreData = getBoolean(KEY_PRE_DATA)
        }
    }

    /**
     * Writes back every key that onCreate reads, so a recreated fragment resumes the same episode
     * and flags; the titles may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_CONTENT_ID, contentId)
        outState.putString(KEY_CONTENT_TITLE, contentTitle)
        outState.putLong(KEY_EPISODE_ID, episodeId)
        outState.putString(KEY_EPISODE_TITLE, episodeTitle)
        outState.putBoolean(KEY_IS_RUN_MODE, isRunMode)
        outState.putBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER, isFirstRequestInViewer)
        outState.putBoolean(KEY_IS_TICKET_USED, isTicketUsed)
        outState.putSerializable(KEY_EPISODE_FROM, episodeFrom)
        outState.putBoolean(KEY_PRE_DATA, isPreData)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewerParentFragment?.let {
            viewerParentFragment = null
        }
    }

    /**
     * This saves on every stop, but the default ignore flag skips episodes loaded as pre-data.
     */
    override fun onStop() {
        super.onStop()
        saveViewerHistoryPosition()
    }


    /**
     * Subclasses must call super, or the parent callback and the state observer are never set.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null parent gives null, but a parent of any other type throws ClassCastException.
        viewerParentFragment = parentFragment as ViewerMenuCallback?
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * Defaults to no progress; subclasses return their own value.
     */
    open fun getViewerHistoryProgress(): Float = 0.0f

    /**
     * 각 Viewer가 History를 남길 때의 방식이 다를 수 있기 때문에, 각 Client 에서 구현하여
     * 현재 PageInfo를 구현하고, History를 남기는 작업을 한다.
     */
    fun saveViewerHistoryPosition(ignore: Boolean = true) {
        // Pass false to save even when isPreData is true.
        if (isPreData && ignore) return

        // A null result from the subclass means there is nothing to save.
        val viewPositionInfo = getViewerHistoryPosition() ?: return
        if (debugLogEnabled) Log.e("ViewerBaseFragment", "saveViewerHistoryPosition - $viewPositionInfo")

        // A negative first position, such as -1 for no visible item, is not saved.
        if (viewPositionInfo.firstVisiblePosition < 0) {
            return
        }

        vm.sendIntent(ViewerWebtoonIntent.PositionSaveIntent(
            contentId = contentId,
            episodeId = episodeId,
            firstVisiblePosition = viewPositionInfo.firstVisiblePosition,
            lastVisiblePosition = viewPositionInfo.lastVisiblePosition
        ))
    }

    /**
     * The subclass reports its current first and last visible positions, or null when it has none.
     */
    abstract fun getViewerHistoryPosition(): SavePositionInfo?
    abstract fun changePage(progress: Int)
    abstract fun hideViewerMenu(): Unit?

    abstract fun clearData(): Unit?


    abstract fun sendClickEvent(episodeInfo: EpisodeInfo?, type: ClickEventType?)

    /**
     * Called for UI_DATA_UPDATED_BY_LOAD with the state's episode info and data, either of which
     * may be null.
     */
    abstract fun postUpdateEpisode(episodeInfo: EpisodeInfo?, data: List<ViewerWebtoonViewData>? = null)

    abstract fun showError(errorInfo: ErrorInfo?, data: List<ViewerWebtoonViewData>? = null)

    /**
     * Does nothing by default; handleViewState calls it only when the ad result carries a non-null
     * position.
     */
    open fun removeTargetAd(position: Int) {}

    /**
     * Both hooks do nothing by default and receive the raw lists from the view state.
     */
    open fun showAlive(aliveDataList: List<ViewerWebtoonViewData>?) {}
    open fun onReviewUpDate(date: List<ViewerWebtoonViewData>?) {}

    /**
     * A null state is ignored, and UI states not listed below fall through without effect.
     */
    private fun handleViewState(viewerState: ViewerWebtoonViewState?) {
        viewerState ?: return

        when (viewerState.uiState) {
            // Only updateEpisodeInfo's side effects matter in this branch, namely the field
            // updates and the possible recommendation intent.
            UiState.UI_DATA_UPDATED_EPISODE_INFO -> {
                viewerState.episodeInfo?.hasNextEpisode()
                val episodeInfo = viewerState.episodeInfo
                updateEpisodeInfo(episodeInfo)
            }
            // Only the data list reaches the hook in this branch.
            UiState.UI_DATA_UPDATED_EPISODE_DATA -> {
                val impId = viewerState.impressionId
                val hashKey = viewerState.torosHashKey
                updateEpisodeData(viewerState.data)
            }

            UiState.UI_DATA_UPDATED_BY_LOAD -> {
                val episodeInfo = viewerState.episodeInfo
                val data = viewerState.data
                postUpdateEpisode(episodeInfo, data)
            }
            UiState.UI_CLICK_EVENT -> {
                val episodeInfo = viewerState.episodeInfo
                val clickType = viewerState.clickEventType
                sendClickEvent(episodeInfo, clickType)
            }

            UiState.UI_REVIEW_UPDATED -> {
                val data = viewerState.data
                onReviewUpDate(data)
            }
            UiState.UI_DATA_LOADED_ALIVE_DATA -> {
                val data = viewerState.aliveDataList
                showAlive(data)
            }
            UiState.UI_REMOVE_AD -> {
                val removedAdPosition = viewerState.adResult?.position
                if (removedAdPosition != null) removeTargetAd(removedAdPosition)
            }
            // Stores the result, possibly null, for subclasses to read later.
            UiState.UI_DATA_LAST_EPISODE_RECOMMEND_OK -> {
                this.lastEpisodeRecommendData = viewerState.lastEpisodeRecommendData
            }
            else -> {}
        }
    }

    /**
     * Holds a pair of visible positions that is passed unchanged into PositionSaveIntent.
     */
    data class SavePositionInfo(
        val firstVisiblePosition:Int,
        val lastVisiblePosition:Int
    )

    @LayoutRes
    abstract override fun getLayoutResId(): Int
    /**
     * Builds the view model with null for both extra arguments.
     */
    override fun initViewModel(): ViewerWebtoonViewModel {
        return getViewModel(null, ViewerWebtoonViewModel::class, null)
    }
}
