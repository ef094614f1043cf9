/*
 * Shows a list of event banners inside a parent fragment and reacts to taps on them. In onCreate
 * the parent is taken as ViewerView when it implements it, and the viewer data is read from it.
 * After the view is built, the RecyclerView is set up, the banners are pulled from the parent and
 * passed through the same state handler the view model feeds, and then the view model's states are
 * observed. Taps either send receive intents to the view model or open other screens. The
 * resulting states post a ticket-count refresh, notify the parent, show toasts and toggle the
 * parent's loading indicator.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentViewerEventBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.popup.adapter.HomeEventDialogAdapter
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.tencent.podoteng.R
import app.common.model.ApiErrorCode
import app.common.model.TicketSource
import app.event2.RefreshTicketCountEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.viewmodel2.getViewModel

class ViewerEventFragment : BaseViewModelFragment<HomeWebtoonViewData, HomeWebtoonViewModel, FragmentViewerEventBinding>() {
    /**
     * Stays null when the parent does not implement ViewerView; every use goes through ?., so
     * loading changes and ticket callbacks are then silently skipped.
     */
    private var listener: ViewerView? = null

    private var adapter: HomeEventDialogAdapter? = null
    /**
     * Read once in onCreate; while null, newcomer and discount taps do nothing and a received
     * ticket can never match the viewer's content.
     */
    private var contentData: ViewerData? = null
    /**
     * Last banner list shown; the already-received failure flips a flag inside it and resubmits
     * it.
     */
    private var eventBanners: List<HomeWebtoonViewData.HomeEventBannerData>? = null

    /**
     * Every tap is first tracked as a click whatever its type; types not listed below are only
     * tracked.
     */
    private val itemClickListener: (HomeWebtoonViewData.HomeEventBannerData, Int) -> Unit = { data, position ->
        ViewerBiTracker.trackViewerTicketContent(
            context,
            EventType.TYPE_CLICK,
            ButtonType.GET_TICKET,
            data.type.value,
            "${data.giftId}",
            data.title,
            position
        )
        when (data.type) {
            PromotionType.TYPE_TICKET -> {
                // The position travels with the intent so a failure state can report it back as
                // ticketReceivePosition.
                vm.sendIntent(HomeIntent.ReceiveTicket("${data.giftId}", position))
            }
            PromotionType.TYPE_NEWCOMER -> {
                contentData?.let {
                    vm.sendIntent(HomeIntent.ReceiveNewcomerTicket(it.contentId, position))
                }
            }
            PromotionType.TYPE_CONTENT_NOTICE,
            PromotionType.TYPE_CAMPAIGN -> {
                // Both notice and campaign banners open their url through the scheme router.
                SchemeRouter.parseScheme(this@ViewerEventFragment, data.url)
            }
            PromotionType.TYPE_DISCOUNT -> {
                contentData?.let {
                    TicketPurchaseActivity.startActivity(
                        activity,
                        it.contentId,
                        0,
                        EntryPoint.HOME
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Builds a view state locally instead of asking the view model, so the banners come from the
     * parent; with no listener the list is null and the adapter gets null.
     */
    private fun requestEventBanners() {
        val events = listener?.getEventData()
        val viewState = HomeWebtoonViewState(HomeWebtoonViewState.UiState.UI_DATA_EVENT_BANNER, eventBannerList = events)
        onViewStateChanged(viewState)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_viewer_event
    }

    override fun initViewModel(): HomeWebtoonViewModel {
        return getViewModel(null, HomeWebtoonViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is ViewerView) {
            listener = parentFragment as ViewerView
        }
        contentData = listener?.providerViewerData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before requestEventBanners, because the banner state submits into the
        // adapter that initView creates.
        initView()
        requestEventBanners()
        onViewReady()
        // Observation starts only after the local banner state has been applied.
        vm.viewState.observe(viewLifecycleOwner, this::onViewStateChanged)
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (isVisible) {
            // Tracked on every change to visible, not just the first.
            ViewerBiTracker.trackViewerTicketDrawer(context, BiModule.GET_TICKET_DRAWER_POPUP)
        }
    }

    private fun onViewReady() {
    }

    private fun onViewStateChanged(viewState: HomeWebtoonViewState?) {
        if (viewState == null) return
        when (viewState.uiState) {
            HomeWebtoonViewState.UiState.UI_DATA_EVENT_BANNER -> {
                eventBanners = viewState.eventBannerList
                adapter?.submitList(viewState.eventBannerList)
            }
            HomeWebtoonViewState.UiState.UI_TICKET_RECEIVED -> {
                val receiveTicketInfo = viewState.receiveTicketInfo
                // The ticket's numeric contentId is compared as a string, so 123 matches "123"; a
                // mismatch skips the refresh and callback, but loading is still hidden.
                if (receiveTicketInfo != null && receiveTicketInfo.contentId.toString() == contentData?.contentId) {
                    RxBus.post(
                        RefreshTicketCountEvent(receiveTicketInfo.contentId.toString())
                    )
                    listener?.onTicketReceived(TicketSource.RENTAL)
                }
                listener?.hideLoading()
            }
            HomeWebtoonViewState.UiState.UI_NEWCOMER_TICKET_RECEIVED -> {
                // Unlike the ticket case, no content check is made here.
                listener?.onTicketReceived(TicketSource.RENTAL)
                listener?.hideLoading()
            }
            HomeWebtoonViewState.UiState.UI_TICKET_RECEIVE_FAILURE -> {
                val msg = when (viewState.errorInfo?.errorType) {
                    // Error types arrive as strings and are matched against the enum constant
                    // names.
                    ApiErrorCode.GIFTBOX_TICKET_ALREADY_RECEIVED.name -> {
                        // Disable the button of the banner whose ticket was already taken
                        eventBanners?.forEachIndexed { index, data ->
                            if (index == viewState.ticketReceivePosition) {
                                // Changes the banner object in place, then resubmits the same
                                // list.
                                data.buttonActive = false
                            }
                        }
                        adapter?.submitList(eventBanners)
                        resources.getString(R.string.gift_ticket_fail_received_popup)
                    }
                    ApiErrorCode.GIFTBOX_TICKET_NOT_AVAILABLE_PERIOD.name -> {
                        resources.getString(R.string.gift_ticket_fail_expired_popup)
                    }
                    else -> {
                        "${viewState.errorInfo?.errorMessage}".let {
                            if ("no error message".equals(it, true)) {
                                "领取失败"
                            } else {
                                it
                            }
                        }
                    }
                }
                // Each failure shows a toast and then hides loading.
                ToastHelper.showAtMiddle(context, msg)
                listener?.hideLoading()
            }
            HomeWebtoonViewState.UiState.UI_DATA_SHOW_LOADING -> {
                listener?.showLoading()
            }
            HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING -> {
                listener?.hideLoading()
            }
            else -> {
            }
        }
    }

    private fun initView() {
        // Without a binding, no adapter is created and later submitList calls do nothing.
        val binding = binding ?: return
        binding.rvViewerEvent.apply {
            // Inside apply, adapter means the RecyclerView's property, so also is what stores the
            // instance in the fragment's field.
            adapter = HomeEventDialogAdapter(itemClickListener)
                .also { this@ViewerEventFragment.adapter = it }
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
                )
            )
            // Track each event banner when it becomes visible
            this.exposure { data: HomeWebtoonViewData.HomeEventBannerData, position: Int ->
                ViewerBiTracker.trackViewerTicketContent(
                    context,
                    EventType.TYPE_VIEW,
                    null,
                    data.type.value,
                    "${data.giftId}",
                    data.title,
                    position
                )
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all data is fetched from the parent fragment.
         */
        fun newInstance(): ViewerEventFragment {
            return ViewerEventFragment()
        }
    }
}
