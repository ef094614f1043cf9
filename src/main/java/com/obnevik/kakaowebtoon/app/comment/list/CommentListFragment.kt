/*
 * Shows a paged, sortable list of comments for one related item, with a write box, and keeps it in
 * step with a view model. User actions, lifecycle callbacks and RxBus events become
 * CommentListAction intents sent to vm. The paging requests go through the CursorPager in
 * listController, which supplies the cursor and page size. The view model answers with
 * CommentListViewState values that handleViewState dispatches. Those states update the pager
 * cursors, totalCount and the title, and merge pages into the adapter through applyComments and
 * showCommentList. onCreate must read the arguments and background colour before onViewCreated
 * builds the views and adapter, and the first refresh is sent from onActivityCreated after both.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import com.obnevik.kakaowebtoon.app.main.ConfirmDialogResultReceiver
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import comment.CommentEventListener
import comment.getDefaultCommentBackground
import com.jalvania.kakaowebtoon.databinding.CommentListFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.reply.CommentReplyFragment
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import app.comment3.Comment
import app.comment3.CommentItemType
import app.comment3.CommentListItem
import app.config.CustomerCenterUrls
import app.config.NumberFormatter
import app.config.SpannableFormatter
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.extensions.showPushPopup
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import app.home.comment.HomeComment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import app.paging2.CursorPager
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment.ButtonType
import io.reactivex.rxkotlin.addTo
import app.util.color
import app.util.dpToPx
import app.util.getColorFromId
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.app.widget.CommentInputView
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.common.model.MessageTargetType
import app.event2.CommentDeleteEvent
import app.event2.CommentLikeEvent
import app.event2.GraphicCommentChangeEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.bi.CommentTracker
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListAction
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.tencent.podoteng.R

/**
 * The item type CommentListItem mixes header entries, which carry paging cursors and the total,
 * with CommentData rows; much of the code below filters by these two kinds.
 */
