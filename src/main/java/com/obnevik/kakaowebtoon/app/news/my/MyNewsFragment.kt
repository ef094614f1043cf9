/*
 * Shows the user's news list in a paged, pull-to-refresh RecyclerView that a view model drives.
 * Requests go out as MyNewsIntent through vm.sendIntent, and results come back as MyNewsViewState
 * through viewState, where renderState switches on uiState. The pager supplies the cursor and page
 * size for each load and is told of success, failure or emptiness, while handleListData works out
 * hasNext and the next cursor from the list. Item clicks either open a merged-news dialog, post a
 * read request whose result later opens the landing URL, or route the URL at once. RxBus events
 * for login and one-key read trigger reloads, and RecentNewsState posts keep the recent-news badge
 * in step.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.event2.LoginResultEvent
import app.event2.NewsLandingEvent
import app.event2.OneKeyReadEvent
import app.event2.RecentNewsState
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.MyNewsFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.event.LotteryActivity
import com.obnevik.kakaowebtoon.app.event.LotteryParams
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.news.NewsNeedLoginFragment
import com.obnevik.kakaowebtoon.app.news.NewsNoContentFragment
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import com.obnevik.kakaowebtoon.app.popup.MyNewsDialogFragment
import com.obnevik.kakaowebtoon.app.popup.event.EventRewardListDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsNewestEmptyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.ReadNewsFrom
import com.tencent.podoteng.R
import app.news.click.MyNewsItemClickListener
import app.common.model.LoginEvent
import app.paging2.PreloadCursorPager
import app.event.RewardItemClickListener
import app.extensions.getSupportChildFragmentManager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class MyNewsFragment : BaseViewModelFragment<MyNewsViewData, MyNewsViewModel, MyNewsFragmentBinding>() {
    companion object {
        /**
         * Bundle key for dataLoaded; it is written only when an adapter exists and read back in
         * onViewStateRestored to choose between a forced and a non-forced load.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MyNewsFragment {
            return MyNewsFragment()
        }

        const val TAG = "MyNewsFragment"
    }

    override fun getLayoutResId(): Int = R.layout.my_news_fragment

    override val trackPage: PageType = PageType.NOTIFICATION_NEWS
    /**
     * Created in onViewCreated; loadPage, loadMore, handleListData and renderState all use it, so
     * none of them may run before the view is created.
     */
    private lateinit var pager: PreloadCursorPager
    private var adapter: MyNewsAdapter? = null
    /**
     * The dialog opened most recently, kept so DRAWER read results can update its red dots; it is
     * cleared in onDestroyView.
     */
    private var newsDialog: MyNewsDialogFragment? = null
    /**
     * Set on the first handleListData call with a live binding, even when the list is null or
     * empty.
     */
    private var dataLoaded: Boolean = false
    /**
     * Set when a load fails while the page is hidden, so visibleToUser can show the server-error
     * popup later.
     */
    private var pendingServerError: Boolean = false
    /**
     * Lazy because resources are first read in initRecyclerView, once the fragment is attached;
     * the same instance later receives setHasMoreData.
     */
    private val itemDecoration: CommonLinearItemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            firstItemTopDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top_sub),
            lastItemBottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }
    private val itemClickListener = object : MyNewsItemClickListener {
        override fun onItemClick(data: MyNewsListNormalViewData) {
            // Only MULTIPLE items are tracked with a module id; every other display type is
            // tracked with null.
            val moduleId = when (data.displayType) {
                MyNewsListNormalViewData.DisplayType.MULTIPLE -> BiModule.NOTIFICATION_NEWS_LIST
                else -> null
            }
            NotificationBiTracker.trackMyNewsContent(context, EventType.TYPE_NOTIFICATION_CLICK, moduleId, data.sortType, data.landingUrl)
            // Order matters: an item with more than one merged entry opens the dialog even when
            // unread (mergedNewsSize 3 and isNew true gives the dialog); a single new item first
            // posts a read, and its URL opens when the NEWS read result arrives; a read item opens
            // its URL directly.
            if (data.mergedNewsSize > 1) {
                showNewsDialog(data)
            } else if (data.isNew) {
                vm.sendIntent(MyNewsIntent.PostMyNewsReadData(data, ReadNewsFrom.NEWS))
            } else {
                openLandingUrl(data.landingUrl)
            }
        }
    }

    private fun observeEvents() {
        // Both subscriptions are added to mDisposable, so their lifetime follows that container.
        RxBus.receive(LoginResultEvent::class.java) {
            onReceiveLoginResult(it)
        }.addTo(mDisposable)
        RxBus.receive(OneKeyReadEvent::class.java) {
            onReadOneKeySuccess(it)
        }.addTo(mDisposable)
    }

    private fun onReceiveLoginResult(loginResultE: LoginResultEvent) {
        when (loginResultE.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                // Login turns refresh and load-more back on and hides the overlay, both of which
                // UI_NEED_LOGIN turns off, then forces a reload.
                setRefreshEnabled(true)
                loadPage(true)
            }

            LoginEvent.LOGOUT_SUCCESS -> {
                // Logout only reloads; the state that comes back decides what is shown.
                loadPage(true)
            }

            else -> {
            }
        }
    }

    private fun onReadOneKeySuccess(event: OneKeyReadEvent) {
        // The event's contents are not read; only NoopAction is sent.
        vm.sendIntent(MyNewsIntent.NoopAction)
    }

    private fun replaceFragment(f: Fragment, tag: String) {
        // Swaps the fragment inside myNewsContainerLayout with a fade; that container's visibility
        // is set separately by setRefreshEnabled and renderState.
        childFragmentManager.beginTransaction().also {
            FragmentUtils.fadeInFragment(it, R.id.myNewsContainerLayout, f, tag, true)
        }.commit()
    }

    private fun showNeedLoginFragment() {
        replaceFragment(NewsNeedLoginFragment.newInstance(), "NewsNeedLoginFragment")
    }

    private fun showNoContentFragment() {
        replaceFragment(NewsNoContentFragment.newInstance(), "NewsNoContentFragment")
    }

    private fun initRecyclerView() {
        // Does nothing once the view binding is gone.
        val recyclerView = binding?.recyclerView ?: return
        recyclerView.useLinearLayoutManager()
        recyclerView.addItemDecoration(itemDecoration)
        // The adapter outlives the view, so a recreated view reuses it with its existing list.
        if (adapter == null) {
            adapter = MyNewsAdapter(itemClickListener)
        }
        recyclerView.adapter = adapter
        recyclerView.exposure(tracker = NewsItemTracker(recyclerView))
    }

    private fun handleListData(list: List<MyNewsViewData>?) {
        if (binding == null) return
        dataLoaded = true
        // True if any normal item reports hasNext; a null list gives true, and a list with no
        // normal items gives false. Example: [Empty, Normal(hasNext=false), Normal(hasNext=true)]
        // gives true.
        val hasNext = list?.asSequence()
            ?.filter { it is MyNewsListNormalViewData }
            ?.any { (it as MyNewsListNormalViewData).hasNext }
            ?: true
        // The cursor of the last normal item in the page, or "" when there is none or the list is
        // null.
        val nextCursor = list?.asSequence()
            ?.filter { it is MyNewsListNormalViewData }
            ?.lastOrNull()
            ?.let { (it as MyNewsListNormalViewData).cursor }
            ?: ""
        // Only refresh pages update the badge: it is posted true unless the page contains a
        // MyNewsNewestEmptyViewData.
        if (pager.isRefreshData) {
            val containsNewestEmpty = list?.any { it is MyNewsNewestEmptyViewData } ?: false
            RxBus.post(RecentNewsState(!containsNewestEmpty))
        }
        // The pager is completed before the null and empty checks, so an empty page still ends the
        // refresh or load-more.
        pager.handleSuccessPage(hasNext, nextCursor)
        itemDecoration.setHasMoreData(hasNext)
        list ?: return
        if (list.isEmpty()) return
        adapter?.let {
            // A refresh replaces the adapter's list, and a load-more appends to it.
            if (pager.isRefreshData) {
                it.submitList(list)
            } else {
                it.appendList(list)
            }
        }
    }

    /**
     * Enabling hides the overlay container so the list is visible; disabling blocks both gestures
     * and shows the overlay for the need-login screen.
     */
    private fun setRefreshEnabled(enable: Boolean) {
        binding ?: return
        if (enable) {
            binding?.refreshLayout?.setEnableRefresh(true)
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.myNewsContainerLayout?.visibility = View.GONE
        } else {
            binding?.refreshLayout?.setEnableRefresh(false)
            binding?.refreshLayout?.setEnableLoadMore(false)
            binding?.myNewsContainerLayout?.visibility = View.VISIBLE
        }
    }

    internal fun openLandingUrl(landingUrl: String?) {
        if (!landingUrl.isNullOrEmpty()) {
            // The URL is passed through SchemeHelper.makeScheme before parsing, and the host picks
            // the handler; null or empty URLs are ignored.
            val uri = Uri.parse(SchemeHelper.makeScheme(landingUrl))
            when (uri.host) {
                "notification" -> {
                    openNotification(uri)
                }
                "gift_package" -> {
                    openGiftPackage(uri)
                }
                else -> {
                    SchemeRouter.parseScheme(this, uri)
                }
            }
        }
    }

    // Clears the recent-news badge once no recent item is left unread
    private fun updateUnreadState() {
        // A null adapter list counts as no unread items, so the badge is cleared.
        val anyRecentUnread = adapter?.currentList?.asSequence()
            ?.filterIsInstance<MyNewsListNormalViewData>()
            ?.filter { it.isRecentNews }
            ?.any { data -> data.isNew || data.mergedNewsUnread > 0 } ?: false
        if (!anyRecentUnread) {
            RxBus.post(RecentNewsState(false))
        }
    }

    private fun loadMore() {
        // The pager supplies the cursor and size; forceLoad is not passed here, unlike in
        // loadPage.
        pager.loadMoreData { cursor, size ->
            vm.sendIntent(MyNewsIntent.LoadData(cursor = cursor, pageSize = size))
        }
    }

    private fun loadPage(refresh: Boolean = true) {
        // forceLoad follows the argument; onViewStateRestored passes false when the fragment is
        // restored.
        pager.refreshData { cursor, size ->
            vm.sendIntent(MyNewsIntent.LoadData(forceLoad = refresh, cursor = cursor, pageSize = size))
        }
    }

    private fun openGiftPackage(uri: Uri) {
        // Without package_id no dialog opens; received_time and received_package_id default to "".
        val packageId = uri.getQueryParameter("package_id") ?: return
        val receivedTime = uri.getQueryParameter("received_time") ?: ""
        val receivedPackageId = uri.getQueryParameter("received_package_id") ?: ""
        val fragment = EventRewardListDialogFragment.newInstance(
            packageId,
            time = receivedTime,
            listener = object : RewardItemClickListener {
                override fun onRewardItemClick(position: Int, data: EventViewData.RewardInfoViewData) {
                    // Maps the reward type to a tracking label; any other type is tracked with
                    // null.
                    val type = when (data.type) {
                        EventViewData.RewardType.CASH -> "do_coin"
                        EventViewData.RewardType.TICKET -> "gift_ticket"
                        EventViewData.RewardType.LUCKY_DRAW -> "raffle_ticket"
                        EventViewData.RewardType.PRESENT -> "gift"
                        EventViewData.RewardType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE -> "treasure_ticket"
                        EventViewData.RewardType.WALLPAPER_FRAGMENT -> "wallpaper_fragment"
                        else -> null
                    }
                    BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain(RewardTrackParamsInitializer(this@MyNewsFragment, data, type)))
                    // LUCKY_DRAW and PRESENT open LotteryActivity with the received package id,
                    // and PRESENT also passes its presentId; every other type routes its jumpUrl.
                    when (data.type) {
                        EventViewData.RewardType.LUCKY_DRAW -> {
                            LotteryActivity.startActivity(activity, LotteryParams(data.giftId, data.luckyDrawId, packageId = receivedPackageId, type = LotteryParams.LotteryType.GIFT_PACKAGE))
                        }
                        EventViewData.RewardType.PRESENT -> {
                            LotteryActivity.startActivity(activity, LotteryParams(data.giftId, data.luckyDrawId, presentId = data.presentId, packageId = receivedPackageId, type = LotteryParams.LotteryType.PACKAGE_INFO))
                        }
                        else -> {
                            SchemeRouter.parseScheme(this@MyNewsFragment, data.jumpUrl)
                        }
                    }
                }
            }
        )
        FragmentUtils.showDialogFragment(fragment, this, "EventRewardList")
        // A module view for the reward package is tracked right after the dialog is shown.
        BiTracker.track(
            EventType.TYPE_PAGE_MOD_VIEW,
            BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.modId = BiModule.REWARD_PACKAGE.id
                it.modName = BiModule.REWARD_PACKAGE.text
            }
        )
    }

    private fun openNotification(uri: Uri) {
        // Maps the tab parameter to a NewsLandingEvent index: my-news 0, waitfree 2, notice 3 plus
        // focus_id or "". A missing or unknown tab posts nothing.
        when (uri.getQueryParameter("tab")) {
            "my-news" -> {
                RxBus.post(NewsLandingEvent(0))
            }
            "notice" -> {
                RxBus.post(NewsLandingEvent(3, uri.getQueryParameter("focus_id") ?: ""))
            }
            "waitfree" -> {
                RxBus.post(NewsLandingEvent(2))
            }
        }
    }

    private fun renderState(state: MyNewsViewState?) {
        // Null states, or states arriving after the view is gone, are ignored.
        state ?: return
        binding ?: return
        when (state.uiState) {
            MyNewsViewState.UiState.UI_DATA_CHANGED -> {
                handleListData(state.data)
                // Hides any empty or need-login overlay so the list is visible again.
                binding?.myNewsContainerLayout?.visibility = View.GONE
            }
            MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_COMPLETE -> {
                // NEWS finishes the click flow from itemClickListener; DRAWER updates the open
                // dialog; ONE_KEY_READ clears the badge and every recent item; BATCH_READ follows
                // a dialog dismissal.
                when (state.readNewsFrom) {
                    ReadNewsFrom.NEWS -> {
                        markNewsRead(state.newsLastRead)
                        openLandingUrl(state.landingUrl)
                    }
                    ReadNewsFrom.DRAWER -> {
                        newsDialog?.updateRedDot(state.newsLastRead)
                        openLandingUrl(state.landingUrl)
                    }
                    ReadNewsFrom.ONE_KEY_READ -> {
                        RxBus.post(RecentNewsState(false))
                        markAllRead()
                    }
                    ReadNewsFrom.BATCH_READ -> {
                        markNewsRead(state.newsLastRead)
                    }
                    else -> {
                    }
                }
            }
            MyNewsViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The pager is always failed first; the popup's retry forces a reload, and it is
                // deferred while the page is hidden.
                pager.handleFailurePage()
                if (isVisibleToUser()) {
                    PopupHelper.serverError(this.getSupportChildFragmentManager()) {
                        loadPage(true)
                    }
                } else {
                    // Shown once the page becomes visible again
                    pendingServerError = true
                }
            }
            MyNewsViewState.UiState.UI_DATA_EMPTY -> {
                // Shows the no-content fragment over the list.
                pager.handleEmptyPage()
                binding?.myNewsContainerLayout?.visibility = View.VISIBLE
                showNoContentFragment()
            }
            MyNewsViewState.UiState.UI_NEED_LOGIN -> {
                // Clears the list, blocks refresh and load-more, and shows the login prompt until
                // a LOGIN_SUCCESS event.
                pager.handleFailurePage()
                adapter?.submitList(null)
                setRefreshEnabled(false)
                showNeedLoginFragment()
            }
            else -> {
            }
        }
    }

    private fun showNewsDialog(data: MyNewsListNormalViewData?) {
        data ?: return
        val fm = this.getSupportChildFragmentManager()
        // No dialog opens when there is no fragment manager or its state is already saved, since
        // showing it then would throw.
        if (fm != null && !fm.isStateSaved) {
            val dialog = MyNewsDialogFragment.newInstance(data)
            newsDialog = dialog
            NotificationBiTracker.trackMyNewsDrawer()
            dialog.show(fm, "MyNewsDialogFragment")
            // The handlers are set on the dialog instance after show is called on it.
            dialog.onItemClick = NewsDrawerClickHandler(dialog, this)
            dialog.onItemExposure = NewsDrawerViewTracker(dialog)
            // Acts only when merged items are still unread: if any merged news is still new, a
            // batch read is posted to the view model; otherwise the row is only marked read
            // locally.
            dialog.onDismissListener = {
                if (it != null && it.mergedNewsUnread > 0) {
                    if (it.mergedNewsList?.any { news -> news.isNew == true } == true) {
                        vm.sendIntent(MyNewsIntent.PostMyNewsBatchReadData(it, ReadNewsFrom.BATCH_READ))
                    } else {
                        markNewsRead(it)
                    }
                }
            }
        }
    }

    /**
     * Recent items are changed in place, then a new list holding the same items is handed to the
     * adapter; items that are not recent are kept unchanged.
     */
    private fun markAllRead() {
        val list = arrayListOf<MyNewsViewData>()
        val curList = adapter?.currentList
        if (curList != null) {
            for (it in curList) {
                if (it is MyNewsListNormalViewData && it.isRecentNews) {
                    it.isNew = false
                    it.mergedNewsUnread = 0
                }
                list.add(it)
            }
        }
        adapter?.submitListControl(list, true)
    }

    // Marks the item with the same id (and its merged news) as read and refreshes that row
    private fun markNewsRead(data: MyNewsListNormalViewData?) {
        // Every item with a matching id is changed in place, but only the last match's position is
        // notified; updateUnreadState runs even when nothing matched.
        data ?: return
        val list = arrayListOf<MyNewsViewData>()
        var index = -1
        val curList = adapter?.currentList
        if (curList != null) {
            for (position in curList.indices) {
                val it = curList[position]
                if (it is MyNewsListNormalViewData && it.id == data.id) {
                    it.isNew = false
                    it.mergedNewsUnread = 0
                    it.mergedNewsList?.forEach { news ->
                        news.isNew = false
                    }
                    index = position
                }
                list.add(it)
            }
        }
        if (index != -1) {
            // Because the items are changed in place rather than replaced, the row is also
            // notified explicitly.
            adapter?.submitList(list)
            adapter?.notifyItemChanged(index)
        }
        updateUnreadState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog reference is dropped with the view, so later DRAWER results do not touch it.
        newsDialog = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is saved only when an adapter exists.
        adapter ?: return
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding ?: return
        binding?.vm = vm
        // The pager must exist before initRecyclerView, the state observer or any load runs.
        pager = PreloadCursorPager(binding?.refreshLayout)
        initRecyclerView()
        // Observed with viewLifecycleOwner, so states are delivered only while this view exists.
        vm.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        // Sets the footer's no-more text, wires refresh to a forced loadPage and load-more to
        // loadMore, turns on auto load-more and requests the first page.
        pager.configRefresh {
            (it.refreshFooter as? PodoRefreshFooter)?.setFooterNotingText(getString(R.string.message_no_more))
            it.setOnRefreshListener { loadPage() }
            it.setOnLoadMoreListener { loadMore() }
            it.setEnableAutoLoadMore(true)
            loadPage()
        }
        observeEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores dataLoaded from the bundle when one exists.
        if (savedInstanceState != null) {
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        // A fresh creation with nothing loaded forces a reload; a restored fragment gets
        // loadPage(false).
        if (savedInstanceState == null && !dataLoaded) {
            loadPage(true)
        } else {
            loadPage(false)
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // The flag is cleared before the popup is shown, so a deferred error appears only once.
        if (isVisible && pendingServerError) {
            pendingServerError = false
            PopupHelper.serverError(this.getSupportChildFragmentManager()) {
                loadPage(true)
            }
        }
    }

    override fun initViewModel(): MyNewsViewModel {
        // Supplies the view model that the base class exposes as vm.
        return getViewModel()
    }
}
