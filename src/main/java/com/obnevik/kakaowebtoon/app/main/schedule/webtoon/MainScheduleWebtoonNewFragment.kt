/*
 * Shows the new-series tab of a schedule list by observing a view-state stream from its view model
 * and turning each UiState into a loading view, a list, an error popup, a login prompt, an adult
 * check or a like toast. User actions go back to the view model as ScheduleWebtoonEvent intents,
 * with item taps routed through ItemClickListener. When the view model answers a tap with
 * UI_DATA_HOME_START, a shared-image transition runs and then opens HomeActivity, whose result
 * drives the exit transition in onActivityResult. Like changes arrive both from the view-model
 * state and from RxBus LikeState events, and both paths go through updateLikeStatus, which edits
 * the adapter's current items in place. Login or logout success, pull-to-refresh, error-popup
 * retries and view-state restore all request page 0 again.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import androidx.widget.WebtoonSwipeRefreshLayout
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNewFragmentBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNewItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonNewViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonViewState.UiState
import com.tencent.podoteng.R
import app.event2.LikeState
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.extensions.showPushPopup
import app.viewmodel2.getViewModel
import app.common.model.LoginEvent
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo

/**
 * 메인 스케줄 - 웹툰 - 신작 탭
 *
 * Main Schedule - Webtoon - New Tab
 */
class MainScheduleWebtoonNewFragment : BaseViewModelFragment<ScheduleWebtoonItem, MainScheduleWebtoonNewViewModel, MainScheduleWebtoonNewFragmentBinding>() {
    
    companion object {
        /**
         * Bundle key written in onSaveInstanceState and read back in onViewStateRestored.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        const val TAG = "MainScheduleWebtoonNewFragment"
        const val DEBUG = false

        fun newInstance(): MainScheduleWebtoonNewFragment {
            return MainScheduleWebtoonNewFragment()
        }
    }

    /**
     * Created in onViewCreated only when null and set back to null in onDestroyView, so each new
     * view gets an adapter bound to its own RecyclerView; onSaveInstanceState also uses its
     * presence to tell whether a view exists.
     */
    private var adapter: MainScheduleWebtoonNewAdapter?= null

    /**
     * Set when a load fails while the tab is hidden, so the error popup waits for
     * visibleToUser(true); it is cleared before the popup is shown, so one failure yields one
     * popup.
     */
    private var pendingRefresh: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.main_schedule_webtoon_new_fragment
    }

    /**
     * Passed to every tracking call in this class, including exposure, item click and subscribe
     * tracking.
     */
    override val trackPage: PageType = PageType.CHANNEL_NEW
    override fun initViewModel(): MainScheduleWebtoonNewViewModel {
        return getViewModel()
    }

    /**
     * Adapter positions are reported one lower, so position 3 is tracked as 2 and position 0 as
     * -1; exposure, click and subscribe tracking all use this mapping.
     */
    override fun getTrackPosition(position: Int): Int {
        return position - 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * view state change
         */
        binding?.vm = vm
        // Bound to viewLifecycleOwner, so states stop arriving once the view is destroyed, and
        // each emitted state goes through renderViewState.
        vm.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        /*
         * recycler view 초기화 / initialize recycler view
         */
        binding?.scheduleNewRecyclerView?.run {
            setHasFixedSize(true)
            useLinearLayoutManager()
            // The adapter is kept on the fragment, made once per view and released when the
            // view is destroyed.
            if(this@MainScheduleWebtoonNewFragment.adapter == null) {
                // The listener keeps the RecyclerView for its context and the fragment for the
                // view model and tracking helpers.
                this@MainScheduleWebtoonNewFragment.adapter = MainScheduleWebtoonNewAdapter(this).apply {
                    clickHolder = ItemClickListener(this@run, this@MainScheduleWebtoonNewFragment)
                }
            }
            setAdapter(this@MainScheduleWebtoonNewFragment.adapter)
            val paddingTop = context.resources.getDimensionPixelSize(R.dimen.common_decoration_top_sub)
            val paddingBottom = context.resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
            // Only the two dimension values are passed, and every other spacing argument is zero.
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(0, 0, 0, 0, 0, 0,paddingTop, paddingBottom, false))

            // The main tab height is reused both as the loading view's header height here and as
            // the refresh spinner's offset below.
            val contentTop = context.resources.getDimensionPixelSize(R.dimen.main_tab_height)
            binding?.backgroundLoadingView?.run {
                setHeaderHeightPx(contentTop.toFloat())
                setVerticalLineCount(0)
                setLoopType(false)
            }

            // Rows that are not ScheduleWebtoonNewData are skipped, so only content rows send a
            // view event, each with its position shifted by getTrackPosition.
            exposure<Any> { data, position ->
                if (data !is ScheduleWebtoonItem.ScheduleWebtoonNewData) return@exposure
                MainBiTracker.trackMainScheduleContent(
                    context, EventType.TYPE_VIEW, trackPage,
                    data.contentId.toString(),
                    data.title,
                    getTrackPosition(position)
                )
            }
        }

