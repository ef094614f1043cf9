/*
 * Shows the main recommendation feed in a pull-to-refresh RecyclerView and turns taps on its cards
 * into analytics events, then into either a view-model intent or a preview transition that opens a
 * detail screen. Loading is driven by ScreenAction intents sent to MainRecommendViewModel; the
 * states it emits are observed in onViewCreated and handled in handleViewState, which submits the
 * list or reacts to a webtoon click with a transition, a toast, a login popup or an
 * adult-verification dialog. Each transition's matching exit animation runs in onActivityResult
 * when the opened screen returns. The dataLoaded flag survives in the saved-state bundle and
 * decides whether the first load is forced.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import app.ui.action.ScreenAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.MainRecommendFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.event.PreviewTransitionHelper
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem.ContentType.*
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewState.UiState.*
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RefreshEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import recommend.RecommendItemClickListener
import app.common.model.LoginEvent
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import androidx.core.net.toUri
import app.viewmodel2.getViewModel

/**
 * Adapter and dataLoaded live on the fragment, not the view binding, so they outlast a destroyed
 * view and are reused when the view is recreated.
 */
class MainRecommendFragment : BaseViewModelFragment<RecommendItem, MainRecommendViewModel, MainRecommendFragmentBinding>() {

    companion object {
        const val TAG = "MainRecommendFragment"
        const val DEBUG = false

        /**
         * Bundle key under which onSaveInstanceState stores dataLoaded and onViewStateRestored
         * reads it back.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MainRecommendFragment {
            return MainRecommendFragment()
        }
    }

    /**
     * Created once, on the first onViewCreated that finds it null, and then attached to every
     * later RecyclerView instance.
     */
    private var adapter: MainRecommendAdapter? = null

    /**
     * Becomes true on the first UI_DATA_CHANGED state; onViewStateRestored uses it to choose
     * between a forced and a non-forced load.
     */
    private var dataLoaded = false

    /**
     * Built while the fragment is constructed; initView replaces it with a pager bound to the
     * refresh layout of the current binding.
     */
    private var refreshHelper = PagePager(binding?.refreshLayout)

    /**
     * Lazy because resources are only reachable once the fragment is attached; the first card gets
     * a top gap of tab height plus status bar height, for example 48 + 24 = 72 px, so it starts
     * below the header.
     */
    private val itemDecoration by lazy {
        val tabTopBar = resources.getDimensionPixelSize(R.dimen.main_tab_height) + StatusBarManager.getInstance().statusBarHeight
        CommonLinearItemDecoration.getItemDecoration(firstItemTopDivider = tabTopBar)
    }

    override val trackPage: PageType = PageType.MAIN_FEATURE
    private val clickListener = object : RecommendItemClickListener {
        override fun onClick(holder: RecommendItemViewHolder, data: RecommendItem.RecommendData) {
            // A true result from the double-click guard drops the tap, so neither tracking nor
            // navigation runs.
            if (ClickGuard.checkDoubleClick2()) {
                return
            }
            // Analytics go out before navigation; COMICS cards report webtoon id and title, every
            // other type reports only its link URL, and the position comes from getOrgPosition
            // with 0 when no adapter is set.
            when (data.contentType) {
                COMICS -> {
                    val trackType = getRecommendTrackType(data)
                    MainBiTracker.trackMainContent(EventType.TYPE_CLICK, trackType, data.webtoonId, data.title, data.recommendationType, adapter?.getOrgPosition(holder.layoutPosition) ?: 0)
                }

                else -> {
                    val trackType = getRecommendTrackType(data)
                    MainBiTracker.trackMainAdContent(EventType.TYPE_CLICK, trackType, data.linkUrl, adapter?.getOrgPosition(holder.layoutPosition) ?: 0)
                }
            }
            // Only COMICS goes through the view model, which answers with one of the HOME_START
            // states; the other listed types animate straight away, and any remaining type routes
            // its link through SchemeRouter, doing nothing when the link is null.
            when (data.contentType) {
                COMICS -> vm.sendIntent(ScreenAction.GoHome(holder.bindingAdapterPosition, data))
                ACTIVITY -> openEventTransition(holder.bindingAdapterPosition, data)
                H5 -> openH5Transition(holder.bindingAdapterPosition, data)
                TOPIC -> openTopicTransition(holder.bindingAdapterPosition, data)
                else -> {
                    data.linkUrl?.let { linkUrl ->
                        SchemeRouter.parseScheme(this@MainRecommendFragment, linkUrl)
                    }
                }
            }
        }

        // Routes the top bar's landing URL first and then logs a CHECK_DETAIL button click; both
        // calls run even when data is null.
        override fun onTopBarClick(data: MainTopBarViewData?) {
            SchemeRouter.parseScheme(this@MainRecommendFragment, data?.landingUrl)
            MainBiTracker.trackTopBarModule(EventType.TYPE_PAGE_BUTTON_CLICK, trackPage, data?.title, data?.landingUrl, ButtonType.CHECK_DETAIL)
        }
    }

    /**
     * Called at the end of onViewCreated; both subscriptions go into mDisposable so they share its
     * disposal.
     */
    private fun subscribeEvents() {
        RxBus.receive(LoginResultEvent::class.java) {
            // Only a successful login or logout forces a reload; other login results are ignored.
            if (it.loginResult == LoginEvent.LOGIN_SUCCESS || it.loginResult == LoginEvent.LOGOUT_SUCCESS) {
                vm.sendIntent(ScreenAction.LoadData(forceLoad = true))
            }
        }.addTo(mDisposable)
        RxBus.receive(RefreshEvent::class.java) {
            refreshData3()
        }.addTo(mDisposable)
    }

    /**
     * The refresh header is inset by the same tab plus status bar height as the first item, so the
     * pull indicator appears below the overlaying header.
     */
    private fun initView() {
        if (binding == null) {
            return
        }
        refreshHelper = PagePager(binding?.refreshLayout)
        refreshHelper.configRefresh {
            it.setHeaderInsetStartPx(resources.getDimensionPixelSize(R.dimen.main_tab_height) + StatusBarManager.getInstance().statusBarHeight)
            it.setOnRefreshListener { refreshData3() }
        }
    }

    /**
     * The checks run in order, so a last card counts as MAIN_FEATURE_LAST even when isAIRecommend
     * is also true; null flags count as false and fall through to MAIN_FEATURE_MANUAL.
     */
    private fun getRecommendTrackType(data: RecommendItem.RecommendData): BiModule {
        return if (data.isLastCard == true) {
            BiModule.MAIN_FEATURE_LAST
        } else if (data.isAIRecommend == true) {
            BiModule.MAIN_FEATURE_AI
        } else {
            BiModule.MAIN_FEATURE_MANUAL
        }
    }

    private fun openEventTransition(position: Int, data: RecommendItem.RecommendData?) {
        val currentList = adapter?.itemCount ?: 0
        // Rejects positions outside the adapter, including RecyclerView.NO_POSITION (-1) from a
        // holder that is no longer bound.
        if (position < 0 || currentList == 0 || position >= currentList) {
            return
        }

        val activity = this.activity?: return
        if (data == null) {
            return
        }

        // The event id comes from the link's event_id query parameter; a link such as
        // "...?event_id=42" yields 42, while a missing or non-numeric value aborts without any
        // navigation.
        val eventId = data.linkUrl?.toUri()?.getQueryParameter("event_id")?.toLongOrNull()?: return

        val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        // Null when the card is off screen; every callback then uses safe calls, so the frame
        // animation does nothing and the clip path falls back to an empty node array.
        val viewHolder = binding?.recommendRecyclerView?.findViewHolderForAdapterPosition(position) as? RecommendItemViewHolder
        val itemHeight = DensityUtils.dpToPxFloat(16f)

        // The transition ends by starting EventActivity with the id and video progress handed back
        // by the helper; the matching exit animation runs in onActivityResult.
        PreviewTransitionHelper.getInstance().enterTransition(this, eventId,
            previewContainer, data.bgImageUrl, data.bgColor,
            viewHolder?.binding?.bgImageView, headerGroup, object : PreviewTransitionHelper.TransitionListener {
                override fun updateOnAnimation(progress: Float) {
                    viewHolder?.openFrameForTransition(progress, itemHeight)
                }

                override fun applySpecificPath(preview: ClipPathImageView, defaultHeight: Float, measuredHeight: Float, openHeight: Float) {
                    // The preview copies the card image's final translation, moves its target top
                    // down by 1 dp, and takes its clip outline from the holder's diagonal path
                    // nodes for the measured heights.
                    preview.additionalTransY = viewHolder?.binding?.bgImageView?.finalTransY?: 0f
                    preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
                    preview.setImageShowNodes(viewHolder?.getDiagonalPathNodes(defaultHeight, measuredHeight, openHeight, itemHeight)?: FloatArray(0))
                }

                // Puts the card frame back at progress 0 once the exit animation has finished.
                override fun onExitTransitionEnd() {
                    viewHolder?.openFrameForTransition(0f, itemHeight)
                }

                override fun onEnterTransitionEnd(targetId: Long, videoUrl: String?, videoProgress: Int) {
                    EventActivity.startActivity(this@MainRecommendFragment, targetId, videoProgress)
                }

            }, binding?.recommendTickerLayout)
    }

    /**
     * H5 cards pass id 0 with no header group and no ticker layout, and the animation ends by
     * routing the link URL; the browser's return is handled by the BrowserWebViewX5Activity branch
     * of onActivityResult.
     */
    private fun openH5Transition(position: Int, data: RecommendItem.RecommendData?) {
        val currentList = adapter?.itemCount ?: 0
        if (position < 0 || currentList == 0 || position >= currentList) {
            return
        }

        val activity = this.activity?: return
        if (data == null) {
            return
        }

        val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)

        val viewHolder = binding?.recommendRecyclerView?.findViewHolderForAdapterPosition(position) as? RecommendItemViewHolder

        val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        val itemHeight = DensityUtils.dpToPxFloat(16f)

        PreviewTransitionHelper.getInstance().enterTransition(this, 0L,
            previewContainer, data.bgImageUrl, data.bgColor,
            viewHolder?.binding?.bgImageView, null, object : PreviewTransitionHelper.TransitionListener {
                override fun applySpecificPath(preview: ClipPathImageView, defaultHeight: Float, measuredHeight: Float, openHeight: Float) {
                    preview.additionalTransY = viewHolder?.binding?.bgImageView?.finalTransY?: 0f
                    preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
                    preview.setImageShowNodes(viewHolder?.getDiagonalPathNodes(defaultHeight, measuredHeight, openHeight, itemHeight)?: FloatArray(0))
                }

                override fun updateOnAnimation(progress: Float) {
                    viewHolder?.openFrameForTransition(progress, itemHeight)
                }

                override fun onEnterTransitionEnd(targetId: Long, videoUrl: String?, videoProgress: Int) {
                    SchemeRouter.parseScheme(this@MainRecommendFragment, data.linkUrl)
                }

                override fun onExitTransitionEnd() {
                    viewHolder?.openFrameForTransition(0f, itemHeight)
                }
            }, null)
    }