class CommentListFragment :
    BaseViewModelFragment<CommentListItem, CommentListViewModel, CommentListFragmentBinding>() {

    companion object {
        const val DEBUG = false

        const val TAG = "CommentListFragment"

        const val ARGS_COMMENT_LIST_PARAMS = "ARGS_COMMENT_LIST_PARAMS"

        /**
         * The params are stored as a parcelable under ARGS_COMMENT_LIST_PARAMS and read back in
         * onCreate; passing null is allowed and makes commentParams fall back to a default
         * CommentParams.
         */
        fun newInstance(params: CommentParams?): CommentListFragment {
            val frag = CommentListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_COMMENT_LIST_PARAMS, params)
            frag.arguments = bundle
            return frag
        }
    }

    private var params: CommentParams? = null
    /**
     * This getter never returns null. When params is null, each read builds a new default
     * CommentParams, so a write through it, such as isWriteMode = false in showCommentList, is not
     * kept between reads.
     */
    val commentParams: CommentParams
        get() = params ?: CommentParams()
    /**
     * Holds the total from the latest list header. It feeds updateTitle, removeComment lowers it
     * by one, and onBackPressed sends it in a GraphicCommentChangeEvent.
     */
    private var totalCount = 0L
    private var adapter: CommentListAdapter? = null
    /**
     * It is public so that code outside this class can ask for a sort-changed toast.
     * showCommentList consumes it once a list with comments arrives, and a load failure clears it.
     */
    var showSortToast = false
    /**
     * The field starts as the default background and is replaced in onCreate by the colour from
     * the params when one is given.
     */
    private var backgroundColor = getDefaultCommentBackground(context)
    /**
     * Set or cleared by UI_DATA_COMMENT_TOPIC; holds the first topic returned, or null when there
     * is none.
     */
    var topicItem: CommentTopicViewData? = null
    /**
     * The value is 0 unless the screen was opened from a scheme, in which case onViewCreated sets
     * it to 40dp. That happens before the adapter is built, which receives it as
     * commentTitleHeight.
     */
    private var headerInset = 0
    /**
     * The pager binds the refresh layout that exists at first access. The first access is
     * configRefresh in onViewCreated, so the binding is present by then.
     */
    private val listController by lazy { CursorPager(binding?.refreshLayout) }

    /**
     * This is called from showCommentList only while a sort-changed toast is pending.
     */
    private fun updateSortButton() {
        val sortButton = binding?.sortButton ?: return
        if (vm.sortType == CommentSortType.SORT_TYPE_RECOMMEND) {
            sortButton.setImageResource(R.drawable.ic_bottom_sort)
        } else {
            sortButton.setImageResource(R.drawable.ic_bottom_sort)
        }
    }

    /**
     * Items are changed in place: every CommentData with the id gets isSpoiler = false. The same
     * list is then resubmitted with the flag true. When no row matches, nothing is resubmitted.
     */
    private fun revealSpoiler(commentId: Long) {
        val currentList = adapter?.currentList ?: emptyList()
        var index = -1
        currentList.forEachIndexed { idx, item ->
            if (item is CommentListItem.CommentData && item.commentId == commentId) {
                item.isSpoiler = false
                index = idx
            }
        }
        if (index != -1) {
            adapter?.submitListControl(currentList, true)
        }
    }

    /**
     * A scheme entry always gets the fixed title, whatever the count. Otherwise a count of 0 or
     * less uses the singular string with an empty argument. Any higher count uses the plural
     * string with the formatted number, for example totalCount 1234 passed through
     * NumberFormatter.getTextNum.
     */
    private fun updateTitle() {
        binding?.titleTextView?.let { textView ->
            if (commentParams.isFromScheme) {
                textView.text = "评论列表"
            } else if (totalCount <= 0) {
                textView.text = SpannableFormatter.getAppliedSpannableString(
                    textView.context,
                    R.string.comment_title,
                    arrayOf<Any>("")
                )
            } else {
                textView.text = SpannableFormatter.getAppliedSpannableString(
                    textView.context,
                    R.string.comment_title_plural,
                    arrayOf<Any>(NumberFormatter.getTextNum(totalCount))
                )
            }
        }
    }

    /**
     * Merges an incoming page into what is shown, according to the pager's mode. A refresh
     * replaces the whole list. A load-more appends the new page. A previous-page load prepends it,
     * and an empty adapter simply takes the page as given.
     */
    private fun applyComments(it: List<CommentListItem>) {
        val displayedComments = adapter?.currentList
        if (listController.isRefreshData) {
            // Clearing the adapter first makes the refreshed page replace the old rows rather than
            // be merged with them.
            adapter?.submitList(null)
            // In location mode the comment named by commentParams.commentId is flagged
            // isHighlight, so that the row opened to is marked.
            if (commentParams.isLocationPos) {
                for (comment in it) {
                    if (comment is CommentListItem.CommentData) {
                        if (comment.commentId == commentParams.commentId) {
                            comment.isHighlight = true
                        }
                    }
                }
            }
            showCommentList(it)
        } else {
            if (displayedComments.isNullOrEmpty()) {
                showCommentList(it)
            } else {
                // Only CommentData from the new page is appended, so its header and any other item
                // kinds are dropped. The header already shown at the top stays in place.
                if (listController.isLoadMore) {
                    val newComments: MutableList<CommentListItem> = ArrayList()
                    newComments.addAll(displayedComments)
                    newComments.addAll(it.filterIsInstance<CommentListItem.CommentData>())

                    showCommentList(newComments)
                } else {
                    // For an earlier page, the new page goes first in full, header included,
                    // followed by only the CommentData already shown. The old header is therefore
                    // replaced.
                    val newComments: MutableList<CommentListItem> = ArrayList()
                    newComments.addAll(it)
                    newComments.addAll(displayedComments.filterIsInstance<CommentListItem.CommentData>())

                    showCommentList(newComments)
                    // The scroll is posted so that it runs after the new list has been laid out.
                    // It moves to the index equal to the new page's size, which is the first row
                    // that was already shown. For example, prepending 8 items scrolls to position
                    // 8.
                    binding?.commentListRecyclerView?.post {
                        scrollToBottom(it)
                    }
                }
            }
        }
    }

    private fun scrollToBottom(it: List<CommentListItem>) {
        binding?.commentListRecyclerView?.scrollToPosition(it.size)
    }

    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))
        binding?.maskView?.setOnClickListener(ClearFocusClickListener(true, this))
        binding?.commentTitle?.setOnClickListener(RelationClickListener(true, this))
        binding?.sortButton?.setOnClickListener(SortClickListener(true, this))
        binding?.linearHomeCommentTopic?.setOnClickListener(TopicClickListener(true, this))
    }

    private fun registerEventReceivers() {
        // delete
        RxBus.receive(CommentDeleteEvent::class.java) {
            onCommentDeleted(it)
        }.addTo(mDisposable)

        // like
        RxBus.receive(CommentLikeEvent::class.java) {
            onLikeEvent(it)
        }.addTo(mDisposable)

        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)
    }

    private fun onCommentDeleted(it: CommentDeleteEvent) {
        vm.sendIntent(CommentListAction.DataDeleteRefresh(commentId = it.commentId))
    }

    private fun onLikeEvent(it: CommentLikeEvent) {
        vm.sendIntent(CommentListAction.DataLikeRefresh(commentId = it.commentId, isLike = it.isLike))
    }

    private fun onLoginResult(it: LoginResultEvent) {
        if (it.loginResult == LoginEvent.LOGIN_SUCCESS) {
            refreshComments(true, false)
        }
    }

    /**
     * The new list is built without any CommentData whose id matches. If at least one matched, the
     * list is shown, totalCount drops by exactly one (10 becomes 9) and the title is rebuilt. When
     * nothing matches, the view is left untouched.
     */
    private fun removeComment(it: Long) {
        val currentList = adapter?.currentList ?: return
        val newList: MutableList<CommentListItem> = ArrayList()
        var index = -1
        currentList.forEachIndexed { idx, data ->
            if (data is CommentListItem.CommentData && data.commentId == it) {
                index = idx
            } else {
                newList.add(data)
            }
        }
        if (index != -1) {
            showCommentList(newList, true)
            totalCount -= 1
            updateTitle()
        }
    }

    /**
     * The pager calls the lambda with the next cursor and page size. The sort type is read from vm
     * at that moment, so a changed sort applies to the next page.
     */
    private fun loadNextPage(isFirst: Boolean = true) {
        listController.loadMoreData { cursor, pageSize ->
            vm.sendIntent(
                CommentListAction.LoadData(
                    isFirst, extra = CommentListApiExtra(
                        relationId = commentParams.relationId,
                        relationType = commentParams.relationType,
                        sortType = vm.sortType,
                        webtoonId = commentParams.contentId,
                        cursor = cursor,
                        pageSize = pageSize
                    )
                )
            )
        }
    }

    /**
     * Works like loadNextPage but asks for the page before the first one shown. It uses preCursor
     * and isLoadPrePage = true, and applyComments later prepends the result.
     */
    private fun loadPreviousPage(isFirst: Boolean = true) {
        listController.loadPreData { preCursor, pageSize ->
            vm.sendIntent(
                CommentListAction.LoadData(
                    isFirst,
                    extra = CommentListApiExtra(
                        commentParams.relationId,
                        relationType = commentParams.relationType,
                        sortType = vm.sortType,
                        webtoonId = commentParams.contentId,
                        isLoadPrePage = true,
                        preCursor = preCursor,
                        pageSize = pageSize
                    )
                )
            )
        }
    }

    /**
     * Location mode loads the page around commentParams.commentId with LoadDataWithCommentId,
     * unless changeType is true, which forces the plain load. The plain load asks for the topic
     * only when the screen was opened from the viewer.
     */
    fun refreshComments(isFirst: Boolean = true, changeType: Boolean = false) {
        listController.refreshData { cursor, pageSize ->
            if (commentParams.isLocationPos && changeType.not()) {
                vm.sendIntent(
                    CommentListAction.LoadDataWithCommentId(
                        isFirst,
                        commentParams.commentId,
                        CommentListApiExtra(
                            relationId = commentParams.relationId,
                            relationType = commentParams.relationType,
                            sortType = vm.sortType,
                            webtoonId = commentParams.contentId,
                            cursor = cursor,
                            pageSize = pageSize
                        )
                    )
                )
            } else {
                vm.sendIntent(
                    CommentListAction.LoadData(
                        isFirst,
                        extra = CommentListApiExtra(
                            relationId = commentParams.relationId,
                            relationType = commentParams.relationType,
                            sortType = vm.sortType,
                            webtoonId = commentParams.contentId,
                            cursor = cursor,
                            pageSize = pageSize,
                            loadTopic = commentParams.fromType == CommentFromType.TYPE_VIEWER
                        )
                    )
                )
            }
        }
    }

    /**
     * Each ui state is handled on its own; states not listed in the when are ignored.
     */
    private fun handleViewState(viewState: CommentListViewState?) {
        if (viewState == null) return
        when (viewState.uiState) {
            CommentListViewState.CommentListUiState.UI_DATA_CHANGED -> {
                viewState.data?.let {
                    // The first header in the page sets the paging bounds. hasPre is the negation
                    // of first and hasNext the negation of last, so a header with first = true and
                    // last = false disables the previous page and enables the next one at
                    // ch.cursor.
                    it.filterIsInstance<CommentListItem.CommentListHeader>().firstOrNull()
                        ?.let { ch ->
                            listController.handleSuccessPage(
                                hasPre = ch.first.not(),
                                hasNext = ch.last.not(),
                                preCursor = ch.firstCursor,
                                nextCursor = ch.cursor
                            )
                            totalCount = ch.totalCount
                            updateTitle()
                        }
                }

                // A state with no data stops here, after any header has been applied.
                val it = viewState.data ?: return
                applyComments(it)

                // 下拉刷新按需加载
                if (listController.isRefreshData && listController.hasPre && it.size < 10) {
                    loadPreviousPage(true)
                }
            }
            // The pager is told that the page failed, and any pending sort toast is dropped. The
            // message then depends on the error type: the too-short and not-found errors use fixed
            // strings, a banned word shows the server's message, and anything else shows the
            // generic server error.
            CommentListViewState.CommentListUiState.UI_DATA_LOAD_FAILURE -> {
                listController.handleFailurePage()
                showSortToast = false
                val errorInfo = viewState.errorInfo ?: return
                val errorType = errorInfo.errorType
                if (errorType == ApiErrorCode.COMMENT_CREATE_TOO_SHORT_REQUEST.name) {
                    ToastHelper.showAtMiddle(context, R.string.comment_write_snackbar)
                } else if (errorType == ApiErrorCode.COMMENT_NOT_FOUND.name) {
                    ToastHelper.showAtMiddle(context, R.string.comment_deleted_toast)
                } else if (errorType == ApiErrorCode.BAN_WORD.name) {
                    ToastHelper.showAtMiddle(context, errorInfo.errorMessage)
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            // Like and unlike results are applied locally through updateLikeState rather than by
            // reloading the list.
            CommentListViewState.CommentListUiState.UI_DATA_LIKED -> {
                updateLikeState(viewState.commentId, true)
            }
            CommentListViewState.CommentListUiState.UI_DATA_LIKED_FAILURE -> {
                val errorInfo = viewState.errorInfo
                if (errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(
                        context,
                        getString(R.string.comment_deleted_click_action_toast)
                    )
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            CommentListViewState.CommentListUiState.UI_DATA_LIKE_CANCELED -> {
                updateLikeState(viewState.commentId, false)
            }
            CommentListViewState.CommentListUiState.UI_DATA_LIKE_CANCELED_FAILURE -> {
                val errorInfo = viewState.errorInfo
                if (errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(
                        context,
                        getString(R.string.comment_deleted_click_action_toast)
                    )
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            CommentListViewState.CommentListUiState.UI_DATA_COMMENT_DELETE -> {
                removeComment(viewState.commentId)
            }
            CommentListViewState.CommentListUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }
            // This state needs errorInfo and does nothing without it. A permanent ban shows the
            // permanent-date text followed by details 2 to 4. A timed ban formats bannedFrom and
            // bannedTo into the range string and adds detail 1 before them. Both cases use the
            // same vertical bottom sheet with only an OK button.
            CommentListViewState.CommentListUiState.UI_BAN_USER_WRITE_FAILURE -> {
                val errorInfo = viewState.errorInfo ?: return
                val time = if (errorInfo.isPermanentBan) {
                    resources.getString(R.string.comment_regulated_popup_date_permanent)
                } else {
                    String.format(
                        resources.getString(R.string.comment_regulated_popup_date_range),
                        errorInfo.bannedFrom,
                        errorInfo.bannedTo
                    )
                }

                if (errorInfo.isPermanentBan) {
                    val contentArray = arrayOf(
                        time,
                        resources.getString(R.string.comment_regulated_popup_detail_2),
                        resources.getString(R.string.comment_regulated_popup_detail_3),
                        resources.getString(R.string.comment_regulated_popup_detail_4)
                    )
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            title = errorInfo.errorMessage,
                            descriptions = arrayListOf(*contentArray),
                            buttonType = ButtonType.Vertical,
                            useCloseButton = false,
                            actionButtonText = resources.getString(R.string.common_ok)
                        ),
                        this, "CommonBottomSheetDialogFragment"
                    )
                } else {
                    val contentArray = arrayOf(
                        time,
                        resources.getString(R.string.comment_regulated_popup_detail_1),
                        resources.getString(R.string.comment_regulated_popup_detail_2),
                        resources.getString(R.string.comment_regulated_popup_detail_3),
                        resources.getString(R.string.comment_regulated_popup_detail_4)
                    )
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            title = errorInfo.errorMessage,
                            descriptions = arrayListOf(*contentArray),
                            buttonType = ButtonType.Vertical,
                            useCloseButton = false,
                            actionButtonText = resources.getString(R.string.common_ok)
                        ),
                        this, "CommonBottomSheetDialogFragment"
                    )
                }
            }
            // After a successful write the adapter is cleared and the sort switches to newest
            // first, so the new comment appears in that order. The total and title come from the
            // returned header before the list is shown. A push-permission popup of the comment
            // type is then requested.
            CommentListViewState.CommentListUiState.UI_WRITE_DATA_CHANGED -> {
                adapter?.submitList(null)
                vm.sortType = CommentSortType.SORT_TYPE_REGISTERED
                viewState.data?.filterIsInstance<CommentListItem.CommentListHeader>()
                    ?.firstOrNull()?.let {
                        totalCount = it.totalCount
                        updateTitle()
                    }
                showCommentList(viewState.data)
                showPushPopup(PushNotificationHelper.PushType.COMMENT)
            }
            // A missing errorInfo and any unlisted type both give the generic write-failure toast.
            // Banned-word and function-disabled errors show the server's message instead.
            CommentListViewState.CommentListUiState.UI_WRITE_DATA_FAILURE -> {
                val errorInfo = viewState.errorInfo
                if (errorInfo == null) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_failure))
                } else {
                    val type = errorInfo.errorType
                    if (type == ApiErrorCode.COMMENT_CREATE_TOO_SHORT_REQUEST.name) {
                        ToastHelper.showAtMiddle(context, R.string.comment_write_snackbar)
                    } else if (type == ApiErrorCode.COMMENT_NOT_FOUND.name) {
                        ToastHelper.showAtMiddle(context, R.string.comment_deleted_toast)
                    } else if (type == ApiErrorCode.BAN_WORD.name) {
                        ToastHelper.showAtMiddle(context, errorInfo.errorMessage)
                    } else if (type == ApiErrorCode.FUNCTION_DISABLE.name) {
                        ToastHelper.showAtMiddle(context, errorInfo.errorMessage)
                    } else {
                        ToastHelper.showAtMiddle(context, getString(R.string.comment_failure))
                    }
                }
            }
            CommentListViewState.CommentListUiState.UI_SHOW_REPORT -> {
                CommentReportActivity.startActivity(
                    context, ReportParams(
                        viewState.commentId,
                        ReportFromType.TYPE_COMMENT
                    )
                )
            }
            // Only the first topic is used. It is tracked as a view, stored in topicItem, and
            // shown over a mask of the background colour with alpha 247 out of 255. With no topic
            // the group is hidden, which the adapter's hasTopic lambda then reports as not
            // visible.
            CommentListViewState.CommentListUiState.UI_DATA_COMMENT_TOPIC -> {
                val topic = viewState.topicData?.firstOrNull()
                if (topic != null) {
                    BiTracker2.trackTopicDistribute(
                        EventType.TYPE_VIEW,
                        trackPage,
                        commentParams.contentId.toString(),
                        topic.id.toString(),
                        topic.title,
                        commentParams.episodeId,
                        commentParams.biContent?.chapterName
                    )
                    topicItem = topic
                    binding?.let {
                        it.groupTopic.setVisibility(true)
                        it.maskViewTopic.setBackgroundColor(
                            ColorUtils.setAlphaComponent(
                                backgroundColor,
                                247
                            )
                        )
                        it.tvItemVelteViaTopicTitle.text = topic.title
                        it.tvItemVelteViaTopicCount.text = topic.interactionText
                    }
                } else {
                    topicItem = null
                    binding?.groupTopic?.setVisibility(false)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The list counts as having comments only if it holds at least one CommentData, so a list with
     * just a header counts as empty. In that case the recycler is hidden and the no-data text is
     * shown, while the adapter contents are left as they are. The sort button needs both comments
     * and a non-scheme entry.
     */
    private fun showCommentList(dataList: List<CommentListItem>?, isChanged: Boolean = true) {
        val recyclerView = binding?.commentListRecyclerView ?: return
        val noDataView = binding?.commentListNoDataTextView ?: return
        val sortView = binding?.sortButton ?: return

        var hasComment = false
        if (dataList != null) {
            for (it in dataList) {
                if (it is CommentListItem.CommentData) {
                    hasComment = true
                    break
                }
            }
        }

        val isShowSort = commentParams.isFromScheme.not() && hasComment
        sortView.setVisibility(if (isShowSort) View.VISIBLE else View.GONE)

        if (hasComment.not()) {
            recyclerView.setVisibility(View.GONE)
            // On a coloured background the empty text uses translucent white; otherwise it uses
            // grey02.
            if (commentParams.hasBackgroundColor) {
                noDataView.setTextColor(
                    noDataView.resources.getColorFromId(R.color.any_white_alpha_60
                    )
                )
            } else {
                noDataView.setTextColor(
                    noDataView.resources.getColorFromId(R.color.grey02)
                )
            }
            noDataView.setVisibility(View.VISIBLE)
        } else {
            if (showSortToast) {
                showSortChangedToast()
                updateSortButton()
                showSortToast = false
            }
            noDataView.setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)
            // Callers pass isChanged as true by default, so submitListControl normally receives
            // false.
            adapter?.submitListControl(dataList, isChanged.not())
        }

        // Write mode is consumed on the first display: the input is focused once and the flag is
        // cleared so later loads do not refocus it.
        if (commentParams.isWriteMode) {
            binding?.commentInputView?.focusEditText()
            commentParams.isWriteMode = false
        }
    }

    private fun showSortChangedToast() {
        if (vm.sortType == CommentSortType.SORT_TYPE_REGISTERED) {
            ToastHelper.showAtMiddle(context, getString(R.string.comment_order_recent_snackbar))
        } else {
            ToastHelper.showAtMiddle(context, getString(R.string.comment_order_likes_snackbar))
        }
    }


    /**
     * The matching CommentData is changed in place. isLiked is set, and likeCount moves by one, so
     * 5 becomes 6 on a like and 4 on an unlike.
     */
    private fun updateLikeState(commentId: Long, isLike: Boolean) {
        val currentList = adapter?.currentList ?: emptyList()
        var index = -1
        currentList.forEachIndexed { idx, data ->
            if (data is CommentListItem.CommentData && data.commentId == commentId) {
                data.isLiked = isLike
                data.likeCount = if (isLike) {
                    data.likeCount.plus(1)
                } else {
                    data.likeCount.minus(1)
                }
                index = idx
            }
        }
        if (index != -1) {
            // Because the objects were changed in place, the row is also redrawn explicitly with
            // notifyItemChanged, using commentId as the payload.
            adapter?.submitList(currentList)
            adapter?.notifyItemChanged(index, commentId)
        }
    }

    /**
     * A fresh start refreshes with isFirst true, while a restored state refreshes with isFirst
     * false; both go through the same pager refresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            refreshComments(true)
        } else {
            refreshComments(false)
        }
    }

    /**
     * While the input has focus, back only clears the text and the screen stays open. Otherwise a
     * graphic-detail entry posts the total with up to the first three comments, a graphic-list
     * entry posts only the total, and back then proceeds.
     */
    override fun onBackPressed() {
        // The mask is shown while the comment input has focus
        if (binding?.maskView?.isShown == true) {
            binding?.commentInputView?.clearText()
        } else {
            if (commentParams.fromType == CommentFromType.TYPE_GRAPHIC_DETAIL) {
                // Only CommentData rows are converted, so headers never count toward the three.
                val commentsList = adapter?.currentList?.filterIsInstance<CommentListItem.CommentData>()
                    ?.take(3)
                    ?.map { comment ->
                        Comment(
                            id = comment.commentId,
                            content = comment.content,
                            username = comment.userName,
                            isWithdraw = comment.isWithdraw,
                            regDate = comment.regDate,
                            itemType = CommentItemType.convertCommentItemType(comment.itemType.name),
                            commentCount = comment.totalCount,
                            likeCount = comment.likeCount,
                            replyCount = comment.replyCount,
                            isBest = comment.isBest,
                            spoiling = comment.isSpoiler,
                            isMine = comment.isMine
                        )
                    }
                RxBus.post(
                    GraphicCommentChangeEvent(
                        id = commentParams.graphicId,
                        totalCount = totalCount,
                        commentList = commentsList
                    )
                )
            } else if (commentParams.fromType == CommentFromType.TYPE_GRAPHIC_LIST) {
                RxBus.post(
                    GraphicCommentChangeEvent(
                        id = commentParams.graphicId,
                        totalCount = totalCount
                    )
                )
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        arguments?.let {
            // params stays null when no parcelable is stored, and commentParams then supplies
            // defaults.
            params = it.getParcelable(ARGS_COMMENT_LIST_PARAMS)
            backgroundColor = commentParams.backgroundColor ?: getDefaultCommentBackground(context)
        }
    }

    /**
     * The two tracking blocks are independent, so an entry that is both from a scheme and from the
     * viewer is tracked twice. For a scheme entry the item type follows the relation type: EVENT
     * maps to activity, GRAPHIC to image text, and every other type to comics.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        if (commentParams.isFromScheme) {
            BiTracker.track(type, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.contextId = commentParams.relationId.toString()
                it.contextName = commentParams.commentTitle
                it.itemType = when (commentParams.relationType) {
                    MessageTargetType.EVENT -> {
                        ItemType.TYPE_ACTIVITY.value
                    }
                    MessageTargetType.GRAPHIC -> {
                        ItemType.TYPE_IMAGE_TEXT.value
                    }
                    else -> {
                        ItemType.TYPE_COMICS.value
                    }
                }
            })
        }
        if (commentParams.fromType == CommentFromType.TYPE_VIEWER) {
            BiTracker.track(type, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.contextId = commentParams.contentId.toString()
                it.contextName = commentParams.contentId.let { contentId -> ContextNameCache.get(contentId) }
                it.contextType = ItemType.TYPE_COMICS.value
                // When biContent is null, calling toString on the null chapterId gives the text
                // "null".
                it.chapterId = commentParams.biContent?.chapterId.toString()
                it.chapterName = commentParams.biContent?.chapterName
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.vm = vm

        // The observer is tied to the view lifecycle, so states arrive only while the view exists.
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // The sort type must be set before the first refresh in onActivityCreated, so that the
        // first request uses the sort type from the params.
        vm.sortType = commentParams.sortType

        // Pull-to-refresh loads the previous page and load-more loads the next page, with
        // automatic load-more enabled. Pulling is switched off at setup.
        listController.configRefresh {
            val footer = PodoRefreshFooter(requireContext()).apply {
                setFooterNotingText(getString(R.string.no_comment))
            }
            it.setRefreshFooter(footer)

            it.setOnRefreshListener {
                loadPreviousPage()
            }
            it.setOnLoadMoreListener {
                loadNextPage()
            }
            it.setEnableRefresh(false)
            it.setEnableAutoLoadMore(true)
        }

        binding?.let { binding ->
            if (commentParams.hasBackgroundColor) {
                binding.backButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.any_white, context))
                binding.sortButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.any_white, context))
                binding.titleTextView.setTextColor(color(R.color.any_white, context))
                binding.commentInputView.setTheme(
                    CommentInputView.Theme.LIGHT,
                    backgroundColor
                )
            } else {
                binding.backButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.highlight, context))
                binding.sortButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.highlight, context))
                binding.titleTextView.setTextColor(color(R.color.highlight, context))
                binding.commentInputView.setTheme(CommentInputView.Theme.DARK)
            }
            binding.commentLayout.setBackgroundColor(backgroundColor)
            binding.commentListRecyclerView.setBackgroundColor(backgroundColor)
            if (commentParams.isFromScheme) {
                // 来自外部的替换标题
                binding.commentTitle.setVisibility(View.VISIBLE)
                binding.commentTitle.text = commentParams.commentTitle
                binding.sortButton.setVisibility(View.GONE)
                headerInset = 40f.dpToPx()
                // CONTENT relations from a scheme hide the input and bottom bar, so no comment can
                // be written there.
                if (commentParams.relationType == MessageTargetType.CONTENT) {
                    binding.commentInputView.setVisibility(View.GONE)
                    binding.bottomView.setVisibility(View.GONE)
                } else {
                    binding.commentInputView.setVisibility(View.VISIBLE)
                    binding.bottomView.setVisibility(View.VISIBLE)
                }
            } else {
                binding.commentTitle.setVisibility(View.GONE)
                binding.sortButton.setVisibility(View.VISIBLE)
            }

            // title bar 延长 + 下拉伸长高度
            val height =
                resources.getDimensionPixelSize(R.dimen.common_title_bar_height) + headerInset

            // The gradient and the refresh header inset share one height, the title bar height
            // plus headerInset. For example, a 144px bar with a 120px inset gives 264px for both.
            val lp = binding.topGradientView.layoutParams
            lp.height = height
            binding.topGradientView.layoutParams = lp

            binding.refreshLayout.setHeaderInsetStartPx(height)
            binding.topGradientView.setBackgroundColor(backgroundColor)
        }

        // recycler
        binding?.commentListRecyclerView?.let { recyclerView ->
            recyclerView.setBackgroundColor(backgroundColor)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            // The adapter's callbacks mostly forward to vm as intents. The resulting list changes
            // come back through handleViewState.
            val data = CommentListAdapter(
                hasBackground = commentParams.hasBackgroundColor,
                commentTitleHeight = headerInset,
                clickHolder = object : CommentEventListener {
                    override fun feedBackLikeClick(commentId: Long) {
                        vm.sendIntent(CommentListAction.FeedbackLike(commentId = commentId))
                    }

                    override fun feedBackLikeCancelClick(commentId: Long) {
                        vm.sendIntent(CommentListAction.FeedbackLikeCancel(commentId = commentId))
                    }

                    override fun feedBackDislikeClick(commentId: Long) {
                    }

                    override fun feedBackDislikeCancelClick(commentId: Long) {
                    }

                    // A confirmed delete sends DataDelete. The deleted toast is posted 100 ms
                    // later on a Handler created on the current thread, independently of the later
                    // view state. The row is removed only when UI_DATA_COMMENT_DELETE arrives.
                    override fun deleteClick(commentId: Long) {
                        val title = getString(R.string.comment_button_delete_popup)
                        val rightTitle = getString(R.string.common_ok)
                        val leftTitle = getString(R.string.common_cancel)
                        val handler = Handler()
                        FragmentUtils.showDialogFragment(
                            CommonBottomSheetDialogFragment.newInstance(
                                title = title,
                                buttonType = ButtonType.Horizontal,
                                closeButtonText = leftTitle,
                                actionButtonText = rightTitle,
                                receiver = ConfirmDialogResultReceiver({ confirmed -> if (confirmed) {
                                vm.sendIntent(CommentListAction.DataDelete(commentId = commentId))
                                val runnable = Runnable {
                                    ToastHelper.showAtMiddle(
                                        this@CommentListFragment.context,
                                        R.string.comment_deleted_toast
                                    )
                                }
                                handler.postDelayed(runnable, 100)
                            } }, handler)),
                            this@CommentListFragment,
                            "CommonBottomSheetDialogFragment"
                        )
                    }

                    override fun spoilerClick(commentId: Long) {
                        revealSpoiler(commentId)
                    }

                    override fun replyClick(
                        parentCommentId: Long,
                        replyMode: Int,
                        locationPos: Boolean,
                        commentId: Long
                    ) {
                        if (commentParams.isFromScheme) {
                            CommentTracker.trackReplyClick(trackPage)
                        }
                        val transaction = parentFragmentManager.beginTransaction()
                        // The reply screen receives the same relation, background and entry type.
                        // A reply mode of 1 marks it as coming from an image, and locationPos
                        // decides whether it opens around commentId.
                        val params = CommentParams(
                                relationType = commentParams.relationType,
                                backgroundColor = backgroundColor,
                                isFromImage = replyMode == 1,
                                fromType = commentParams.fromType,
                                parentCommentId = parentCommentId,
                                commentId = commentId,
                                isLocationPos = locationPos
                        )
                        FragmentUtils.fadeInFragment(
                            transaction,
                            R.id.fragmentContainerLayout,
                            CommentReplyFragment.newInstance(params),
                            "CommentReplyFragment", false, true
                        )
                        // commitAllowingStateLoss lets the transaction commit even after the
                        // activity has saved its state, at the risk of that change not being
                        // restored.
                        transaction.commitAllowingStateLoss()
                    }

                    override fun reportClick(commentId: Long) {
                        vm.sendIntent(CommentListAction.Report(commentId = commentId))
                    }

                    override fun rightReportClick() {
                        WebBrowserActivity.startActivity(
                            activity,
                            CustomerCenterUrls.getUrlRightsReport(),
                            null,
                            true
                        )
                    }

                    override fun trackCommentLikeClick(commentData: CommentListItem.CommentData) {
                        // 外部跳转评论
                        if (commentParams.isFromScheme) {
                            CommentTracker.trackLikeClick(trackPage)
                        }

                        if (commentParams.fromType == CommentFromType.TYPE_VIEWER) {
                            CommentTracker.trackLikeAndReplyButton(
                                recyclerView.context,
                                trackPage,
                                com.obnevik.kakaowebtoon.framework.bi.ButtonType.COMMENT_THUMBS,
                                contextId = commentParams.biContent?.contentId.toString(),
                                itemId = commentData.commentId.toString(),
                                itemName = commentData.content,
                                chapterId = commentParams.biContent?.chapterId.toString(),
                                chapterName = commentParams.biContent?.chapterName
                            )
                        }
                    }

                    override fun trackHomeReplyClick(bean: HomeComment.HomeCommentData) {
                        if (commentParams.fromType == CommentFromType.TYPE_VIEWER) {
                            CommentTracker.trackLikeAndReplyButton(
                                recyclerView.context,
                                trackPage,
                                com.obnevik.kakaowebtoon.framework.bi.ButtonType.COMMENT_REPLY,
                                contextId = commentParams.biContent?.contentId.toString(),
                                itemId = bean.commentId.toString(),
                                itemName = bean.content,
                                chapterId = commentParams.biContent?.chapterId.toString(),
                                chapterName = commentParams.biContent?.chapterName
                            )
                        }
                    }
                },
                hasTopic = { binding?.linearHomeCommentTopic?.visibility == View.VISIBLE }
            )
            adapter = data
            recyclerView.adapter = data
        }

        binding?.commentInputView?.let { inputView ->
            inputView.setOnCommentFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    // A user who is not logged in gets the login popup, and focus is cleared so
                    // the mask and write title are not shown.
                    if (!LoginManager.getInstance().isLogin) {
                        LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
                        inputView.clearFocus()
                    } else {
                        binding?.maskView?.setVisibility(View.VISIBLE)
                        binding?.titleTextView?.text = getString(R.string.comment_write_title)
                    }
                } else {
                    // Focus lost: mask hidden and the title restored, fixed for scheme entries,
                    // otherwise rebuilt from totalCount, singular form when 0 or less.
                    binding?.maskView?.setVisibility(View.GONE)
                    updateTitle()
                }
            }

            inputView.setOnCommentSendListener { text, isSpoiler ->
                if (commentParams.isFromScheme) {
                    CommentTracker.trackSendClick(trackPage)
                }

                // Every write is sent with the registered sort, matching the sort that
                // UI_WRITE_DATA_CHANGED switches the list to.
                val params = CommentListApiExtra(
                    relationId = commentParams.relationId,
                    relationType = commentParams.relationType,
                    sortType = CommentSortType.SORT_TYPE_REGISTERED,
                    webtoonId = commentParams.contentId,
                    text = text,
                    spoil = isSpoiler
                )
                vm.sendIntent(CommentListAction.DataWrite(extra = params))
            }
        }
        // Both calls run last, once the views and adapter they use exist.
        registerEventReceivers()
        bindClickListeners()
    }

    /**
     * A scheme entry is reported as the comment detail page, and every other entry as the comment
     * page.
     */
    override val trackPage: PageType get() {
        return if (commentParams.isFromScheme) {
            PageType.COMMENT_DETAIL
        } else {
            PageType.COMMENT
        }
    }

    override fun initViewModel(): CommentListViewModel =
        this.getViewModel(null, CommentListViewModel::class, null)

    override fun getLayoutResId(): Int {
        return R.layout.comment_list_fragment
    }
}