        /*
         * refresh layout
         */
        binding?.refreshLayout?.run {
            isRefreshing = false
            isEnabled = true
            // The pull distance that triggers a refresh is 90dp converted to pixels.
            setDistanceToTriggerSync(DensityUtils.dpToPx(90))
            setProgressViewOffset(true, context.resources.getDimensionPixelSize(R.dimen.main_tab_height), 0, 0)
            setOnRefreshListener {
                refreshSchedule(this)
            }
        }

        /*
         * 좋아요 반영 / update like status
         */
        RxBus.receive(LikeState::class.java) {
            // Like changes published on RxBus are applied to matching rows, and the subscription
            // is added to mDisposable, whose disposal is left to the base class.
            onLikeChanged(it)
        }.addTo(mDisposable)

        RxBus.receive(LoginResultEvent::class.java){
            // Login results from anywhere in the app are checked here, so this tab can reload
            // after the account changes.
            onLoginResultChanged(it)
        }.addTo(mDisposable)
    }

    private fun onLikeChanged(like: LikeState) {
        updateLikeStatus(like.contentId, like.isLike)
    }

    private fun onLoginResultChanged(event: LoginResultEvent) {
        // Only login success or logout success reloads page 0, and every other result is ignored.
        if (event.loginResult == LoginEvent.LOGIN_SUCCESS ||
            event.loginResult == LoginEvent.LOGOUT_SUCCESS
        ) {
            vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, true))
        }
    }

    /*
    * 레이아웃 새로고침 / refresh layout
    * */
    private fun refreshSchedule(refreshLayout: WebtoonSwipeRefreshLayout) {
        // Clearing the list first empties the screen during the reload, and setting isRefreshing
        // before the request makes showLoadingView skip the full-screen loader when
        // UI_DATA_LOADING arrives.
        adapter?.submitList(null)
        refreshLayout.isRefreshing = true
        vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, true))
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Page-view events carry the referring page and module ids in addition to this page's id
        // and name.
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // Shows the failure popup that was held back while the tab was hidden, and its retry
        // requests page 0 again.
        if (isVisible && pendingRefresh) {
            pendingRefresh = false
            PopupHelper.serverError(this.getSupportChildFragmentManager()) {
                vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, true))
            }
        }
    }

    private fun renderViewState(viewState: ScheduleWebtoonViewState?) {
        // A null state is ignored, and each case below reads its fields (data, clickPosition,
        // likeStatus, changedData) from the state itself.
        viewState?.apply {
            when (uiState) {
                // These states leave the screen unchanged.
                UiState.UI_CLEAR_PREV_STATE,
                UiState.UI_DATA_CHANGE_LIKE_START -> {
                }
                UiState.UI_DATA_LOADING -> showLoadingView()
                // A failure always removes both loaders; the retry popup appears now if the tab is
                // visible, otherwise pendingRefresh defers it to visibleToUser.
                UiState.UI_DATA_LOAD_FAILURE -> {
                    hideLoadingView()
                    stopRefreshing()
                    if (isVisibleToUser()) {
                        PopupHelper.serverError(this@MainScheduleWebtoonNewFragment.getSupportChildFragmentManager()) {
                            vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, true))
                        }
                    } else {
                        pendingRefresh = true
                    }
                }
                UiState.UI_DATA_CHANGED -> showItems(data)
                UiState.UI_NEED_LOGIN -> {
                    LoginPopupDialogFragment.show(this@MainScheduleWebtoonNewFragment.getSupportChildFragmentManager()) 
                }
                UiState.UI_DATA_HOME_START -> {
                    // Uses the clicked position stored in the state, and transitionToWebtoon
                    // checks it against the adapter bounds.
                    transitionToWebtoon(clickPosition)
                }
                UiState.UI_DATA_HOME_START_NO_ADULT -> {
                    ToastNotifier.adultOnly(context)
                }
                UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                    // After a successful adult check the same GoHome intent is sent again with the
                    // stored id, flag and position so the view model decides once more; any other
                    // status only shows the adult-only toast.
                    VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, clickContentId) {
                        if (it == LoginManager.AdultStatus.ADULT) {
                            vm.sendIntent(ScheduleWebtoonEvent.GoHome(clickContentId, isAdult, clickPosition))
                        } else {
                            ToastNotifier.adultOnly(context)
                        }
                    }
                }
                UiState.UI_DATA_CHANGED_LIKE_STATUS -> {
                    // Subscribing shows a toast and the push-permission prompt, while
                    // unsubscribing shows only the undo toast.
                    if (likeStatus) {
                        ToastHelper.showAtMiddle(context, R.string.contenthome_fav_notification_popup_content)
                        showPushPopup(PushNotificationHelper.PushType.SUBSCRIBE)
                    } else {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.contenthome_fav_undo_toast))
                    }
                    // When changedData is null, toString on the null contentId gives the text "null"
                    // as itemId.
                    val itemId = changedData?.contentId.toString()
                    val itemName = changedData?.title
                    val opType = if (likeStatus) InteractionType.TYPE_SUBSCRIBE else InteractionType.TYPE_UNSUBSCRIBE
                    trackSubscribeClick(itemId, itemName, opType, ActionState.TYPE_SUCCESS, clickPosition)

                    // Applies the confirmed status to the matching row, the same path the RxBus
                    // LikeState handler uses.
                    updateLikeStatus(changedData?.contentId, likeStatus)
                }
                // On failure the row is left as it was; only a toast is shown and a failed
                // subscribe event is tracked.
                UiState.UI_DATA_CHANGED_LIKE_FAILURE -> {
                    ToastHelper.showAtMiddle(context,  resources.getString(R.string.favorite_failure_tip))
                    val itemId = changedData?.contentId.toString()
                    val itemName = changedData?.title
                    val opType = if (likeStatus) InteractionType.TYPE_SUBSCRIBE else InteractionType.TYPE_UNSUBSCRIBE
                    trackSubscribeClick(itemId, itemName, opType, ActionState.TYPE_FAIL, clickPosition)
                }
                else -> {
                    // Any other state stops both loading indicators.
                    hideLoadingView()
                    stopRefreshing()
                }
            }
        }
    }

    private fun showLoadingView() {
        // While the pull-to-refresh spinner is showing, the full-screen loader stays hidden so
        // only one indicator appears.
        if (binding?.refreshLayout?.isRefreshing == true) {
            return
        }
        binding?.backgroundLoadingView?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding?.backgroundLoadingView?.visibility = View.GONE
    }

    private fun stopRefreshing() {
        binding?.refreshLayout?.run {
            isRefreshing = false
            isEnabled = true
        }
    }

    private fun showItems(items: List<ScheduleWebtoonItem>?) {
        // The list is shown only when it has more than one item, so a null list, an empty list or
        // a list of exactly one item shows the no-data text instead; the items are still submitted
        // in every case.
        binding?.scheduleNewRecyclerView?.visibility = if ((items != null && items.size>1)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.scheduleNewNoDataTextView?.visibility = if ((items != null && items.size>1)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        adapter?.submitList(items)
        hideLoadingView()
        stopRefreshing()
    }

    private fun transitionToWebtoon(position: Int) {
        // Returns unless 0 <= position < getOrgCount(); for example with 5 rows, positions -1 and
        // 5 both return without a transition.
        val size = adapter?.getOrgCount()?: 0
        if (position < 0 || size == 0 || position >= size) {
            return
        }
        val activity = this.activity ?: return
        // Only ScheduleWebtoonNewData rows can open the home screen.
        val data = adapter?.getItem(position) as? ScheduleWebtoonItem.ScheduleWebtoonNewData ?: return

        val recyclerView = binding?.scheduleNewRecyclerView
        // The holder is null when the row is off screen, and the path below then falls back to
        // zero for width, offset and image width.
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? MainScheduleWebtoonNewAdapter.ScheduleNewItemViewHolder
        val holderBinding = (holder?.binding as? MainScheduleWebtoonNewItemViewHolderBinding)
        val imageView = holderBinding?.backgroundImageView
        val previewRoot = activity.findViewById<ViewGroup?>(R.id.previewContainer)
        val groupAnim = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
        HomeWebtoonTransitionManager.instance.enterTransition(this, data.transitionInfoContentId,
            previewRoot, data.transitionInfoBackgroundImageUrl,
            data.transitionInfoBackgroundColor,
            imageView,
            groupAnim,
            object : HomeWebtoonTransitionManager.TransitionListener {
                override fun applySpecificPath(preview: ClipPathImageView, left: Float, top: Float, bottom: Float) {
                    // Builds a rectangle from left to left plus the image width and from top to
                    // bottom, listing its corners in order; with left 20 and width 300, x is 320
                    // and the nodes are (20,top), (20,bottom), (320,bottom), (320,top). The target
                    // top is moved down by 1dp first.
                    preview.targetDrawableWidth = imageView?.actualDrawableWidth ?: 0f
                    preview.additionalTransY = imageView?.actualTransY ?: 0f
                    preview.targetViewTop += DensityUtils.dpToPxFloat(1.0f)
                    val x = (imageView?.measuredWidth ?: 0) + left
                    preview.setImageShowNodes(floatArrayOf(
                        left, top,
                        left, bottom,
                        x, bottom,
                        x, top
                    ))
                }

                override fun updateOnAnimation(factor: Float) {
                }

                // HomeActivity starts only when the enter animation ends, and it receives the row
                // captured at tap time.
                override fun onEnterTransitionEnd(contentId: String, offset: String?, position: Int) {
                    // start home page
                    HomeActivity.startActivity(this@MainScheduleWebtoonNewFragment, data)
                }

                override fun onExitTransitionEnd() {
                }
            })
    }

    /**
     * 좋아요 버튼 상태 업데이트
     * update like status
     * */
    private fun updateLikeStatus(contentId: Long?, isLike: Boolean) {
        /*
         * 현재 레코드를 반환 / get current records
         */
        val currentList: List<ScheduleWebtoonItem> = adapter?.currentList?: return
        // Every matching row is changed, but updatedIndex keeps only the last match. Because == is
        // used, a null contentId matches rows whose contentId is also null.
        var updatedIndex = -1
        currentList.forEachIndexed { index, item ->
            if (item is ScheduleWebtoonItem.ScheduleWebtoonNewData) {
                if (item.contentId == contentId) {
                    // The row objects in the adapter's current list are changed in place, not
                    // copied.
                    item.isLike = isLike
                    updatedIndex = index
                }
            }
        }
        if (updatedIndex != -1) {
            /*
             * 어댑터 데이터 업데이트
             * adapter data refresh
             */
            adapter?.submitList(currentList)
            // Since the items were changed in place, this call with the row as payload is what
            // asks for that row to be redrawn; only the last matched index is notified.
            adapter?.notifyItemChanged(updatedIndex, currentList[updatedIndex])
        }
    }

    /*
     * 웹툰 화면에서 복귀 시 전환 애니메이션
     * exit transition when returning from the webtoon screen
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = this.activity ?: return
        // Only the home request and result pair with an Intent present starts the exit animation.
        // Without a previewContainer in the activity, nothing runs.
        if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && data != null) {
            val previewRoot = activity.findViewById<ViewGroup?>(R.id.previewContainer) ?: return
            // Both ids are null if the extras are missing, and they are passed on unchanged.
            val targetContentId = data.getStringExtra("key.webtoon.id")
            val currentContentId = data.getStringExtra("key.webtoon.current.id")
            val groupAnim = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            HomeWebtoonTransitionManager.instance.exitTransition(targetContentId, currentContentId, previewRoot, groupAnim)
        }
    }

    override fun onDestroyView() {
        // Cleared before the base call, so the next onViewCreated builds a fresh adapter for the
        // new RecyclerView.
        adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only while an adapter exists, that is between onViewCreated and
        // onDestroyView, and the stored value is false.
        if (adapter == null) return
        outState.putBoolean(SAVED_STATE_DATA_LOADED, false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getBoolean(SAVED_STATE_DATA_LOADED, false)
        // A first creation with no bundle loads page 0 with true, and a restored view loads page 0
        // with false.
        if (savedInstanceState == null) {
            vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, true))
        } else {
            vm.sendIntent(ScheduleWebtoonEvent.LoadData(0, false))
        }
    }

    /**
     * Turns row taps into tracking plus view-model intents; it holds the fragment and calls its
     * vm, trackPage and getTrackPosition.
     */
    class ItemClickListener(private val recyclerView: ScrollHelperRecyclerView,
                            private val fragment: MainScheduleWebtoonNewFragment
    ): WebtoonLikeClickListener {

        override fun onClick(data: ScheduleWebtoonItem.ScheduleWebtoonNewData, itemPosition: Int) {
            // The click is tracked before the intent is sent, whatever the view model decides
            // next.
            MainBiTracker.trackMainScheduleContent(
                recyclerView.context, EventType.TYPE_CLICK, fragment.trackPage,
                data.contentId.toString(),
                data.title, fragment.getTrackPosition(itemPosition)
            )
            // A null contentId is sent as 0L.
            fragment.vm.sendIntent(ScheduleWebtoonEvent.GoHome(data.contentId?: 0L, data.isAdult, itemPosition))
        }

        override fun onLikeClick(data: ScheduleWebtoonItem.ScheduleWebtoonNewData, itemPosition: Int) {
            // When logged out, the login popup is shown and no intent is sent; without a child
            // fragment manager nothing happens at all.
            if (!LoginManager.instance.isLogin()) {
                val fragmentManager: FragmentManager = fragment.getSupportChildFragmentManager() ?: return
                LoginPopupDialogFragment.show(fragmentManager)
                return
            }
            /*
             * 좋아요 설정 / set content like
             */
            fragment.vm.sendIntent(ScheduleWebtoonEvent.ChangeLikeStatus(data, itemPosition))
        }
    }

    private fun trackSubscribeClick(
        itemId: String?, itemName: String?,
        opType: InteractionType, actionState: ActionState, position: Int) {
        // itemSeq is the shifted position as text, so clickPosition 4 is sent as "3"; the item
        // type is always comics and the button is always the subscribe button.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemId = itemId
            it.itemName = itemName
            it.buttonId = ButtonType.SUBSCRIBE_BUTTON.id
            it.buttonName = ButtonType.SUBSCRIBE_BUTTON.text
            it.state = actionState.value
            it.operateType = opType.value
            it.itemSeq = getTrackPosition(position).toString()
        })
    }
}