    /**
     * Reached only through the UI_DATA_HOME_START state after the view model accepts a COMICS
     * click; it uses the webtoon transition manager keyed by webtoon id and finally starts
     * HomeActivity with the card data.
     */
    private fun openWebtoonTransition(position: Int, data: RecommendItem.RecommendData?) {
        val currentList = adapter?.itemCount ?: 0
        if (position < 0 || currentList == 0 || position >= currentList) {
            return
        }

        val activity = this.activity?: return
        if (data == null) {
            return
        }
        val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        val viewHolder = binding?.recommendRecyclerView?.findViewHolderForAdapterPosition(position) as? RecommendItemViewHolder
        val itemHeight = DensityUtils.dpToPxFloat(16f)

        val manager = HomeWebtoonTransitionManager.getInstance()
        manager.enterTransition(this,
            data.webtoonId, previewContainer, data.bgImageUrl, data.bgColor,
            viewHolder?.binding?.bgImageView, headerGroup,
            object : HomeWebtoonTransitionManager.TransitionListener {
                override fun applySpecificPath(preview: ClipPathImageView, defaultHeight: Float, measuredHeight: Float, openHeight: Float) {
                    preview.additionalTransY = viewHolder?.binding?.bgImageView?.finalTransY?: 0f
                    preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
                    preview.setImageShowNodes(viewHolder?.getDiagonalPathNodes(defaultHeight, measuredHeight, openHeight, itemHeight)?: FloatArray(0))
                }

                override fun updateOnAnimation(progress: Float) {
                    viewHolder?.openFrameForTransition(progress, itemHeight)
                }

                override fun onEnterTransitionEnd(contentId: String, videoUrl: String?, videoProgress: Int) {
                    // The card data captured at click time is passed on, not data looked up again
                    // by id.
                    HomeActivity.startActivity(this@MainRecommendFragment, data)
                }

                override fun onExitTransitionEnd() {
                    viewHolder?.openFrameForTransition(0f, itemHeight)
                }
            }, binding?.recommendTickerLayout)
    }

