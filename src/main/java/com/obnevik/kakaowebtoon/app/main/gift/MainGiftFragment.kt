/*
 * Shows a grid of gift box entries (event banners and ticket contents) for one placement and
 * drives it from MainGiftViewModel. onCreate reads the placement and positions from the arguments.
 * onViewCreated builds the grid, observes the view model's viewState and subscribes to RxBus
 * events. onViewStateRestored then sends the first load intent. handleViewState routes each ui
 * state to list submission, the loading view, dialogs or a preview transition; the click listeners
 * send intents or start those transitions, and onActivityResult plays the matching exit
 * transition. The fields dataLoaded, pendingServerError and scrollPosition carry state between
 * these callbacks.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event2.GiftNextView
import app.event2.GiftTotalCashEvent
import app.event2.GiftUpEvent
import app.event2.LoginResultEvent
import app.event2.RefreshEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.MainGiftFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.event.PreviewTransitionHelper
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftContentItemViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftTicketContentItemViewHolder
import com.obnevik.kakaowebtoon.app.popup.MainGiftBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ElementType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftTabType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewType
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState.MainGiftUiState
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.showPushPopup
import app.gift.event.GiftEvent
import app.log.Logger
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import java.lang.ref.WeakReference

/**
 * A view-model fragment whose list items are MainGiftViewData, its state comes from
 * MainGiftViewModel and its views from MainGiftFragmentBinding; the same instance keeps its
 * adapter and fields across view recreation.
 */
@Deprecated(message = "out of use")
class MainGiftFragment : BaseViewModelFragment<MainGiftViewData, MainGiftViewModel, MainGiftFragmentBinding>() {

    companion object {
        const val TAG = "MainGiftFragment"
        /**
         * Bundle key under which onSaveInstanceState stores dataLoaded and onViewStateRestored
         * reads it back.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        /**
         * Default parity; onPositionEvent handles a GiftNextView only when event.position % 2
         * equals the parity, so 0 matches even positions.
         */
        private const val INDEX_TAB_PARITY_ROW_0 = 0
        /**
         * Starting value of scrollPosition; because it exceeds the default realPosition of 0,
         * scrollToBottom's condition holds until a GiftUpEvent stores a lower position.
         */
        private const val DEFAULT_POSITION = 1000
        private val CONTENT_SPACE = DensityUtils.dpToPx(2)

        /**
         * Packs the placement and both positions into the arguments bundle; onCreate reads them
         * back under the same three keys, and both ints default to 0 here.
         */
        fun newInstance(placement : String,
                        parityPosition : Int = 0,
                        realPosition: Int = 0
        ) : MainGiftFragment {
            return MainGiftFragment().apply {
                val bundle = Bundle()
                bundle.putString("key_placement", placement)
                bundle.putInt("key_position", parityPosition)
                bundle.putInt("key_real_position", realPosition)
                arguments = bundle
            }
        }
    }

    /**
     * Built once in initRecyclerView and then reused, so a recreated view is given the same
     * adapter and its current list.
     */
    private var adapter: MainGiftAdapter? = null
    // 0: "giftbox_activity" placement, 1: any other placement
    private var placementType = 0
    /**
     * Set by every submitData call, including empty results; it is saved with the instance state
     * and decides whether the first request after a restore forces a refresh.
     */
    private var dataLoaded = false
    /**
     * Set when a load fails while the fragment is hidden, so that visibleToUser can show the
     * server error popup once the user sees the page.
     */
    private var pendingServerError = false
    /**
     * Compared against event.position % 2 in onPositionEvent, so only GiftNextView events for this
     * fragment's parity change its arrows.
     */
    private var parityPosition = INDEX_TAB_PARITY_ROW_0
    /**
     * Last position reported by GiftUpEvent; scrollToBottom scrolls only while realPosition is
     * below it.
     */
    private var scrollPosition = DEFAULT_POSITION
    private var realPosition = 0
    /**
     * Default of 3 until onViewCreated reads it from resources; it must be set before
     * initRecyclerView, because the adapter is constructed with it.
     */
    private var columnCount = 3

