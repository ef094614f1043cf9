/*
 * Shows a paged list of the user's own comment news (replies, comment history or likes), chosen by
 * a type string passed in the arguments, and lets the user like, report, delete or follow each
 * entry. On view creation the fragment builds a PagePager and an adapter, observes MyNewsViewModel
 * state, sets up pull-to-refresh and load-more, and listens for login results on RxBus. Load
 * requests go out as MyNewsIntent objects, and the view model answers through MyNewsViewState.
 * handleUiState turns each state into list updates, navigation, or a login or hint page. Paging
 * state lives in cursor (history) and receivedTimeStamp (reply and like); both come from the last
 * item of each page and are reset on refresh.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalvania.kakaowebtoon.databinding.MyNewsReplyFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentBannerViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.common.model.LoginEvent
import app.viewmodel2.getViewModel
import app.paging2.PagePager
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo

/**
 * The adapter and refreshHelper are replaced on each view creation in initView, while newsType,
 * cursor and receivedTimeStamp stay on the fragment across views.
 */
class MyNewsReplyFragment :
    BaseViewModelFragment<MyNewsViewData, MyNewsViewModel, MyNewsReplyFragmentBinding>() {
    /**
     * Set in initView and nullable, so adapter updates that arrive without a view become no-ops.
     */
    private var adapter: MyNewsReplyRvAdapter? = null

    /**
     * Lazy, so one listener is created on first use and is reused for every adapter built by later
     * view creations of this fragment.
     */
    private val adapterProvider: Lazy<MyNewsReplyRvAdapter.ReplyItemClickListener> = lazy {
        ReplyActionListener(this)
    }

    private var refreshHelper: PagePager? = null
    /**
     * Selects the tracked page type, the paging scheme and the adapter mode, and defaults to reply
     * when the argument is missing.
     */
    private var newsType: String = NEWS_TYPE_REPLY
    /**
     * Paging key for the history list, copied from the last MyCommentReplyViewData of each page. A
     * blank value means the next history result is a first page.
     */
    private var cursor: String = ""
    /**
     * Paging key sent with reply and like requests. It is taken from the last item of each page
     * and reset to 0 by refreshData.
     */
    private var receivedTimeStamp: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, which runs before onViewCreated, so initView builds the adapter with
        // the requested type.
        arguments?.apply {
            newsType = getString(P_NEWS_TYPE, NEWS_TYPE_REPLY)
        }
    }

    override fun getLayoutResId(): Int = R.layout.my_news_reply_fragment

    override fun initViewModel(): MyNewsViewModel {
        return getViewModel(null, MyNewsViewModel::class, null)
    }

    /**
     * Any type other than the three known strings is tracked as the reply page.
     */
    override val trackPage: PageType?
        get() = when (newsType) {
            NEWS_TYPE_HISTORY -> {
                PageType.COMMENT_MY
            }

            NEWS_TYPE_REPLY -> {
                PageType.COMMENT_REPLY
            }

            NEWS_TYPE_LIKE -> {
                PageType.COMMENT_THUMBS
            }

            else -> {
                PageType.COMMENT_REPLY
            }
        }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            // The referring page is always the comment notification page, whatever the list type.
            it.referPageId = PageType.NOTIFICATION_COMMENT.id
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setupRefresh, because setupRefresh works through refreshHelper;
        // while that is null, no listener is set and no first load is sent.
        initView()
        vm.viewState.observe(viewLifecycleOwner, {
            handleUiState(it)
        })
        setupRefresh()
        // The subscription is added to mDisposable, so it is released together with the fragment's
        // other disposables.
        observeLoginEvents()
    }

    private fun observeLoginEvents() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginEvent(it)
        }.addTo(mDisposable)
    }

    private fun onLoginEvent(event: LoginResultEvent) {
        // Results other than login or logout success are ignored.
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                showLoginState(true)
            }

            LoginEvent.LOGOUT_SUCCESS -> {
                showLoginState(false)
            }

            else -> {
            }
        }
    }

    /**
     * Logged in re-enables paging, drops the login page and reloads from the first page. Logged
     * out disables paging, covers the list with the need-login page and tells the pager the load
     * failed.
     */
    private fun showLoginState(isLogin: Boolean) {
        val bindingPre = binding ?: return
        if (isLogin) {
            bindingPre.refreshLayout.setEnableRefresh(true)
            bindingPre.refreshLayout.setEnableLoadMore(true)
            bindingPre.fmMyNewsReply.visibility = View.GONE
            CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            refreshData()
        } else {
            bindingPre.refreshLayout.setEnableRefresh(false)
            bindingPre.refreshLayout.setEnableLoadMore(false)
            bindingPre.fmMyNewsReply.visibility = View.VISIBLE
            CommonReplaceFragment.addNeedLoginFragment(
                getSupportChildFragmentManager(),
                R.id.fm_myNewsReply
            )
            refreshHelper?.handleFailurePage()
        }
    }

    private fun handleUiState(uiState: MyNewsViewState?) {
        uiState ?: return
        val bindingPre = binding ?: return
        // Each operation branch below returns early unless the state carries an operation mode
        // whose result is true.
        when (uiState.uiState) {

            MyNewsViewState.UiState.UI_DATA_COMMENT_DATA_CHANGE -> {
                bindingPre.fmMyNewsReply.visibility = View.GONE
                appendData(uiState.data)
                updateContentVisibility(true)
            }

            MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_EMPTY -> {
                refreshHelper?.handleEmptyPage()
                updateContentVisibility(false)
            }

            // Like, dislike and red-dot results redraw only the row at the position the view model
            // reports.
            MyNewsViewState.UiState.UI_DATA_COMMENT_ITEM_UP_RED_DOT -> {
                val operationMode = uiState.commentItemOperationMode
                if (operationMode == null || !operationMode.result) {
                    return
                }
                adapter?.notifyItemChanged(operationMode.position)
            }

            MyNewsViewState.UiState.UI_DATA_COMMENT_LIKE -> {
                val operationMode = uiState.commentItemOperationMode
                if (operationMode == null || !operationMode.result) {
                    return
                }
                adapter?.notifyItemChanged(operationMode.position)
            }

            MyNewsViewState.UiState.UI_DATA_COMMENT_DIS_LIKE -> {
                val operationMode = uiState.commentItemOperationMode
                if (operationMode == null || !operationMode.result) {
                    return
                }
                adapter?.notifyItemChanged(operationMode.position)
            }

            MyNewsViewState.UiState.UI_DATA_COMMENT_REPORT -> {
                val operationMode = uiState.commentItemOperationMode
                if (operationMode == null || !operationMode.result) {
                    return
                }
                // A missing model reports comment id 0.
                CommentReportActivity.startActivity(
                    context,
                    ReportParams(operationMode.model?.commentId ?: 0L, ReportFromType.TYPE_COMMENT)
                )
            }

            MyNewsViewState.UiState.UI_DATA_COMMENT_DELETE -> {
                val operationMode = uiState.commentItemOperationMode
                if (operationMode == null || !operationMode.result) {
                    return
                }
                removeCommentItem(operationMode.model)
            }

            MyNewsViewState.UiState.UI_NEED_LOGIN -> {
                showLoginState(false)
            }

            MyNewsViewState.UiState.UI_DATA_COMMENT_REPLY -> {
                val operationMode = uiState.commentItemOperationMode
                val model = operationMode?.model
                if (operationMode == null || !operationMode.result || model == null) {
                    return
                }
                // No navigation happens when the landing URL cannot be turned into a scheme.
                val scheme = SchemeHelper.makeScheme(model.landingUrl) ?: return
                openScheme(scheme)
            }

            else -> {
            }
        }
    }

    /**
     * 数据变化需要修改控件状态
     * 传入 false，隐藏当前列表并显示提示页
     * 传入 true，显示列表
     */
    private fun updateContentVisibility(visible: Boolean) {
        val bindingPre = binding ?: return
        if (visible) {
            // The hint page is removed only if its container is still showing, so repeated data
            // states do not remove fragments again.
            if (bindingPre.fmMyNewsReply.visibility == View.VISIBLE) {
                bindingPre.fmMyNewsReply.visibility = View.GONE
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            if (bindingPre.refreshLayout.visibility != View.VISIBLE) {
                bindingPre.refreshLayout.visibility = View.VISIBLE
            }
        } else {
            // Each empty state adds the hint page again into the container.
            bindingPre.fmMyNewsReply.visibility = View.VISIBLE
            bindingPre.refreshLayout.visibility = View.GONE
            CommonReplaceFragment.addHintFragment(
                getSupportChildFragmentManager(),
                R.id.fm_myNewsReply
            )
        }
    }

    /**
     * Turns one page result into the new adapter list and tells the pager whether more pages
     * exist.
     */
    private fun appendData(newData: List<MyNewsViewData>?) {
        binding ?: return
        // Captured before cursor is overwritten below, so it tells whether this page followed an
        // earlier history page.
        val preCursor = cursor
        val lastItem = newData?.lastOrNull()
        // hasNext is true for a null or empty page and otherwise follows the last item's flag, and
        // a last item of any other type gives false. Example: a page ending in a reply item with
        // hasNext = false stops load-more.
        val hasNext = newData == null || lastItem == null || lastItem is MyCommentReplyViewData && lastItem.hasNext
        refreshHelper?.handleSuccessPage(hasNext)
        // Only a reply item updates the paging keys; a page ending in another type keeps the old
        // ones.
        newData?.lastOrNull()?.let {
            if (it is MyCommentReplyViewData) {
                cursor = it.cursor
                receivedTimeStamp = it.receivedTimeStamp
            }
        }
        // An empty page has already been reported to the pager above but leaves the list
        // unchanged.
        if (newData.isNullOrEmpty()) {
            return
        }
        var destList: List<MyNewsViewData> = newData
        adapter?.apply {
            // For history, a blank previous cursor means a first page, so the page replaces the
            // list; otherwise it is appended. Example: after a refresh cursor is "", so page 1
            // replaces the list; page 2 then arrives with preCursor set by page 1 and is appended.
            if (newsType == NEWS_TYPE_HISTORY) {
                // 历史分页使用 cursor 判断前一页的 cursor 是否为第一页 cursor
                if (preCursor.isNotBlank()) {
                    val arrayList = arrayListOf<MyNewsViewData>()
                    arrayList.addAll(currentList)
                    arrayList.addAll(newData)
                    destList = arrayList
                }
            }
            // 回复和赞分页使用刷新状态判断是否为第一页
            else if (refreshHelper?.isRefreshData != true) {
                val arrayList = arrayListOf<MyNewsViewData>()
                arrayList.addAll(currentList)
                arrayList.addAll(newData)
                destList = arrayList
            }
            submitList(destList)
        }
    }

    /**
     * Removes entries equal to the given model and lowers the banner's topHistoryCount by one. The
     * banner is copied so the adapter receives a new object.
     */
    private fun removeCommentItem(commentData: MyCommentReplyViewData?) {
        commentData ?: return
        val currentList = adapter?.currentList ?: emptyList<MyNewsViewData>()
        if (currentList.isEmpty()) {
            return
        }

        val arrayList = arrayListOf<MyNewsViewData>()
        // 负责处理头部数量
        currentList.forEach {
            if (it is MyCommentBannerViewData) {
                // 更新条目数量
                arrayList.add(it.copy(topHistoryCount = it.topHistoryCount - 1))
            } else {
                if (it != commentData) {
                    arrayList.add(it)
                }
            }
        }
        // Fewer than two entries are left when only the banner or a single item remains. Example:
        // banner plus one comment; deleting the comment leaves one entry, so the list is cleared
        // and the hint page shown.
        if (arrayList.size < 2) {
            adapter?.submitList(null)
            updateContentVisibility(false)
            return
        }

        adapter?.submitListControl(arrayList, false)
    }

    private fun initView() {
        val bindingPre = binding ?: return
        // The pager is created again with each view, so it drives the refresh layout that is shown.
        refreshHelper = PagePager(bindingPre.refreshLayout)
        bindingPre.recyclerView.apply {
            this.useLinearLayoutManager()
            adapter = MyNewsReplyRvAdapter(newsType, getAdapterProvider()).also {
                this@MyNewsReplyFragment.adapter = it
            }
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    bottomDivider = resources.getDimensionPixelSize(R.dimen.dimen_2)
                )
            )
        }
    }

    private fun setupRefresh() {
        // The listeners are set and the first load is sent inside configRefresh, and auto
        // load-more is enabled after that.
        refreshHelper?.configRefresh {
            it.apply {
                this.setOnRefreshListener {
                    refreshData()
                }
                this.setOnLoadMoreListener {
                    loadMore()
                }
            }
            refreshData()
            it.setEnableAutoLoadMore(true)
        }
    }

    private fun loadMore() {
        // History pages are keyed by cursor; reply and like pages use the pager's page number plus
        // receivedTimeStamp.
        refreshHelper?.loadMoreData { page, pageSize ->
            if (newsType == NEWS_TYPE_HISTORY) {
                vm.sendIntent(MyNewsIntent.LoadCommentHistoryData(newsType, cursor, pageSize))
            } else {
                vm.sendIntent(MyNewsIntent.LoadMyReplyData(newsType, page, pageSize, receivedTimeStamp))
            }

        }
    }

    private fun refreshData() {
        refreshHelper?.refreshData { page, pageSize ->
            receivedTimeStamp = 0L
            cursor = ""
            if (newsType == NEWS_TYPE_HISTORY) {
                vm.sendIntent(MyNewsIntent.LoadCommentHistoryData(newsType, cursor, pageSize))
            } else {
                vm.sendIntent(MyNewsIntent.LoadMyReplyData(newsType, page, pageSize, receivedTimeStamp))
            }
        }
    }

    private fun getAdapterProvider(): MyNewsReplyRvAdapter.ReplyItemClickListener {
        return adapterProvider.value
    }

    /**
     * The row's position and model are kept in the receiver and sent with the delete intent; the
     * view model's delete state later removes the item by model, not by position.
     */
    fun showDeleteConfirm(position: Int, model: MyCommentReplyViewData) {
        FragmentUtils.showDialogFragment(
            CommonBottomSheetDialogFragment.newInstance(
                title = getString(R.string.comment_button_delete_popup),
                buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                closeButtonText = getString(R.string.common_cancel),
                actionButtonText = getString(R.string.common_ok),
                receiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // Only RESULT_OK sends the delete intent. Any other result, including
                        // cancelling the sheet, does nothing.
                        if (resultCode == Activity.RESULT_OK) {
                            vm.sendIntent(MyNewsIntent.DeleteComment(position, model))
                        }
                    }
                }
            ), this, "CommonBottomSheetDialogFragment"
        )
    }

    fun openScheme(scheme: String) {
        // Without a context, neither the click is tracked nor the scheme routed.
        if (getSupportContext() != null) {
            BiTracker.track(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.buttonId = ButtonType.COMMENT_JUMP.id
                    it.buttonName = ButtonType.COMMENT_JUMP.text
                }
            )
            SchemeRouter.parseScheme(this, scheme)
        }
    }

    /**
     * Sends a click event for a comment item with the page fields taken from this fragment; the
     * context id and name may be null.
     */
    fun trackCommentClick(itemId: String, itemName: String, contextId: String?, contextName: String?, contextType: String) {
        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.itemId = itemId
            it.itemName = itemName
            it.itemType = ItemType.TYPE_COMMENT.value
            it.contextId = contextId
            it.contextName = contextName
            it.contextType = contextType
        })
    }

    companion object {
        private const val P_NEWS_TYPE = "P_NEWS_TYPE"
        const val NEWS_TYPE_REPLY = "REPLY"
        const val NEWS_TYPE_HISTORY = "HISTORY"
        const val NEWS_TYPE_LIKE = "LIKE"

        const val TAG = "MyNewsReplyFragment"
        /**
         * The type is read back in onCreate. Pass one of the NEWS_TYPE constants, because any
         * other value falls back to reply tracking and non-history paging.
         */
        fun newInstance(newsType: String): MyNewsReplyFragment {
            val fragment = MyNewsReplyFragment()
            val arguments = Bundle()
            arguments.putString(P_NEWS_TYPE, newsType)
            fragment.arguments = arguments
            return fragment
        }
    }

}
