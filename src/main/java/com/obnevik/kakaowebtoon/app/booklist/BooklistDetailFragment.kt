/*
 * Shows one reading list as a paged list of a header item followed by comic items, with a
 * background image that fades and a status-bar layer that turns opaque as the list scrolls. The
 * list id comes from the fragment arguments, and initView builds the pager and adapter. Each page
 * request goes to the view model as a page intent, and the resulting view state returns through
 * handleViewState, which replaces the adapter contents on a refresh or appends to them otherwise.
 * Login or logout results from the event bus trigger a full refresh, and subscribe taps return as
 * like-status states. Page-view, exposure and click tracking use the loaded header's id and title
 * as context.
 */
package com.obnevik.kakaowebtoon.app.booklist

import app.common.model.LoginEvent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.FragmentBooklistDetailBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistAdapter
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.updateLikeStatus
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.extensions.loadImage
import app.extensions.showPushPopup
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistIntent
import app.booklist.BooklistItemListener
import app.paging2.PagePager
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.di.auth.BooklistComicsViewData
import app.di.auth.BooklistHeaderViewData
import app.di.auth.BooklistItemViewData
import app.viewmodel2.getViewModel

class BooklistDetailFragment :
    BaseViewModelFragment<BooklistItemViewData, BooklistViewModel, FragmentBooklistDetailBinding>() {

    companion object {
        private const val ARGS_BOOKLIST_ID = "ARGS_BOOKLIST_ID"
        /**
         * The id stored here under ARGS_BOOKLIST_ID is read back in onCreate, which falls back to
         * "" when the arguments or the key are missing.
         */
        fun newInstance(booklistId: String): BooklistDetailFragment {
            val fragment = BooklistDetailFragment()
            val arg = Bundle()
            arg.putString(ARGS_BOOKLIST_ID, booklistId)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Sent with every page request from refreshData2 and loadMore.
     */
    private var booklistId = ""
    /**
     * Replaced by a new adapter each time initView runs for a new view, so it always belongs to
     * the current RecyclerView.
     */
    private var adapter: BooklistAdapter? = null
    /**
     * Set only when a refresh page arrives, from the first header item in the data. Click and
     * exposure tracking use it as context, and trackPageView does nothing while it is null.
     */
    private var selectedBooklist: BooklistHeaderViewData? = null

    /**
     * Created in initView for each new view, after the binding exists, so it always wraps the
     * current refresh layout.
     */
    private lateinit var refreshHelper: PagePager
    /**
     * Lazy, so resources are first read in initView, after the fragment is attached. The one
     * instance is reused across view recreations, and handleViewState updates its has-more flag.
     */
    private val itemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            topDivider = resources.getDimensionPixelSize(R.dimen.dimen_4),
            bottomDivider = resources.getDimensionPixelSize(R.dimen.dimen_4),
            endDivider = resources.getDimensionPixelSize(R.dimen.dimen_16)
        )
    }

    private val listener = object : BooklistItemListener {
        override fun booklistComicsItemClick(position: Int, data: BooklistComicsViewData) {
            BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.itemId = data.comicId.toString()
                it.itemName = data.comicTitle
                it.itemType = ItemType.TYPE_COMICS.value
                // Uses getTrackPosition, so adapter position 3 is reported as sequence 2.
                it.itemSeq = getTrackPosition(position).toString()
                it.contextId = selectedBooklist?.id
                it.contextName = selectedBooklist?.title
                it.contextType = ItemType.TYPE_READING_LIST.value
            })
            HomeActivity.startActivity(this@BooklistDetailFragment, data.comicId.toString())
        }

        override fun booklistComicsSubscribeClick(position: Int, data: BooklistComicsViewData) {
            // The outcome comes back as UI_DATA_CHANGED_LIKE_STATUS or
            // UI_DATA_CHANGED_LIKE_FAILURE and carries this position, which handleViewState uses
            // to update that row.
            vm.sendIntent(BooklistIntent.BooklistLikeIntent(data, position))
        }

        override fun login() {
            // If no child fragment manager is returned, no login popup is shown.
            this@BooklistDetailFragment.getSupportChildFragmentManager()?.let {
                LoginPopupDialogFragment.show(it)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_booklist_detail

    override val trackPage = PageType.READING_LIST_VIEW

    /**
     * Shifts adapter positions down by one for tracking, for example position 1 becomes 0. Both
     * click and exposure events use this.
     */
    override fun getTrackPosition(position: Int): Int {
        return position - 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        booklistId = arguments?.getString(ARGS_BOOKLIST_ID) ?: ""
    }

    /**
     * trackPageView returns early until a header has loaded, so a page view raised before the
     * first refresh sends only the base event.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the observer is registered, because handleViewState reads the
        // lateinit refreshHelper and would throw if a state arrived first.
        initView()
        setupStatusBarInsets()
        bindClicks()
        vm.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * Makes room for the status bar. On API 30 and above the top inset comes from the status-bar
     * type only, and older versions use the combined system-window top inset. For example, a 48 px
     * title bar and a 24 px status bar give a 72 px status layer and a 72 px top padding on the
     * refresh layout. The insets are returned without being consumed.
     */
    private fun applyInsets(
        binding: FragmentBooklistDetailBinding,
        view: View,
        insets: WindowInsets
    ): WindowInsets {
        val statusBarHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val systemType = WindowInsets.Type.statusBars()
                val systemIgnoringTypeInsets = insets.getInsets(systemType)
                systemIgnoringTypeInsets.top
            } else {
                insets.systemWindowInsetTop
            }

        val commonHeaderHeight = resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
        binding.statusBarLayer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = commonHeaderHeight + statusBarHeight
        }
        binding.titleLayout.setPadding(
            binding.titleLayout.paddingLeft,
            statusBarHeight,
            binding.titleLayout.paddingRight,
            binding.titleLayout.paddingBottom
        )
        binding.refreshLayout.setPadding(
            binding.refreshLayout.paddingLeft,
            commonHeaderHeight + statusBarHeight,
            binding.refreshLayout.paddingRight,
            binding.refreshLayout.paddingBottom
        )
        return insets
    }

    private fun bindClicks() {
        val binding = binding ?: return
        binding.backButton.setOnClickListener {
            // Taps that ClickGuard.checkDoubleClick2 flags are ignored, so rapid repeated taps do
            // not trigger the action twice.
            if (!ClickGuard.checkDoubleClick2()) {
                activity?.onBackPressed()
            }
        }
        // This subscription is added to mDisposable, so its lifetime follows whatever disposes
        // that container in the base class.
        RxBus.receive(LoginResultEvent::class.java) { event: LoginResultEvent ->
            onLoginResult(event)
        }.addTo(mDisposable)
        binding.shareButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // The share data is built from the first header item in the adapter's current
                // list. If no page has loaded yet, the chain yields null and nothing happens.
                adapter?.currentList?.filterIsInstance<BooklistHeaderViewData>()
                    ?.firstOrNull()?.let { header ->
                        val title = "PODO漫画精选书单《${header.title}》"
                        val imgUrl = ImageLoader.instance.ensureImageUrl(header.shareImageUrl)
                        // A fixed text is used when the header has no recommendation text.
                        val content = header.recommendText.ifEmpty { "宝藏漫画等你翻牌" }
                        val from = ReferFrom.TYPE_FROM_BOOKLIST
                        val shareData = ShareData(
                            header.id,
                            title,
                            content,
                            imgUrl,
                            from,
                            header.shareUrl
                        )
                        FragmentUtils.showDialogFragment(
                            CommonBottomShareDialogFragment.buildInstance(
                                shareData
                            ),
                            this,
                            "CommonBottomShareDialogFragment"
                        )
                    }
            }
        }
    }

    private fun onLoginResult(event: LoginResultEvent) {
        // Only a successful login or logout reloads the list from its first page, so subscribe
        // state reflects the new account. Other results are ignored.
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS,
            LoginEvent.LOGOUT_SUCCESS -> {
                refreshData2()
            }
            else -> {
            }
        }
    }

    private fun loadMore() {
        // The pager supplies its page index and page size, and the request adds one to the index.
        // If the pager passes 2, the view model is asked for page 3.
        refreshHelper.loadMoreData { page, size ->
            vm.sendIntent(BooklistIntent.BooklistPageIntent(page + 1, size, booklistId))
        }
    }

    private fun initView() {
        val binding = binding ?: return
        // Built for each new view so it wraps the current refresh layout. It must be assigned
        // before configRefresh runs, because that block calls refreshData2.
        refreshHelper = PagePager(binding.refreshLayout)
        // Registers load-more, starts the first load at once, and then enables auto load-more.
        refreshHelper.configRefresh {
            it.setOnLoadMoreListener { loadMore() }
            refreshData2()
            it.setEnableAutoLoadMore(true)
        }

        val rvBooklistDetail = binding.rvBooklistDetail
        rvBooklistDetail.layoutManager = LinearLayoutManager(rvBooklistDetail.context)
        adapter = BooklistAdapter(listener)
        rvBooklistDetail.adapter = adapter
        rvBooklistDetail.addItemDecoration(itemDecoration)

        // The scroll distance over which the fade completes.
        val endHeight = rvBooklistDetail.resources.getDimensionPixelSize(R.dimen.dimen_220)
        rvBooklistDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 列表滚动时，背景图片逐渐透明，状态栏层逐渐显示
                val totalScrollY: Int = recyclerView.computeVerticalScrollOffset()
                // The values are not clamped. For example, if endHeight is 600 px and the offset
                // is 150 px, progress is 0.25, the background alpha is 0.75 and the layer alpha is
                // 0.25.
                val progress: Float = totalScrollY * 1f / endHeight
                val alphaProgress = 1 - progress
                binding.imgBackground.alpha = alphaProgress
                binding.statusBarLayer.alpha = 1 - alphaProgress
            }
        })

        // Registered once per view and reports only comic rows.
        trackExposure()
    }

    private fun refreshData2() {
        refreshHelper.refreshData { page, size ->
            vm.sendIntent(BooklistIntent.BooklistPageIntent(page + 1, size, booklistId))
        }
    }

    private fun handleViewState(viewState: BooklistViewState?) {
        // Returns without change when either the state or its uiState is null.
        when (viewState?.uiState ?: return) {
            BooklistViewState.UiState.UI_DATA_CHANGED -> {
                // hasMore is taken from the last item of the page. Null or empty data counts as no
                // more, which tells both the decoration and the pager that this is the end.
                itemDecoration.setHasMoreData(viewState.data?.lastOrNull()?.hasMore == true)
                refreshHelper.handleSuccessPage(viewState.data?.lastOrNull()?.hasMore == true)
                // The pager's own mode decides whether the page replaces the list and re-reads the
                // header, or only appends rows.
                if (refreshHelper.isRefreshData) {
                    adapter?.submitList(viewState.data)
                    selectedBooklist =
                        viewState.data?.filterIsInstance<BooklistHeaderViewData>()?.firstOrNull()
                    trackPageView()
                    bindHeader(selectedBooklist)
                } else {
                    adapter?.appendList(viewState.data)
                }
            }
            BooklistViewState.UiState.UI_DATA_FAILURE -> {
                ToastHelper.showAtMiddle(context, R.string.error_server_toast)
                refreshHelper.handleFailurePage()
            }
            BooklistViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS -> {
                // Applies the confirmed like state to the row at the returned position, then shows
                // a toast and, when the item is subscribed, a push prompt.
                updateLikeStatus(adapter, viewState.position, viewState.isLike, true)
                if (viewState.isLike) {
                    ToastHelper.showAtMiddle(context, R.string.contenthome_fav_notification_popup_content)
                    showPushPopup(PushNotificationHelper.PushType.SUBSCRIBE)
                } else {
                    ToastHelper.showAtMiddle(context, resources.getString(R.string.contenthome_fav_undo_toast))
                }

            }
            BooklistViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE -> {
                ToastHelper.showAtMiddle(context, resources.getString(R.string.favorite_failure_tip))
                // After the failure toast, the row at the returned position is updated again with
                // the state the view model reports.
                updateLikeStatus(adapter, viewState.position, viewState.isLike, false)
            }
            else -> {

            }
        }
    }

    override fun initViewModel(): BooklistViewModel {
        return getViewModel(null, BooklistViewModel::class, null)
    }

    /**
     * A null header leaves the background and share button as they are. The share button is shown
     * only when the header has a non-empty share URL.
     */
    private fun bindHeader(header: BooklistHeaderViewData?) {
        val binding = this.binding ?: return
        if (header != null) {
            binding.imgBackground.loadImage(header.backgroundImage)
            binding.shareButton.visibility = if (header.shareUrl.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setupStatusBarInsets() {
        val binding = binding ?: return
        // The layout changes happen only when the system delivers insets to the status-bar layer
        // through this listener.
        binding.statusBarLayer.setOnApplyWindowInsetsListener { view, insets ->
            applyInsets(binding, view, insets)
        }
    }

    private fun trackPageView() {
        // Runs only after a refresh has set the header, so the event always names the list.
        val booklist = selectedBooklist ?: return
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.itemId = booklist.id
            it.itemName = booklist.title
            it.itemType = ItemType.TYPE_READING_LIST.value
        })
    }

    private fun trackExposure() {
        val binding = binding ?: return
        binding.rvBooklistDetail.exposure<Any?> { data, position ->
            if (data is BooklistComicsViewData) {
                BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.referPageId = BiIdManager.getReferPageId(context)
                    it.itemId = data.comicId.toString()
                    it.itemName = data.comicTitle
                    it.itemType = ItemType.TYPE_COMICS.value
                    it.itemSeq = getTrackPosition(position).toString()
                    it.contextId = selectedBooklist?.id
                    it.contextName = selectedBooklist?.title
                    it.contextType = ItemType.TYPE_READING_LIST.value
                })
            }
        }
    }
}