    /**
     * Each subscription is added to mDisposable, so all four are released together with it; this
     * runs from onViewCreated, once for each view created.
     */
    private fun observeEvents() {
        RxBus.receive(GiftNextView::class.java) { event ->
            onPositionEvent(event)
        }.addTo(mDisposable)

        RxBus.receive(GiftUpEvent::class.java) { event ->
            onGiftUpEvent(event)
        }.addTo(mDisposable)

        RxBus.receive(LoginResultEvent::class.java) { event ->
            onLoginEvent(event)
        }.addTo(mDisposable)

        RxBus.receive(RefreshEvent::class.java) { event ->
            onRefreshEvent(event)
        }.addTo(mDisposable)
    }

    /**
     * Both login and logout force a refresh with retry, because the gift list depends on the
     * account; any other login result is ignored.
     */
    private fun onLoginEvent(event: LoginResultEvent) {
        val type = event.loginResult
        when (type) {
            LoginEvent.LOGIN_SUCCESS,
            LoginEvent.LOGOUT_SUCCESS -> {
                requestGiftList(refresh = true, retry = true, cancelImmediate = false)
            }
            else -> {
            }
        }
    }

    private fun onRefreshEvent(event: RefreshEvent) {
        requestGiftRefresh()
    }

    /**
     * Example: with parityPosition 1, an event at position 3 gives 3 % 2 = 1 and is handled, while
     * position 4 gives 0 and is dropped.
     */
    private fun onPositionEvent(event: GiftNextView) {
        if (event.position % 2 != parityPosition) return
        val up = event.isUp
        updateArrowStates(binding?.mainGiftRecyclerView, up)
    }

