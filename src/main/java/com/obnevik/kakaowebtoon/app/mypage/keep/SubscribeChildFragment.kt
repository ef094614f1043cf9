/*
 * Shows one paged list of subscribed content, either the following tab (position 0) or the
 * followed tab (any other position), and drives a MyKeepViewModel by sending SubscribeAction
 * intents. onCreate picks the follow type; onViewCreated starts observing view state, then
 * setupList builds the adapter, exposure tracking and a PagePager that triggers the first load,
 * and then bindListeners wires the sort button, item clicks and the RxBus follow-status
 * subscription. render branches on each state's uiState: list pages go through updateList, while
 * alarm, sort, delete, follow and pin results show toasts, send tracking events and may post
 * FollowStatusState. Posted events come back through RxBus and reload every tab whose follow type
 * matches, or all tabs for ALL. pendingAction defers a reload until onResume after the user visits
 * system notification settings.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.SubscribeChildFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.popup.SubscribePopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.PageBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState
import app.mypage.action.SubscribeAction
import app.common.model.PushSortType
import app.event2.RxBus
import app.event2.FollowStatusState
import app.extensions.withArguments
import app.util.DensityUtils
import app.util.DeviceInfo
import app.mypage.click.MyPageItemListener
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.tencent.podoteng.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SubscribeChildFragment : BaseViewModelFragment<MyPageViewData, MyKeepViewModel, SubscribeChildFragmentBinding>() {

    /**
     * Helpers here take the fragment as an explicit parameter instead of using this.
     */
    companion object {
        private const val ARGS_POSITION = "ARGS_POSITION"

        /**
         * The position is stored in the arguments and read once in onCreate: newsInstance(0) gives
         * the FOLLOWING list, and newsInstance(1) or any other value gives FOLLOWED.
         */
        fun newsInstance(position: Int): SubscribeChildFragment {
            return SubscribeChildFragment().withArguments(
                ARGS_POSITION to position
            )
        }

        /**
         * Reloads when the event is ALL or matches this tab. For example, a FOLLOWED event reloads
         * only the FOLLOWED tab, while the ALL posted after a follow-status change reloads both
         * tabs, because the item leaves one list and joins the other.
         */
        private fun onFollowStatusEvent(
            instance: SubscribeChildFragment, refreshEvent: FollowStatusState
        ) {
            if (refreshEvent.followStatus == FollowType.ALL) {
                instance.refresh()
            } else if (refreshEvent.followStatus == instance.followType) {
                instance.refresh()
            }
        }

        /**
         * Returns quietly once the view is gone and binding is null. It is called through
         * recyclerView.post, so the scroll runs after the layout pass that is already queued.
         */
        private fun scrollToTop(instance: SubscribeChildFragment) {
            val binding = instance.binding ?: return
            binding.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Set only by showDeviceAlarmPopup and run in onResume. The stored lambda clears the field
     * before refreshing, so it fires at most once.
     */
    var pendingAction: (() -> Unit)? = null
    private var adapter: SubscribeChildAdapter? = null
    /**
     * Stays FOLLOWING until onCreate reads the arguments. It decides the request's followStatus,
     * trackPage and which RxBus events trigger a reload.
     */
    var followType: FollowType = FollowType.FOLLOWING
    /**
     * Changed only in render when a sort result arrives. The sort button sends the opposite value
     * without assigning it, so paging keeps the old order until the result is rendered.
     */
    var sortType: PushSortType = PushSortType.UPDATE

    /**
     * Fetched on first use. It holds the notification flags that alarm clicks read and the
     * app-alarm popup writes.
     */
    private val commonPref: CommonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    private var refreshHelper = run {
        // This is recreated in setupList for each new view, so it holds the refresh layout of the
        // binding present at that moment.
        PagePager(binding?.refreshLayout)
    }

    /**
     * Ignored when there is no data or no view. Only the last element's hasMoreData tells the
     * pager whether another page exists. For example, a first page of 20 rows ending with
     * hasMoreData true is submitted as the whole list and more loading stays possible, and the
     * next page is then appended.
     */
    private fun updateList(data: List<MyPageViewData>?) {
        data ?: return
        binding ?: return
        data.lastOrNull()?.let { page ->
            refreshHelper.handleSuccessPage(page.hasMoreData)
        }
        if (refreshHelper.isRefreshData) {
            // Checked only on a refresh, over the whole replacement list.
            val hasTitle = data.any { it is MyPageTitleViewData }
            adapter?.submitList(data)
            // the bottom layout is hidden once a title row is in the list
            binding?.bottomLayout?.isVisible = !hasTitle
        } else {
            adapter?.appendList(data)
        }
    }

    /**
     * Must run after setupList, because it attaches the click holder to the adapter created there;
     * if the adapter is null, item clicks are never wired.
     */
    private fun bindListeners() {
        binding ?: return
        binding!!.editBtnTextView.setOnClickListener { }
        // Toggles between UPDATE and KEEP and reloads from the first page with the new order. The
        // label and sortType change only when render gets UI_DATA_CHANGED_SORT_UPDATE or
        // UI_DATA_CHANGED_SORT_KEEP.
        binding!!.sortBtnTextView.setOnClickListener {
            val newSortType = if (sortType == PushSortType.UPDATE) PushSortType.KEEP else PushSortType.UPDATE
            refreshHelper.refreshData { currentPage, pageSize ->
                vm.sendIntent(SubscribeAction.LoadSubscribeData(
                    followStatus = followType,
                    page = currentPage,
                    pageSize = pageSize,
                    sortType = newSortType))
            }
        }
        adapter?.clickHolder = object: MyPageItemListener {
            // Sends the row together with the current episode-update setting, so the view model
            // can answer with either an alarm change or one of the alarm-setting popup states.
            override fun onAlarmClick(data: MyPageContentViewData, position: Int) {
                vm.sendIntent(
                    SubscribeAction.ClickAlarm(
                        data,
                        commonPref.episodeUpdateNotification
                    )
                )
            }

            // Records the click with the row's current alarm state before opening the content
            // screen by its id.
            override fun onItemClick(data: MyPageContentViewData, position: Int) {
                PageBiTracker.trackSubscribeContent(
                    type = EventType.TYPE_CLICK, pageType = trackPage, itemId = data.contentId.toString(),
                    itemName = data.title, itemSeq = data.currentIndex,
                    actionState = if (data.alarmOn) ActionState.TYPE_ON else ActionState.TYPE_OFF
                )
                HomeActivity.startActivity(this@SubscribeChildFragment, contentId = data.contentId.toString())
            }

            // A long press opens the pin, read and unsubscribe popup for this one row.
            override fun onItemLongClick(data: MyPageContentViewData, position: Int) {
                showItemPopup(data)
            }
        }
        // Events this fragment posts after delete, follow or pin results also arrive here, which
        // is how its own list reloads.
        RxBus.receive(FollowStatusState::class.java) { event ->
            onFollowStatusEvent(this, event)
        }
    }

    /**
     * The header inset is read as pixels and converted to dp before it is passed on. A new
     * PagePager is bound to this view's refresh layout, while an adapter kept from an earlier view
     * of the same fragment is reused.
     */
    private fun setupList() {
        binding ?: return
        val headerInsetStartDp = DensityUtils.pxToDp(resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab))
        binding!!.refreshLayout.setHeaderInsetStart(headerInsetStartDp.toFloat())
        refreshHelper = PagePager(binding?.refreshLayout)
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = adapter ?: SubscribeChildAdapter()
            recyclerView.adapter = adapter

            // Only content rows send view events; title rows and other types are skipped.
            recyclerView.exposure<Any?> { data, _ ->
                if (data is MyPageContentViewData) {
                    PageBiTracker.trackSubscribeContent(
                        type = EventType.TYPE_VIEW, pageType = trackPage, itemId = data.contentId.toString(),
                        itemName = data.title, itemSeq = data.currentIndex,
                        actionState = if (data.alarmOn) ActionState.TYPE_ON else ActionState.TYPE_OFF
                    )
                }
            }

            // Pull-to-refresh and automatic load-more are wired here, and the refresh() call
            // inside starts the first load as soon as the list is set up.
            refreshHelper.configRefresh {
                it.setOnRefreshListener { refresh() }
                it.setOnLoadMoreListener { loadMore() }
                it.setEnableAutoLoadMore(true)
                refresh()
            }
        }
    }

    /**
     * The pager supplies the next page number and size; the request keeps the current follow type
     * and the sort order last confirmed by render.
     */
    private fun loadMore() {
        refreshHelper.loadMoreData { page, pageSize ->
            vm.sendIntent(SubscribeAction.LoadSubscribeData(
                followStatus = followType,
                page = page,
                pageSize = pageSize,
                sortType = sortType))
        }
    }

    /**
     * The pager supplies the first page number and size, and updateList then replaces the list
     * instead of appending.
     */
    private fun refresh() {
        refreshHelper.refreshData { currentPage, pageSize ->
            vm.sendIntent(SubscribeAction.LoadSubscribeData(
                followStatus = followType,
                page = currentPage,
                pageSize = pageSize,
                sortType = sortType))
        }
    }

    /**
     * The confirm callback stores the reload before opening settings, so the onResume after
     * returning runs one refresh. Without a context, settings are not opened but the reload stays
     * pending.
     */
    private fun showDeviceAlarmPopup() {
        PopupHelper.checkDeviceAlarm(childFragmentManager) {
            // runs once the user comes back from the system settings
            pendingAction = {
                pendingAction = null
                refresh()
            }
            context?.let {
                DeviceInfo.openDeviceNotificationSettings(it)
            }
        }
    }

    /**
     * Confirming turns on both the device and the episode-update flags, then resends the alarm
     * click with the now-true setting.
     */
    private fun showAppAlarmPopup() {
        PopupHelper.checkAppAlarm(childFragmentManager) {
            commonPref.deviceNotification = true
            commonPref.episodeUpdateNotification = true
            vm.sendIntent(SubscribeAction.ClickAlarm(settingEpisodeUpdateNotification = commonPref.episodeUpdateNotification))
        }
    }

    /**
     * The popup gets the row's pin state and a read flag that is true only on the FOLLOWED tab.
     * Every action targets just this row's contentId.
     */
    private fun showItemPopup(c: MyPageContentViewData) {
        val popup = SubscribePopupDialogFragment.newInstance(
            up = c.isUp,
            read = followType == FollowType.FOLLOWED
        )
        popup.clickListener = {
            when (it) {
                // Pin and unpin share one request; up is true only for UP.
                SubscribePopupDialogFragment.ClickAction.UP,
                SubscribePopupDialogFragment.ClickAction.CANCEL_UP -> {
                    vm.sendIntent(
                        SubscribeAction.UpdateUpStatus(
                            MyPageExtras(
                                contentIds = listOf(c.contentId),
                                up = it == SubscribePopupDialogFragment.ClickAction.UP,
                                followStatus = followType
                            )
                        )
                    )
                }
                SubscribePopupDialogFragment.ClickAction.READ -> {
                    vm.sendIntent(
                        SubscribeAction.UpdateFollowStatus(
                            MyPageExtras(
                                contentIds = listOf(c.contentId),
                                followStatus = followType
                            )
                        )
                    )
                }
                // Unlike the other actions, the delete request carries no followStatus.
                SubscribePopupDialogFragment.ClickAction.CANCEL_SUBSCRIBE -> {
                    vm.sendIntent(
                        SubscribeAction.DeleteSelectedItem(
                            MyPageExtras(
                                contentIds = listOf(c.contentId)
                            )
                        )
                    )
                }
                else -> Unit
            }
        }
        FragmentUtils.showDialogFragment(popup, this, "SubscribePopupDialogFragment")
    }

    /**
     * A null state is ignored, as is any uiState not listed here.
     */
    private fun render(viewState: MyKeepViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            MyKeepViewState.UiState.UI_DATA_CHANGED -> {
                updateList(viewState.data)
            }
            MyKeepViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                refreshHelper.handleFailurePage()
            }
            MyKeepViewState.UiState.UI_DATA_ALARM_CHANGED -> {
                // The first content row in the state data is taken as the changed item, and the
                // toast follows its alarmOn value. The adapter's current rows are copied with
                // matching rows' alarmOn flipped in place, and pos keeps the last match. For
                // example, with [title, A, B] and c = B, pos is 2. The explicit notifyItemChanged
                // with a payload rebinds that row even if the list diff sees no change.
                viewState.data?.filterIsInstance<MyPageContentViewData>()?.firstOrNull()?.let { c ->
                    if (c.alarmOn) {
                        ToastHelper.showAtMiddle(context, "已为你“开启”该作品的更新推送提醒")
                    } else {
                        ToastHelper.showAtMiddle(context, "已为你“关闭”该作品的更新推送提醒")
                    }
                    val newList = mutableListOf<MyPageViewData>()
                    var pos = -1
                    adapter?.let { ad ->
                        val current = ad.currentList
                        current.forEachIndexed { idx, item ->
                            val f = item
                            if (f is MyPageContentViewData) {
                                if (f.contentId == c.contentId) {
                                    f.alarmOn = !f.alarmOn
                                    pos = idx
                                }
                            }
                            newList.add(f)
                        }
                    }
                    if (pos != -1) {
                        adapter?.submitList(newList)
                        adapter?.notifyItemChanged(pos, Any())
                    }
                    PageBiTracker.trackSubscribeNotice(
                        pageType = trackPage,
                        itemId = c.contentId.toString(),
                        itemName = c.title, itemSeq = c.currentIndex,
                        actionState = if (c.alarmOn) ActionState.TYPE_OFF else ActionState.TYPE_ON
                    )
                }
            }
            // The list update comes first, then the sort order is recorded, so later loadMore
            // calls use UPDATE.
            MyKeepViewState.UiState.UI_DATA_CHANGED_SORT_UPDATE -> {
                updateList(viewState.data)
                ToastHelper.showAtMiddle(context, R.string.library_tab_favorites_sort_update_toast)
                sortType = PushSortType.UPDATE
                binding?.sortBtnTextView?.text = "订阅"
                PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.CHANGE_ORDER, interaction = InteractionType.TYPE_UPDATE_TIME)
            }
            // Same as the update case, but it records KEEP, so later pages load in that order.
            MyKeepViewState.UiState.UI_DATA_CHANGED_SORT_KEEP -> {
                updateList(viewState.data)
                ToastHelper.showAtMiddle(context, R.string.library_tab_favorites_sort_added_toast)
                sortType = PushSortType.KEEP
                binding?.sortBtnTextView?.text = "更新"
                PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.CHANGE_ORDER, interaction = InteractionType.TYPE_SUBSCRIBE_TIME)
            }
            MyKeepViewState.UiState.UI_OPEN_DEVICE_ALARM_SETTING -> {
                showDeviceAlarmPopup()
            }
            MyKeepViewState.UiState.UI_POPUP_APP_ALARM_SETTING -> {
                showAppAlarmPopup()
            }
            // No row is removed locally; posting this tab's follow type reloads the list from the
            // server.
            MyKeepViewState.UiState.UI_DATA_DELETED -> {
                PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.DELETE_SUBSCRIBE, actionState = ActionState.TYPE_SUCCESS)
                ToastHelper.showAtMiddle(context, "已删除订阅作品")
                RxBus.post(FollowStatusState(followType))
            }
            MyKeepViewState.UiState.UI_DATA_DELETED_FAILURE -> {
                PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.DELETE_SUBSCRIBE, actionState = ActionState.TYPE_FAIL)
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }
            // The button type and toast depend on the tab the item was marked from. ALL is posted
            // because both tabs' contents change.
            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_CHANGE -> {
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = if (followType == FollowType.FOLLOWING) ButtonType.ALREADY_READ else ButtonType.CHASING,
                    actionState = ActionState.TYPE_SUCCESS
                )
                ToastHelper.showAtMiddle(
                    context,
                    if (followType == FollowType.FOLLOWING) "已标记为看过" else "已标记为在看"
                )
                RxBus.post(FollowStatusState(FollowType.ALL))
            }
            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_FAILURE -> {
                PageBiTracker.trackButtonClick(
                    pageType = trackPage,
                    buttonType = if (followType == FollowType.FOLLOWING) ButtonType.ALREADY_READ else ButtonType.CHASING,
                    actionState = ActionState.TYPE_FAIL
                )
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }
            // After pinning, the scroll is posted so it runs after the current layout. Both
            // pinning and unpinning reload this tab through the posted event.
            MyKeepViewState.UiState.UI_DATA_UP_STATUS_CHANGE -> {
                if (viewState.isUp) {
                    ToastHelper.showAtMiddle(context, "已置顶")
                    PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.SET_TOP, module = BiModule.SET_TOP_POPUP, actionState = ActionState.TYPE_SUCCESS)
                    binding?.run {
                        recyclerView.post {
                            scrollToTop(this@SubscribeChildFragment)
                        }
                    }
                } else {
                    ToastHelper.showAtMiddle(context, "取消置顶")
                    PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.CANCEL_SET_TOP, module = BiModule.SET_TOP_POPUP, actionState = ActionState.TYPE_SUCCESS)
                }
                RxBus.post(FollowStatusState(followType))
            }
            // Failures are only tracked here; no toast is shown.
            MyKeepViewState.UiState.UI_DATA_UP_STATUS_FAILURE -> {
                if (viewState.isUp) {
                    PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.SET_TOP, module = BiModule.SET_TOP_POPUP, actionState = ActionState.TYPE_FAIL)
                } else {
                    PageBiTracker.trackButtonClick(pageType = trackPage, buttonType = ButtonType.CANCEL_SET_TOP, module = BiModule.SET_TOP_POPUP, actionState = ActionState.TYPE_FAIL)
                }
            }
            else -> Unit
        }
    }

    override fun getLayoutResId(): Int = R.layout.subscribe_child_fragment

    /**
     * Derived from followType on each read, so any tracking before onCreate reports the following
     * page.
     */
    override val trackPage: PageType
        get() = if (followType == FollowType.FOLLOWING) {
            PageType.LIBRARY_MANAGER_CHASING
        } else {
            PageType.LIBRARY_MANAGER_ALREADY_READ
        }

    /**
     * Without arguments followType stays FOLLOWING. A missing key reads as 0, which also gives
     * FOLLOWING.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            followType = if (it.getInt(ARGS_POSITION) == 0) FollowType.FOLLOWING else FollowType.FOLLOWED
        }
    }

    /**
     * Runs the reload stored before the user went to the system notification settings.
     */
    override fun onResume() {
        super.onResume()
        pendingAction?.invoke()
    }

    /**
     * After the base tracking, another event is sent with this page's id and name.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    /**
     * The observer is attached before setupList, whose first refresh makes the view model emit
     * states, and setupList must precede bindListeners for the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
        setupList()
        bindListeners()
    }

    /**
     * The view model comes from Koin's fragment extension.
     */
    override fun initViewModel(): MyKeepViewModel = getViewModel()

    /**
     * When needCheckDBClick is true, repeated taps rejected by the guard are dropped. Otherwise it
     * tracks an edit click and opens the edit dialog with the fragment's current follow type and
     * sort order.
     */
    class EditClickListener(
        private val needCheckDBClick: Boolean,
        private val fragment: SubscribeChildFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
                if (needCheckDBClick && ClickGuard.checkDoubleClick2()) return
                PageBiTracker.trackButtonClick(fragment.trackPage,ButtonType.EDIT)
                // 编辑窗口
                SubscribeEditDialogFragment.newInstance(
                    fragment.followType,
                    fragment.sortType
                ).show(
                    fragment.childFragmentManager, "SubscribeEditDialogFragment"
                )
        }
    }


    /**
     * Uses the same double-click guard, then reloads from the first page through MoveItemLambda
     * instead of the plain load request.
     */
    class RefreshClickListener(
        private val needCheckDBClick: Boolean,
        private val fragment: SubscribeChildFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {

                if (needCheckDBClick && ClickGuard.checkDoubleClick2()) return
                fragment.refreshHelper.refreshData(SubscribeChildFragment.MoveItemLambda(fragment))

        }
    }

    /**
     * The pager calls this with the page number and page size, passed on as p1 and p2 together
     * with the fragment's current follow type and sort order.
     */
    class MoveItemLambda(
        private val fragment: SubscribeChildFragment
    )  : (Int,Int)-> Unit {
        override fun invoke(p1: Int, p2: Int) {
            fragment.vm.sendIntent(SubscribeAction.LoadSubscribeSortData(fragment.followType, p1,p2, fragment.sortType))
        }

    }

    /**
     * Resends the alarm click with the stored episode-update setting, then clears pendingAction,
     * so when stored there it runs only once.
     */
    class EpisodeUpdateLambda(
        private val fragment: SubscribeChildFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.vm.sendIntent(SubscribeAction.ClickAlarm(settingEpisodeUpdateNotification = fragment.commonPref.episodeUpdateNotification))
            fragment.pendingAction = null
        }
    }
}