    /**
     * Topic cards animate only when the link carries a numeric topic_id; otherwise the link is
     * routed directly without any transition.
     */
    private fun openTopicTransition(position: Int, data: RecommendItem.RecommendData?) {
        val currentList = adapter?.itemCount ?: 0
        if (position < 0 || currentList == 0 || position >= currentList) {
            return
        }

        val activity = this.activity?: return
        if (data == null) {
            return
        }

        val uri = data.linkUrl?.toUri()
        // toLong throws on text such as "abc", and the catch turns that into null, so
        // "?topic_id=abc" takes the plain SchemeRouter path while "?topic_id=7" opens topic 7.
        val topicId = try {
            uri?.getQueryParameter("topic_id")?.toLong()
        } catch (e: Exception) {
            null
        }
        if (topicId == null) {
            SchemeRouter.parseScheme(this, data.linkUrl)
            return
        }

        val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)

        val viewHolder = binding?.recommendRecyclerView?.findViewHolderForAdapterPosition(position) as? RecommendItemViewHolder

        val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        val itemHeight = DensityUtils.dpToPxFloat(16f)

        PreviewTransitionHelper.getInstance().enterTransition(this, 0L,
            previewContainer, data.bgImageUrl, data.bgColor,
            viewHolder?.binding?.bgImageView, headerGroup, object : PreviewTransitionHelper.TransitionListener {
                override fun updateOnAnimation(progress: Float) {
                    viewHolder?.openFrameForTransition(progress, itemHeight)
                }

                override fun applySpecificPath(preview: ClipPathImageView, defaultHeight: Float, measuredHeight: Float, openHeight: Float) {
                    preview.additionalTransY = viewHolder?.binding?.bgImageView?.finalTransY?: 0f
                    preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
                    preview.setImageShowNodes(viewHolder?.getDiagonalPathNodes(defaultHeight, measuredHeight, openHeight, itemHeight)?: FloatArray(0))
                }

                override fun onExitTransitionEnd() {
                    viewHolder?.openFrameForTransition(0f, itemHeight)
                }

                override fun onEnterTransitionEnd(targetId: Long, videoUrl: String?, videoProgress: Int) {
                    TopicDetailActivity.start(this@MainRecommendFragment, topicId)
                }

            }, binding?.recommendTickerLayout)
    }

    /**
     * Shared by pull-to-refresh and RefreshEvent; the pager's callback arguments are ignored and
     * every refresh asks the view model for a forced reload.
     */
    private fun refreshData3() {
        refreshHelper.refreshData { _, _ ->
            vm.sendIntent(ScreenAction.LoadData(forceLoad = true))
        }
    }

    private fun handleViewState(state: MainRecommendViewState?) {
        if (state == null) {
            return
        }
        when (state.uiState) {
            // The scroll to top sits in submitList's commit callback so it runs after the new list
            // has been applied; scrolling before that would target the old list.
            UI_DATA_CHANGED -> {
                dataLoaded = true
                refreshHelper.handleSuccessPage(false)
                binding?.recommendRecyclerView?.let {
                    adapter?.submitList(state.data) {
                        scrollToTop(it)
                    }
                }
            }

            // Only the refresh indicator reacts; the list keeps whatever it showed before.
            UI_DATA_LOAD_FAILURE -> {
                refreshHelper.handleFailurePage()

            }

            UI_DATA_HOME_START -> {
                openWebtoonTransition(state.clickPosition, state.clickData)
            }

            // A restricted-age webtoon clicked while ineligible produces only a toast.
            UI_DATA_HOME_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }

            UI_DATA_HOME_START_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            // The returned from here leaves handleViewState when clickData is missing; after the
            // dialog an ADULT status resends GoHome with the same position and data, so the view
            // model checks the click again, and any other status shows the adult-only toast.
            UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                val data = state.clickData?: return
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, data.webtoonId.toLong(), callback = {
                    if (it == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(ScreenAction.GoHome(state.clickPosition, data))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                })
            }

            else -> {}
        }
    }

    private fun scrollToTop(recyclerView: ScrollHelperRecyclerView) {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Each branch finds the preview container again and returns when the activity lacks one, so a
     * missing container silently skips the exit animation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = this.activity?: return
        // Branch order matters because the event request code appears twice. An event result
        // carrying EventActivity.RESULT_CODE and data exits towards that event id. Any other
        // event result falls through to the generic exit below with id 0.
        if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && data != null) {
            val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)?: return
            // Both webtoon ids come from the result extras and are passed unchanged to the exit
            // transition; either may be null.
            val startId = data.getStringExtra("key.webtoon.id")
            val targetId = data.getStringExtra("key.webtoon.current.id")
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

            HomeWebtoonTransitionManager.getInstance().exitTransition(startId, targetId, previewContainer, headerGroup, true, binding?.recommendTickerLayout)
        } else if (requestCode == EventActivity.REQUEST_CODE && resultCode == EventActivity.RESULT_CODE && data != null) {
            val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)?: return
            val eventId = data.getLongExtra("key.event.id", 0L)
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            PreviewTransitionHelper.getInstance().exitTransition(eventId, previewContainer, headerGroup, true, binding?.recommendTickerLayout)
        } else if (requestCode == BrowserWebViewX5Activity.REQUEST_CODE) {
            val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)?: return
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            PreviewTransitionHelper.getInstance().exitTransition(0L, previewContainer, headerGroup, true, binding?.recommendTickerLayout)
        } else if (requestCode == EventActivity.REQUEST_CODE) {
            val previewContainer = activity.findViewById<ViewGroup>(R.id.previewContainer)?: return
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            PreviewTransitionHelper.getInstance().exitTransition(0L, previewContainer, headerGroup, true, binding?.recommendTickerLayout)
        }
    }

    /**
     * Clearing the view model's view state when the view goes away keeps a recreated view's new
     * observer from being handed the previous state again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vm.clearViewState()
    }

    override fun initViewModel(): MainRecommendViewModel =
        getViewModel(null, MainRecommendViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.main_recommend_fragment

    /**
     * Registered on the center image's tree observer, so it runs on each global layout pass and
     * only acts once the center view has a height.
     */
    class CenterImageLayoutListener(private val view: View, private val fragment: MainRecommendFragment): OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.height > 0) {
                (fragment.binding?.recommendRecyclerView?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val height = view.height
                    // Acts only while the first fully visible item is 0 or 1; NO_POSITION (-1)
                    // also passes, and then its lookups give 0 and the target becomes item 0.
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (pos < 2) {
                        // Offsets are measured against the center view's height, not the
                        // RecyclerView's: the gap above the first item and below the last visible
                        // one, then the same for the next item and the last fully visible one.
                        val lastItemOffset = (layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                            ?.run { height - bottom } ?: 0)
                        val firstItemOffset = (layoutManager.findViewByPosition(pos)
                            ?.run { top } ?: 0)

                        val last2ItemOffset = (layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                            ?.run { height - bottom } ?: 0)
                        val first2ItemOffset = (layoutManager.findViewByPosition(pos + 1)
                            ?.run { top } ?: 0)

                        // Half the difference of the two gap sums; for example tops 0 and 600,
                        // bottoms 1200 and 900, height 1000 give ((0 - 200) - (600 + 100)) / 2 =
                        // -450.
                        val offset = ((firstItemOffset + lastItemOffset) - (first2ItemOffset + last2ItemOffset)) / 2

                        // Pins the item after pos at the computed offset from the top of the list.
                        layoutManager.scrollToPositionWithOffset(pos + 1, offset)
                    }
                }
            }
        }
    }

    /**
     * initView runs before the list is set up so the refresh pager is bound first, and the state
     * observer is attached before onViewStateRestored sends the first load intent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        binding?.recommendRecyclerView?.let { rv ->
            rv.addItemDecoration(itemDecoration)
            // A new layout manager is needed for each view instance, because a layout manager
            // cannot be shared between RecyclerViews.
            rv.layoutManager = LinearLayoutManager(context)
            if (adapter == null) {
                adapter = MainRecommendAdapter(rv, lifecycle, clickListener).apply {
                    // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the
                    // reused adapter has items, so the restore is not used up on an empty list.
                    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            }
            rv.adapter = adapter

            rv.setExtraAnchor(StatusBarManager.getInstance().statusBarHeight)

            // View tracking mirrors the click tracking with TYPE_VIEW, but uses the position that
            // exposure reports rather than getOrgPosition; top-bar items log a module view
            // instead.
            rv.exposure<Any> { data, position ->
                if (data is RecommendItem.RecommendData) {
                    if (data.contentType == COMICS) {
                        val trackType = getRecommendTrackType(data)
                        MainBiTracker.trackMainContent(EventType.TYPE_VIEW, trackType, data.webtoonId, data.title, data.recommendationType, position)
                    } else {
                        val trackType = getRecommendTrackType(data)
                        MainBiTracker.trackMainAdContent(EventType.TYPE_VIEW, trackType, data.linkUrl, position)
                    }
                } else if (data is MainTopBarViewData) {
                    MainBiTracker.trackTopBarModule(EventType.TYPE_PAGE_MOD_VIEW, trackPage, data.title, data.landingUrl)
                }
            }
        }

        // The listener needs the fragment so it can reach the current binding's RecyclerView each
        // time it fires.
        binding?.centerImageView?.let { centerView ->
            centerView.viewTreeObserver.addOnGlobalLayoutListener(
                CenterImageLayoutListener(
                    centerView,
                    this@MainRecommendFragment
                )
            )
        }

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so
        // handleViewState never touches a dead binding.
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        onViewReady()
        subscribeEvents()
    }

    private fun onViewReady() {

    }

    /**
     * Runs after onViewCreated, so the observer already exists when the intent is sent.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }

        // Only a fresh start with nothing loaded forces a reload; a restored bundle, or a view
        // rebuilt from the back stack with dataLoaded already true, asks for a non-forced load.
        if (savedInstanceState == null && !dataLoaded) {
            vm.sendIntent(ScreenAction.LoadData(forceLoad = true))
        } else {
            vm.sendIntent(ScreenAction.LoadData(forceLoad = false))
        }
    }

    /**
     * Persists dataLoaded so a recreated fragment does not force a reload it does not need.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    /**
     * Adds this page's id and name to the page-view event after the base class has done its own
     * tracking.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }
}