    /**
     * Walks only the child views currently attached to the RecyclerView, not every adapter item,
     * and tells each GiftNextItemViewHolder to point its arrow up or down.
     */
    private fun updateArrowStates(recyclerView: RecyclerView?, up: Boolean) {
        recyclerView?.run {
            var index = 0
            val totalCount = childCount
            if (totalCount > 0) {
                // Example: with 3 children the loop reads indices 0, 1 and 2, then index reaches 3
                // and the break ends it; a count of 0 never enters the loop.
                while (true) {
                    val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index++))
                    if (holder is GiftNextItemViewHolder) {
                        holder.upArrow(up)
                    }
                    if (index >= totalCount) break
                }
            }
        }
    }

    private fun onGiftUpEvent(event: GiftUpEvent) {
        Logger.d("GiftUpEvent realPos:${realPosition}, position:${event.position}")
        // Only stores the position; the scroll it controls happens on the next submitData with a
        // non-empty list.
        scrollPosition = event.position
    }

    /**
     * Hands the list to the adapter, optionally re-initialising the ad first, then marks the data
     * as loaded, hides the loading view and may scroll to the end.
     */
    private fun submitData(data: List<MainGiftViewData>?, noAnimation: Boolean, initAd: Boolean, forEvent: Boolean) {
        // For event refreshes the choice depends on item counts rather than on noAnimation.
        if (forEvent) {
            adapter?.run {
                if (initAd) {
                    initAD()
                }
                val localCount = itemCount
                val remoteCount = data?.size ?: 0
                // Example: 12 local and 12 remote items go through submitList; 12 local and 14
                // remote, or a null list, go through submitListControl.
                if (data != null && localCount == remoteCount) {
                    submitList(data)
                } else {
                    submitListControl(data, true)
                }
            }
        } else {
            adapter?.run {
                if (initAd) {
                    initAD()
                }
                if (noAnimation) {
                    submitListControl(data, true)
                } else {
                    submitList(data)
                }
            }
        }
        // Set even for an empty result, so a later restore does not treat the page as never
        // loaded.
        dataLoaded = true
        hideLoading()

        // A null or empty list skips the scroll, because there is no last item to reach.
        if (!data.isNullOrEmpty()) {
            scrollToBottom()
        }
    }

    /**
     * Scrolls to the last adapter item only while realPosition is below the stored scrollPosition.
     */
    private fun scrollToBottom() {
        if (realPosition < scrollPosition) {
            binding?.mainGiftRecyclerView?.run {
                val count = this.adapter?.itemCount ?: 0
                // Example: 20 items scroll to index 19; 0 items request index 0.
                scrollToPosition(if (count > 0) count - 1 else count)
            }
        }
    }

    /**
     * Any missing piece ends this without navigating: null data, no activity, no preview
     * container, a holder that is not a GiftContentItemViewHolder (for example when scrolled off
     * screen), or a null questCampaignId.
     */
    private fun enterEventTransition(position: Int, uiData: MainGiftContentViewData?) {
        uiData ?: return
        val activity = activity ?: return
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
        val grourpAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        val holder = binding?.mainGiftRecyclerView?.findViewHolderForAdapterPosition(position)
        if (holder !is GiftContentItemViewHolder) return

        val eventId = uiData.questCampaignId?.toLong() ?: return
        val thumbnailTarget: View = holder.binding.thumbnailBackgroundView
        val previewTransitionHelper = PreviewTransitionHelper.instance
        // The enter animation's end opens EventActivity with the id and position it reports; the
        // exit animation's end requests a refresh, so the list is reloaded after returning from
        // the event.
        previewTransitionHelper.enterTransition(this, eventId, container, null, uiData.originBackgroundColor, thumbnailTarget, grourpAnimation, object : PreviewTransitionHelper.TransitionListener {
            private var previewRef: WeakReference<ClipPathImageView>? = null
            override fun onEnterTransitionEnd(id: Long, content: String?, position: Int) {
                EventActivity.startActivity(this@MainGiftFragment, id, position)
            }

            // Clips the preview to a rectangle given as four corners in order: top-left,
            // bottom-left, bottom-right, top-right, as wide as the thumbnail and reaching down to
            // containerBottom. Example: screenX 40 with a 300 px thumbnail gives left 40 and right
            // 340.
            override fun applySpecificPath(preview: ClipPathImageView, screenX: Float, screenY: Float, containerBottom: Float) {
                val with = thumbnailTarget.measuredWidth
                val left = screenX
                val top = screenY
                val bottom = containerBottom
                val right = screenX + with
                preview.setImageShowNodes(floatArrayOf(left, top, left, bottom, right, bottom, right, top))
                // Kept weakly so that updateOnAnimation can tint the preview without holding the
                // view once it is discarded.
                previewRef = WeakReference(preview)
            }

            // Blends each RGB channel linearly from backGroundColor at fraction 0 to
            // originBackgroundColor at fraction 1, always fully opaque. Example: red 200 going to
            // 100 at fraction 0.25 gives (100 - 200) * 0.25 + 200 = 175.
            override fun updateOnAnimation(fraction: Float) {
                val startColor = uiData.backGroundColor
                val endColor = uiData.originBackgroundColor
                val endRed = Color.red(startColor)
                val endGreen = Color.green(startColor)
                val endBlue = Color.blue(startColor)
                val startRed = Color.red(endColor)
                val startGreen = Color.green(endColor)
                val startBlue = Color.blue(endColor)
                val fractionRed = ((startRed - endRed) * fraction + endRed).toInt()
                val fractionGreen = ((startGreen - endGreen) * fraction + endGreen).toInt()
                val fractionBlue = ((startBlue - endBlue) * fraction + endBlue).toInt()
                previewRef?.get()?.setBackgroundColor(Color.argb(255, fractionRed, fractionGreen, fractionBlue))
            }

            override fun onExitTransitionEnd() {
                requestGiftRefresh()
            }
        })
    }

    /**
     * Unlike the event path, a missing container or thumbnail does not end the click; the browser
     * opens directly without the preview animation.
     */
    private fun enterH5Transition(position: Int, uiData: MainGiftContentViewData?) {
        uiData ?: return
        val activity = this.activity ?: return
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val grourpAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

        val holder = binding?.mainGiftRecyclerView?.findViewHolderForAdapterPosition(position)
        val thumbnailTarget: View? = if (holder is GiftContentItemViewHolder) holder.binding.thumbnailBackgroundView else null

        if (container != null && thumbnailTarget != null) {
            // Passes 0 as the event id.
            PreviewTransitionHelper.instance.enterTransition(this, 0, container, null, uiData.originBackgroundColor, thumbnailTarget, grourpAnimation, object : PreviewTransitionHelper.TransitionListener {
                private var previewRef: WeakReference<ClipPathImageView>? = null

                override fun applySpecificPath(preview: ClipPathImageView, screenX: Float, screenY: Float, containerBottom: Float) {
                    val with = thumbnailTarget.measuredWidth
                    val left = screenX
                    val top = screenY
                    val bottom = containerBottom
                    val right = screenX + with
                    preview.setImageShowNodes(floatArrayOf(left, top, left, bottom, right, bottom, right, top))
                    previewRef = WeakReference(preview)
                }

                // Same per-channel blend as the event transition, from backGroundColor to
                // originBackgroundColor.
                override fun updateOnAnimation(fraction: Float) {
                    val startColor = uiData.backGroundColor
                    val endColor = uiData.originBackgroundColor
                    val endRed = Color.red(startColor)
                    val endGreen = Color.green(startColor)
                    val endBlue = Color.blue(startColor)
                    val startRed = Color.red(endColor)
                    val startGreen = Color.green(endColor)
                    val startBlue = Color.blue(endColor)
                    val fractionRed = ((startRed - endRed) * fraction + endRed).toInt()
                    val fractionGreen = ((startGreen - endGreen) * fraction + endGreen).toInt()
                    val fractionBlue = ((startBlue - endBlue) * fraction + endBlue).toInt()
                    previewRef?.get()?.setBackgroundColor(Color.argb(255, fractionRed, fractionGreen, fractionBlue))
                }

                override fun onEnterTransitionEnd(eventId: Long, extra: String?, position: Int) {
                    BrowserWebViewX5Activity.startBrowserWebViewX5Activity(this@MainGiftFragment, uiData.h5Address ?: "", originBackgroundColor = position)
                }

                // Nothing is reloaded after the exit animation here, unlike the event transition,
                // which requests a refresh.
                override fun onExitTransitionEnd() {

                }
            })
        } else {
            BrowserWebViewX5Activity.startBrowserWebViewX5Activity(this@MainGiftFragment, uiData.h5Address ?: "", originBackgroundColor = uiData.originBackgroundColor)
        }
    }

    /**
     * Returns for any position outside 0 until the adapter's getOrgCount(); example: with a count
     * of 10, positions -1 and 10 return while 9 continues.
     */
    private fun enterTicketTransition(position: Int, uiData: MainGiftTicketContentViewData?) {
        val count = adapter?.getOrgCount() ?: 0
        if (position < 0 || count == 0 || position >= count) {
            return
        }
        uiData ?: return
        val activity = this.activity ?: return
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val groupAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
        // Stays null when the holder is missing or of another type, and the transition still runs;
        // applySpecificPath then uses a width of 0.
        var thumbnailTarget: View? = null
        val holder = binding?.mainGiftRecyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is GiftTicketContentItemViewHolder) {
            thumbnailTarget = holder.binding.thumbnailBackgroundView
        }
        val contentId = uiData.contentId

        val previewTransitionHelper = HomeWebtoonTransitionManager.instance
        // Uses the ticket's background color and, when the enter animation ends, opens
        // HomeActivity with the whole ticket data.
        previewTransitionHelper.enterTransition(this, contentId.toString(), container, null, uiData.backGroundColor, thumbnailTarget, groupAnimation, object : HomeWebtoonTransitionManager.TransitionListener {
            private var previewRef: WeakReference<ClipPathImageView>? = null
            override fun onEnterTransitionEnd(id: String, content: String?, position: Int) {
                HomeActivity.startActivity(this@MainGiftFragment, uiData)
            }

            override fun applySpecificPath(preview: ClipPathImageView, screenX: Float, screenY: Float, containerBottom: Float) {
                val with = thumbnailTarget?.measuredWidth ?: 0
                val left = screenX
                val top = screenY
                val bottom = containerBottom
                val right = screenX + with
                preview.setImageShowNodes(floatArrayOf(left, top, left, bottom, right, bottom, right, top))
                previewRef = WeakReference(preview)
            }

            // Blends from backGroundColor at fraction 0 toward homeBgColor at fraction 1, channel
            // by channel, like the other two transitions.
            override fun updateOnAnimation(fraction: Float) {
                val startColor = uiData.backGroundColor
                val endColor = uiData.homeBgColor
                val endRed = Color.red(startColor)
                val endGreen = Color.green(startColor)
                val endBlue = Color.blue(startColor)
                val startRed = Color.red(endColor)
                val startGreen = Color.green(endColor)
                val startBlue = Color.blue(endColor)
                val fractionRed = ((startRed - endRed) * fraction + endRed).toInt()
                val fractionGreen = ((startGreen - endGreen) * fraction + endGreen).toInt()
                val fractionBlue = ((startBlue - endBlue) * fraction + endBlue).toInt()
                previewRef?.get()?.setBackgroundColor(Color.argb(255, fractionRed, fractionGreen, fractionBlue))
            }

            override fun onExitTransitionEnd() {
            }
        })
    }

    /**
     * Configures the grid's view pool, span sizes, decoration, adapter and exposure tracking; it
     * runs each time a view is created.
     */
    private fun initRecyclerView() {
        binding?.run {
            mainGiftRecyclerView.run {
                // Caps the recycled views kept per type: one each for header, ad and company info,
                // and two for text.
                recycledViewPool.setMaxRecycledViews(MainGiftViewType.HEADER.ordinal, 1)
                recycledViewPool.setMaxRecycledViews(MainGiftViewType.AD.ordinal, 1)
                recycledViewPool.setMaxRecycledViews(MainGiftViewType.COMPANY_INFO.ordinal, 1)
                recycledViewPool.setMaxRecycledViews(MainGiftViewType.TEXT.ordinal, 2)

                val layoutManager = useGridLayoutManager()
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View types are compared by enum ordinal; the six listed types fill a
                        // whole row, while every other type, including the case where the adapter
                        // is still null, takes one column. Example: with 3 spans, three content
                        // cells share a row.
                        val screenViewType = this@MainGiftFragment.adapter?.getItemViewType(position)
                        return when (screenViewType) {
                            MainGiftViewType.AD.ordinal,
                            MainGiftViewType.TEXT.ordinal,
                            MainGiftViewType.HEADER.ordinal,
                            MainGiftViewType.COMPANY_INFO.ordinal,
                            MainGiftViewType.EMPTY_COMPANY_INFO.ordinal,
                            MainGiftViewType.NEXT_GIFT.ordinal -> layoutManager.spanCount
                            else -> 1
                        }
                    }
                }

                // Added on each call, so every new view gets its own decoration.
                addItemDecoration(CommonGridItemDecoration())

                if (this@MainGiftFragment.adapter == null) {
                    this@MainGiftFragment.adapter = MainGiftAdapter(columnCount, eventClickListener, thumbnailClickListener)
                }
                mainGiftRecyclerView.adapter = this@MainGiftFragment.adapter

                // Sends a view event only for content and ticket items, with itemSeq shifted by
                // getTrackPosition; other item types are not tracked.
                mainGiftRecyclerView.exposure { viewData: MainGiftViewData, pos: Int ->
                    if (viewData is MainGiftContentViewData) {
                        BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                            it.pageId = this@MainGiftFragment.trackPageId
                            it.eleType = ElementType.TYPE_CONTENT.value
                            it.itemId = viewData.contentId.toString()
                            it.itemName = viewData.title
                            it.itemSeq = getTrackPosition(pos).toString()
                        })
                    }
                    if (viewData is MainGiftTicketContentViewData) {
                        BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                            it.pageId = this@MainGiftFragment.trackPageId
                            it.eleType = ElementType.TYPE_CONTENT.value
                            it.itemId = viewData.contentId.toString()
                            it.itemName = viewData.title
                            it.itemSeq = getTrackPosition(pos).toString()
                        })
                    }
                }
            }
        }
    }

    /**
     * Hides the loading view and stops its animation, so nothing keeps animating behind the list.
     */
    private fun hideLoading() {
        binding?.backgroundLoadingView?.run {
                    visibility = View.GONE
                    stopAnimation()
                }
    }

    /**
     * Outside Korea placement 0 loads the EVENT tab and any other placement the GIFT tab; in Korea
     * it always loads ALL and sends Idle right after the load intent.
     */
    private fun requestGiftList(refresh: Boolean = false, retry: Boolean = false, cancelImmediate: Boolean = false) {
        if (!RegionSettings.isKorea()) {
            if (placementType == 0) {
                vm.sendIntent(GiftEvent.LoadData(refresh, retry, cancelImmediate, GiftTabType.EVENT))
            } else {
                vm.sendIntent(GiftEvent.LoadData(refresh, retry, cancelImmediate, GiftTabType.GIFT))
            }
        } else {
            vm.sendIntent(GiftEvent.LoadData(refresh, retry, cancelImmediate, GiftTabType.ALL))
            vm.sendIntent(GiftEvent.Idle)
        }
    }

    /**
     * Asks for the list through LoadDataForEvent, with the tab chosen by the same rule as
     * requestGiftList.
     */
    private fun requestGiftRefresh() {
        if (!RegionSettings.isKorea()) {
            if (placementType == 0) {
                vm.sendIntent(GiftEvent.LoadDataForEvent(GiftTabType.EVENT))
            } else {
                vm.sendIntent(GiftEvent.LoadDataForEvent(GiftTabType.GIFT))
            }
        } else {
            vm.sendIntent(GiftEvent.LoadDataForEvent(GiftTabType.ALL))
            vm.sendIntent(GiftEvent.Idle)
        }
    }

    /**
     * A null state is ignored; each ui state leads to one of list submission, the loading view, a
     * popup, a transition or an RxBus post, and any unlisted state does nothing.
     */
    private fun handleViewState(viewState: MainGiftViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // DATA_CHANGED and AD_CHANGED take the same path with the ad re-initialised; FOR_EVENT
            // also uses count-based submission; EMPTY submits without re-initialising the ad.
            MainGiftUiState.UI_DATA_CHANGED -> submitData(viewState.data, viewState.noAnimation, true, false)
            MainGiftUiState.UI_DATA_AD_CHANGED -> submitData(viewState.data, viewState.noAnimation, true, false)
            MainGiftUiState.UI_DATA_CHANGED_FOR_EVENT -> submitData(viewState.data, viewState.noAnimation,true, true)
            MainGiftUiState.UI_DATA_EMPTY -> submitData(viewState.data, viewState.noAnimation, false, false)
            MainGiftUiState.UI_DATA_LOADING -> showLoading()

            // Shows a bottom sheet for the received ticket; ticketNum picks the plural form and
            // fills the count in the message.
            MainGiftUiState.UI_TICKET_RECEIVE_SUCCESS -> {
                viewState.clickedData?.run {
                    FragmentUtils.showDialogFragment(
                            MainGiftBottomSheetDialogFragment.newInstance(
                                this.titleText,
                                MainGiftBottomSheetDialogFragment.ButtonType.Vertical,
                                resources.getQuantityString(R.plurals.giftbox_tab_received_popup, this.ticketNum.toInt(), this.ticketNum),
                                this.expiration ?: "",
                                firstButtonText = resources.getString(R.string.common_ok),
                                secondButtonText = resources.getString(R.string.luckydraw_ticket_button),
                                resultReceiver = object : ResultReceiver(Handler()) {
                                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                        // The second button's RESULT_OK opens HomeActivity for the
                                        // ticket's content; any other result code shows the event
                                        // push prompt instead.
                                        if (resultCode == Activity.RESULT_OK) {
                                            HomeActivity.startActivity(this@MainGiftFragment.activity, this@run.contentId.toString())
                                        } else {
                                            this@MainGiftFragment.showPushPopup(PushNotificationHelper.PushType.EVENT)
                                        }
                                    }
                                }
                    ),this,
                            TAG)
                }
            }

            MainGiftUiState.UI_TICKET_RECEIVE_FAIL -> {
                viewState.errorInfo?.run {
                    // Only the already-received and out-of-period error types are handled, each
                    // with a toast and a forced reload; any other error type produces no feedback.
                    if (this.errorType == ApiErrorCode.GIFTBOX_TICKET_ALREADY_RECEIVED.name) {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.gift_ticket_fail_received_popup))
                        requestGiftList(refresh = true, retry = true, cancelImmediate = false)
                    } else if (this.errorType == ApiErrorCode.GIFTBOX_TICKET_NOT_AVAILABLE_PERIOD.name) {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.gift_ticket_fail_expired_popup))
                        requestGiftList(refresh = true, retry = true, cancelImmediate = false)
                    }
                }
            }

            MainGiftUiState.UI_DATA_LOAD_FAILURE -> {
                // The loading view is hidden in both branches; the popup appears now if the page
                // is visible, and otherwise it is deferred to visibleToUser.
                hideLoading()
                if (isVisibleToUser()) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        requestGiftList(refresh = true, retry = false, cancelImmediate = false)
                    }
                } else {
                    pendingServerError = true
                }
            }

            MainGiftUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            MainGiftUiState.UI_DATA_HOME_START -> {
                // Starts the ticket transition with the position and data kept in the view state.
                enterTicketTransition(viewState.clickPosition, viewState.clickedData)
            }
            MainGiftUiState.UI_DATA_HOME_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }
            MainGiftUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                // For an adult check, the verification dialog's ADULT result resends HomeStart
                // with the same position and data; any other status shows the adult-only toast.
                viewState.clickedData?.run {
                    VerificationDialogFragment.showVerifyAdultContent(this@MainGiftFragment.getSupportChildFragmentManager(), this.contentId) {
                        if (it == LoginManager.AdultStatus.ADULT) {
                            vm.sendIntent(GiftEvent.HomeStart(viewState.clickPosition, this))
                        } else {
                            ToastNotifier.adultOnly(context)
                        }
                    }
                }
            }

            MainGiftUiState.UI_TOTAL_CASH_DATA_CHANGED -> {
                // Passes the total cash on to other screens over RxBus instead of showing it here.
                RxBus.post(GiftTotalCashEvent(viewState.totalCash))
            }

            else -> {
            }
        }
    }

    /**
     * Guards against double taps, tracks the click with an H5 or activity item type, then picks
     * the H5 or event transition by data.type; the tracking type and the routing are decided by
     * separate checks.
     */
    private val eventClickListener = object : EventClickListener {
        override fun onEventClick(data: MainGiftContentViewData, position: Int) {
            if (ClickGuard.checkDoubleClick2()) return
            if (activity != null) {
                trackContentClick(data.contentId.toString(), data.title, getTrackPosition(position).toString(), if (data.isH5Type()) ItemType.TYPE_H5_ACTIVITY.value else ItemType.TYPE_ACTIVITY.value)
                if (data.type == "STATION_H5") {
                    enterH5Transition(position, data)
                } else {
                    enterEventTransition(position, data)
                }
            }
        }
    }

    /**
     * Completed tickets are tracked and sent to the view model as HomeStart; the rest are tracked
     * as a button click and sent as LoadDataByDimFlag, with the tab chosen by the same rule as
     * requestGiftList.
     */
    private val thumbnailClickListener = object: ThumbnailClickListener {
        override fun onThumbnailClick(data: MainGiftTicketContentViewData, position: Int) {
            if (ClickGuard.checkDoubleClick2()) {
                return
            }
            if (data.isCompleted) {
                trackContentClick(data.contentId.toString(), data.title, getTrackPosition(position).toString(), ItemType.TYPE_COMICS.value)
                vm.sendIntent(GiftEvent.HomeStart(position, data))
            } else {
                BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                    it.pageId = this@MainGiftFragment.trackPageId
                    it.itemId = data.contentId.toString()
                    it.itemName = data.title
                })
                if (!data.isCompleted) {
                    if (!RegionSettings.isKorea()) {
                        if (placementType == 0) {
                            vm.sendIntent(GiftEvent.LoadDataByDimFlag(data, GiftTabType.EVENT))
                        } else {
                            vm.sendIntent(GiftEvent.LoadDataByDimFlag(data, GiftTabType.GIFT))
                        }
                    } else {
                        // The Korea branch sends only the dim-flag load, with no Idle after it.
                        vm.sendIntent(GiftEvent.LoadDataByDimFlag(data, GiftTabType.ALL))
                    }
                }
            }
        }
    }

    /**
     * The loading view is always made visible, but it only animates while the page is visible to
     * the user; visibleToUser starts the animation later otherwise.
     */
    private fun showLoading() {
        binding?.backgroundLoadingView?.run {
            visibility = View.VISIBLE
            if (this@MainGiftFragment.isVisibleToUser()) {
                startAnimation()
            }
        }
    }

    /**
     * Placement 0 reports the gift box activity page and 1 the ticket page; onCreate only ever
     * sets 0 or 1.
     */
    override val trackPageId: String
        get() = when (placementType) {
            0 -> PageType.GIFT_BOX_ACTIVITY.id
            1 -> PageType.GIFT_BOX_TICKET.id
            else -> PageType.GIFT_BOX_ACTIVITY.id
        }

    /**
     * Shifts the adapter position down by one for tracking; example: position 1 becomes 0, and
     * position 0 becomes -1.
     */
    override fun getTrackPosition(position: Int): Int {
        return position - 1
    }

    /**
     * Shared click event used by both listeners; the page id follows placementType.
     */
    private fun trackContentClick(itemId: String, itemName: String, itemSeq: String, itemType: String) {
        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
            it.pageId = this@MainGiftFragment.trackPageId
            it.eleType = ElementType.TYPE_CONTENT.value
            it.itemType = itemType
            it.itemId = itemId
            it.itemName = itemName
            it.itemSeq = itemSeq
        })
    }

    override val layoutResId: Int
        get() = R.layout.main_gift_fragment

    override fun initViewModel(): MainGiftViewModel {
        return getViewModel(null, MainGiftViewModel::class, null)
    }

    //region Lifecycle Components
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any placement other than "giftbox_activity", including a missing key, gives type 1;
        // missing positions read as 0.
        arguments?.run {
            placementType = if (getString("key_placement", "") != "giftbox_activity") 1 else 0
            parityPosition = getInt("key_position")
            realPosition = getInt("key_real_position")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view; its view state is cleared on every view teardown,
        // while the fragment's adapter and fields stay.
        vm.clearViewState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored until the first view has built the adapter, so an earlier restore
        // reads dataLoaded as false.
        if (adapter == null) return
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        // Read before initRecyclerView so the adapter, which is built only on the first view, gets
        // the resource value.
        columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        binding?.backgroundLoadingView?.run {
            headerHeightPx = resources.getDimensionPixelSize(R.dimen.main_header_height)
            // Draws one divider fewer than the column count, for example 2 lines for 3 columns.
            setVerticalLineCount(columnCount - 1)
        }
        initRecyclerView()
        // The observer is tied to the view lifecycle, so states stop being delivered once this
        // view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            handleViewState(viewState)
        })
        observeEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // getBoolean returns false when the key was never saved.
            dataLoaded = getBoolean(SAVED_STATE_DATA_LOADED)
        }

        // Only a first creation that has never loaded forces a refresh; a recreated view or a
        // restored instance asks without refresh.
        if (savedInstanceState == null && !dataLoaded) {
            requestGiftList(refresh = true, retry = false, cancelImmediate = false)
        } else {
            requestGiftList(refresh = false, retry = false, cancelImmediate = false)
        }
    }

    /**
     * Each request code plays the exit transition of the screen it belongs to; the first two also
     * need their result code and an intent, and the third runs with event id 0 whatever the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return
        if (requestCode == 1000) {
            if (resultCode == 1200 && data != null) {
                val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
                val id = data.getStringExtra("key.webtoon.id")
                val currentId = data.getStringExtra("key.webtoon.current.id")
                val grourpAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

                HomeWebtoonTransitionManager.instance.exitTransition(id, currentId, container, grourpAnimation)
            }
        } else if (requestCode == 2000) {
            if (resultCode == 2200 && data != null) {
                val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
                // Defaults to 0 when the result has no event id.
                val id = data.getLongExtra("key.event.id", 0)
                val grourpAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

                PreviewTransitionHelper.instance.exitTransition(id, container, grourpAnimation)
            }
        } else if (requestCode == 3000) {
            val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            val grourpAnimation = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

            PreviewTransitionHelper.instance.exitTransition(0, container, grourpAnimation)
        }
    }

    /**
     * Adds a page view event with this fragment's page id and name to the base class's tracking.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = this@MainGiftFragment.trackPageId
            it.pageName = this@MainGiftFragment.trackPageName
        })
    }

    /**
     * Keeps the loading animation in step with visibility, but only while the loading view is
     * shown.
     */
    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        binding?.run {
            if (this.backgroundLoadingView.visibility == View.VISIBLE) {
                if (isVisible && !this.backgroundLoadingView.isRunningAnimation()) {
                    this.backgroundLoadingView.startAnimation()
                } else if (!isVisible && this.backgroundLoadingView.isRunningAnimation()) {
                    this.backgroundLoadingView.stopAnimation()
                }
            }
        }

        if (isVisible) {
            if (pendingServerError) {
                // The flag is cleared before the popup is shown, so a deferred error is shown only
                // once; its retry forces a refresh.
                pendingServerError = false
                PopupHelper.serverError(getSupportChildFragmentManager()) {
                    requestGiftList(refresh = true, retry = false, cancelImmediate = false)
                }
            }
        }
    }
    //endregion

}
