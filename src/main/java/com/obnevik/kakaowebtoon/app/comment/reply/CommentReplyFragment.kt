/*
 * Shows one parent comment with its replies in a paged list, and lets the user reply, like,
 * delete, report and reveal spoilers. User actions from the adapter listener, the input view and
 * the click listeners become CommentReplyAction intents sent to the view model. Results come back
 * through its viewState LiveData into handleViewState, which feeds paging cursors to the
 * CursorPager and merges items into the adapter through applyComments or submitComments. The
 * CommentParams read from the arguments drive most branches: scheme entry changes tracking, title
 * and header inset, location mode highlights one reply, and write mode opens the keyboard once.
 * The first load is started from onActivityCreated, which runs after onViewCreated has built the
 * adapter and configured the pager.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.event2.CommentDeleteEvent
import app.event2.CommentLikeEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.comment2.CommentActionListener
import com.jalvania.kakaowebtoon.databinding.CommentReplyFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.app.widget.CommentInputView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.CommentTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyAction
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewState
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.tencent.podoteng.R
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.common.model.MessageTargetType
import app.comment4.CommentItem
import app.extensions.getSupportChildFragmentManager
import app.extensions.showPushPopup
import app.config.CustomerCenterUrls
import app.config.NumberFormatter
import app.config.SpannableFormatter
import app.log.Logger
import app.paging2.CursorPager
import comment.getDefaultCommentBackground
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.color
import app.util.dpToPx
import app.viewmodel2.getViewModel

/**
 * Works on CommentItem lists, with CommentReplyViewModel producing view states and
 * CommentReplyFragmentBinding giving view access.
 */
class CommentReplyFragment : BaseViewModelFragment<CommentItem, CommentReplyViewModel, CommentReplyFragmentBinding>() {

    companion object {
        const val TAG = "CommentReplyFragment"
        const val ARGS_COMMENT_REPLY_PARAMS = "ARGS_COMMENT_REPLY_PARAMS"

        /**
         * Stores the params as a parcelable under ARGS_COMMENT_REPLY_PARAMS. Null is accepted, and
         * in that case getCommentParams falls back to a default CommentParams.
         */
        fun newInstance(params: CommentParams?): CommentReplyFragment {
            return CommentReplyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_COMMENT_REPLY_PARAMS, params)
                }
            }
        }
    }

    /**
     * Filled in onCreate from the arguments and read only through getCommentParams. When it stays
     * null, each call returns a new default object, so writes such as parentCommentId or
     * isWriteMode are kept only when the arguments supplied params.
     */
    private var commentParams: CommentParams? = null

    /**
     * Taken from the HeaderData item of each loaded or written page. updateTitle shows it as a
     * count in the title when it is above zero.
     */
    private var totalCount = 0L

    /**
     * Set by showReplyPrefix when the user replies to a specific reply rather than the parent.
     * Sending uses it as the target id only when it is above zero, and it is reset to 0 after
     * every send, so the next send goes to parentCommentId unless a new prefix is set.
     */
    private var replyTargetCommentId: Long = 0L

    /**
     * Holds the default background until onCreate replaces it with the params color, if there is
     * one. It then colors the container, the list, the translucent top gradient and the light
     * input theme.
     */
    private var backgroundColor = getDefaultCommentBackground(context)

    /**
     * Created lazily, so refreshLayout is read at first use, which is the configRefresh call in
     * onViewCreated after the binding exists.
     */
    private val refreshHelper by lazy { CursorPager(binding?.refreshLayout) }

    /**
     * Assigned in onViewCreated. applyComments, removeComment, updateLikeState and
     * updateSpoilerState all read it. The viewState observer only delivers once the view lifecycle
     * has started, which is after it is set.
     */
    private lateinit var replyAdapter: CommentReplyAdapter

    /**
     * Scheme entries report a reply-detail page and other entries a single-reply page. The same
     * value is passed to every CommentTracker call.
     */
    override val trackPage: PageType get() {
        return if (getCommentParams().isFromScheme) {
            PageType.COMMENT_REPLY_DETAIL
        } else {
            PageType.COMMENT_SINGLE_REPLAY
        }
    }

    /**
     * Only scheme entries add the extra event, carrying relation id, title and an item type.
     * CONTENT and EPISODE map to comics, GRAPHIC to image text, EVENT to activity; the `when` is
     * an expression, so every MessageTargetType case must be listed here.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        if (getCommentParams().isFromScheme) {
            BiTracker.track(type, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.contextId = getCommentParams().relationId.toString()
                it.contextName = getCommentParams().commentTitle
                it.itemType = when (getCommentParams().relationType) {
                    MessageTargetType.CONTENT,
                    MessageTargetType.EPISODE -> ItemType.TYPE_COMICS.value
                    MessageTargetType.GRAPHIC -> ItemType.TYPE_IMAGE_TEXT.value
                    MessageTargetType.EVENT -> ItemType.TYPE_ACTIVITY.value
                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.comment_reply_fragment
    }

    /**
     * Stays 0 unless the screen was opened from a scheme, in which case it becomes 40dp. It is
     * passed to the adapter and added to the top gradient height, so it must be set before the
     * adapter is constructed below.
     */
    private var headerInsetPx: Int = 0

    /**
     * A load is always requested here. On a fresh start it also asks to scroll to the top; after
     * state restore savedInstanceState is non-null, so scrollOnTop is false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val refresh = savedInstanceState == null
        refresh(refresh)
    }

    /**
     * Reads params and the background color before any view exists, because onViewCreated themes
     * everything from them. A null params color keeps the default background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        arguments?.run {
            commentParams = getParcelable(ARGS_COMMENT_REPLY_PARAMS)
            backgroundColor =
                getCommentParams().backgroundColor ?: getDefaultCommentBackground(context)
        }
    }

    override fun initViewModel(): CommentReplyViewModel {
        return getViewModel(null, CommentReplyViewModel::class, null)
    }

    /**
     * Wires the view-state observer, the pager listeners, the theming, the adapter callbacks and
     * the input callbacks, then subscribes to login results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = getVm()
        getVm().viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // Pull-down refresh starts disabled and its listener fetches the previous page. Reaching
        // the bottom automatically triggers loadMore.
        refreshHelper.configRefresh { refreshLayout ->
            val footer = PodoRefreshFooter(refreshLayout.context)
            footer.setFooterNotingText(getString(R.string.no_comment))
            refreshLayout.setRefreshFooter(footer)
            refreshLayout.setOnRefreshListener { loadPrevious() }
            refreshLayout.setOnLoadMoreListener {
                loadMore()
            }
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableAutoLoadMore(true)
        }

        // A custom background uses white title and back icon with the light input theme tinted by
        // that color. Otherwise the highlight color and the dark input theme are used.
        binding?.let { binding ->
            if (getCommentParams().hasBackgroundColor) {
                binding.backButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.any_white, context))
                binding.titleTextView.setTextColor(color(R.color.any_white, context))
                binding.commentInputView.setTheme(CommentInputView.Theme.LIGHT, backgroundColor)
            } else {
                binding.backButton.imageTintList =
                    ColorStateList.valueOf(color(R.color.highlight, context))
                binding.titleTextView.setTextColor(color(R.color.highlight, context))
                binding.commentInputView.setTheme(CommentInputView.Theme.DARK)
            }

            binding.containerLayout.setBackgroundColor(backgroundColor)
            binding.replyRecyclerView.setBackgroundColor(backgroundColor)

            if (getCommentParams().isFromScheme) {
                binding.commentTitle.visibility = View.VISIBLE
                binding.commentTitle.text = getCommentParams().commentTitle

                // Only scheme entries show the relation title, which opens the related content
                // when clicked. The extra 40dp inset makes room for it under the title bar.
                headerInsetPx = 40.0f.dpToPx()
            } else {
                binding.commentTitle.visibility = View.GONE
            }

            // The gradient covers the title bar plus the inset. For example, a 40dp inset at
            // density 3 gives 120px plus the bar height, and the refresh header starts below that
            // same height so it is not hidden.
            val topGradientHeightPx = headerInsetPx +
                    resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
            binding.topGradientView.layoutParams = binding.topGradientView.layoutParams.apply {
                height = topGradientHeightPx
            }
            binding.refreshLayout.setHeaderInsetStartPx(topGradientHeightPx)

            // An alpha of 247 out of 255 makes the overlay almost opaque in the screen's own
            // background color.
            binding.topGradientView.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, 247))
        }

        binding?.replyRecyclerView?.let { replyRecycleView ->
            replyRecycleView.layoutManager = LinearLayoutManager(replyRecycleView.context)
            replyRecycleView.setHasFixedSize(true)

            // The listener maps every adapter action either to a view-model intent, a confirmation
            // dialog or a local list change.
            replyAdapter = CommentReplyAdapter(getCommentParams().hasBackgroundColor, headerInsetPx, object :
                CommentActionListener {
                // Only records tracking for scheme entries. The like request itself is sent by
                // feedBackLikeClick.
                override fun likeClick() {
                    if (getCommentParams().isFromScheme) {
                        CommentTracker.trackLikeClick(trackPage)
                    }
                }

                // Opens the keyboard and, for a named non-parent reply, sets the reply prefix and
                // target id used by the next send.
                override fun replyClick(commentId: Long, parentId: Long, userName: String?) {
                    if (getCommentParams().isFromScheme) {
                        CommentTracker.trackReplyClick(trackPage)
                    }
                    showReplyPrefix(commentId, userName)
                }

                // Asks for confirmation first. The receiver gets a Handler made on the calling
                // thread, and only a RESULT_OK answer sends ReplyDataDelete for this reply.
                override fun replyDeleteClick(commentId: Long) {
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            getString(R.string.comment_button_delete_popup),
                            buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                            useCloseButton = true,
                            actionButtonText = getString(R.string.common_ok),
                            closeButtonText = getString(R.string.common_cancel),
                            receiver = ReplyDeleteResultReceiver(this@CommentReplyFragment, commentId, Handler())
                        ),
                        this@CommentReplyFragment, "CommonBottomSheetDialogFragment"
                    )
                }

                // Same confirmation flow, but for the parent. A successful delete arrives as
                // UI_DATA_PARENT_COMMENT_DELETED and closes the screen.
                override fun parentDeleteClick(commentId: Long) {
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            getString(R.string.comment_button_delete_popup),
                            buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                            useCloseButton = true,
                            actionButtonText = getString(R.string.common_ok),
                            closeButtonText = getString(R.string.common_cancel),
                            receiver = ParentDeleteResultReceiver(this@CommentReplyFragment, commentId, Handler())
                        ),
                        this@CommentReplyFragment, "CommonBottomSheetDialogFragment"
                    )
                }

                override fun feedBackDislikeClick(commentId: Long, isComment: Boolean) {
                }

                override fun feedBackDislikeCancelClick(commentId: Long, isComment: Boolean) {
                }

                // Sends the like request only. The item changes when the view model answers
                // UI_DATA_LIKED, so a failed request leaves the list untouched.
                override fun feedBackLikeClick(commentId: Long, isComment: Boolean) {
                    getVm().sendIntent(CommentReplyAction.FeedbackLike(commentId, isComment))
                }

                override fun feedBackLikeCancelClick(commentId: Long, isComment: Boolean) {
                    getVm().sendIntent(CommentReplyAction.FeedbackLikeCancel(commentId, isComment))
                }

                // Reveals the spoiler locally, with no request to the view model.
                override fun spoilerClick(commentId: Long, isComment: Boolean) {
                    updateSpoilerState(commentId, isComment)
                }

                // The view model answers with UI_SHOW_REPORT to open the report screen, or with
                // UI_NEED_LOGIN.
                override fun reportClick(commentId: Long) {
                    getVm().sendIntent(CommentReplyAction.Report(commentId))
                }

                // Opens the rights-report page from CustomerCenterUrls in the in-app browser.
                override fun rightReportClick() {
                    WebBrowserActivity.startActivity(
                        activity,
                        CustomerCenterUrls.getUrlRightsReport(),
                        null,
                        true
                    )
                }

            })

            replyRecycleView.adapter = replyAdapter
        }

        // Focusing the input while logged out shows the login popup and drops focus again. When
        // logged in, it shows the mask and the writing title. Losing focus hides the mask and
        // restores the count title.
        binding?.commentInputView?.let {
            it.setOnCommentFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    if (LoginManager.getInstance().isLogin.not()) {
                        LoginPopupDialogFragment.show(getSupportChildFragmentManager())
                        it.clearFocus()
                    } else {
                        binding?.maskView?.visibility = View.VISIBLE
                        binding?.titleTextView?.text = getString(R.string.comment_write_title)
                    }
                } else {
                    binding?.maskView?.visibility = View.GONE
                    updateTitle()
                }
            }
            // The target is replyTargetCommentId when above 0, else the parent. relationType keeps
            // EVENT and sends every other type as EPISODE, so a GRAPHIC relation is written as
            // EPISODE. The target is cleared right after sending, before any result arrives.
            it.setOnCommentSendListener { content, hasSpoiler ->
                if (getCommentParams().isFromScheme) {
                    CommentTracker.trackSendClick(trackPage)
                }
                getVm().sendIntent(
                    CommentReplyAction.DataWrite(
                        extra = CommentReplyApiExtra(
                            if (replyTargetCommentId > 0) replyTargetCommentId else getCommentParams().parentCommentId,
                            relationId = getCommentParams().relationId,
                            relationType = if (getCommentParams().relationType == MessageTargetType.EVENT) {
                                getCommentParams().relationType
                            } else {
                                MessageTargetType.EPISODE
                            },
                            contentId = getCommentParams().contentId,
                            text = content,
                            spoil = hasSpoiler
                        )
                    )
                )
                replyTargetCommentId = 0L
            }
        }

        subscribeLoginEvent()
        bindClickListeners()
    }

    /**
     * Merges a loaded page into the list in one of four ways. A refresh replaces everything. A
     * first page on an empty list is submitted as is. Load-more appends only the new ReplyComment
     * items. A previous page is put in front of the old replies. Example: old replies [R3, R4]
     * plus a previous page [A, B] give [A, B, R3, R4], then the list scrolls to index 2, which is
     * R3.
     */
    private fun applyComments(commentItems: List<CommentItem>) {
        val oldList = replyAdapter.currentList
        if (refreshHelper.isRefreshData) {
            // Empties the adapter first so the refreshed page replaces the old rows instead of
            // being merged with them.
            replyAdapter.submitList(null)
            // In location mode, the reply whose id equals params.commentId is flagged so the
            // adapter can highlight it. Other items are left as they came.
            if (getCommentParams().isLocationPos) {
                commentItems.forEach {
                    if (it is CommentItem.ReplyComment) {
                        Logger.d("comment======, ${it.commentId} ---> ${getCommentParams().commentId}, ${it.commentId == getCommentParams().commentId}")
                        if (it.commentId == getCommentParams().commentId) {
                            it.isHighlight = true
                        }
                    }
                }
            }
            submitComments(commentItems)
        } else {
            // With nothing shown yet, any page is submitted whole, including header and parent
            // items.
            if (oldList.isEmpty()) {
                submitComments(commentItems)
            } else {
                val resultComments = mutableListOf<CommentItem>()
                // Only ReplyComment items are appended, so header or parent items repeated in a
                // later page do not appear twice.
                if (refreshHelper.isLoadMore) {
                    resultComments.addAll(oldList)
                    resultComments.addAll(commentItems.filterIsInstance(CommentItem.ReplyComment::class.java))
                    submitComments(resultComments)
                } else {
                    // Header and parent items of the old list are dropped, and the whole new page,
                    // including any header or parent it carries, goes in front.
                    resultComments.addAll(oldList.filterIsInstance(CommentItem.ReplyComment::class.java))
                    resultComments.addAll(0, commentItems)
                    submitComments(resultComments)

                    // Posted so that scrolling runs after the new list has been submitted. Without
                    // this, the view would jump to the oldest replies.
                    binding?.replyRecyclerView?.post(object : Runnable {
                        override fun run() {
                            scrollToBottom(commentItems)
                        }
                    })
                }
            }
        }
    }


    /**
     * Each listener is built with checkDoubleClick true, so rapid repeated taps are ignored.
     */
    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))

        binding?.maskView?.setOnClickListener(ClearFocusClickListener(true, this))

        binding?.commentTitle?.setOnClickListener(RelationClickListener(true, this))
    }

    /**
     * After a successful login the list is reloaded. Because isLocationPosition is false, location
     * mode reloads around the target comment again. The subscription is disposed with mDisposable.
     */
    private fun subscribeLoginEvent() {
        RxBus.receive(LoginResultEvent::class.java) { event ->
            if (event.loginResult == LoginEvent.LOGIN_SUCCESS) {
                refresh(true, false)
            }
        }.addTo(mDisposable)
    }

    /**
     * Tells other screens the parent comment is gone by posting its id, then leaves through the
     * activity's back handling.
     */
    private fun closeAndNotify() {
        RxBus.post(CommentDeleteEvent(getCommentParams().parentCommentId))
        activity?.onBackPressed()
    }

    /**
     * Rebuilds the list without the ReplyComment with this id and resubmits it only when one was
     * found. A CommentData item with the same id is never removed here.
     */
    private fun removeComment(commentId: Long) {
        val oldList = replyAdapter.currentList
        var index = -1
        val resultComments = oldList.flatMapIndexed { position, item ->
            if (item is CommentItem.ReplyComment && item.commentId == commentId) {
                index = position
                emptyList<CommentItem>()
            } else {
               listOf(item)
            }
        }
        if (index != -1) {
            replyAdapter.submitListControl(resultComments, false)
        }
    }

    /**
     * Returns without submitting when the input view is missing. An empty or null list only hides
     * the list view. A non-empty list is shown and may trigger the one-time write mode.
     */
    private fun submitComments(commentList: List<CommentItem>?) {
        val inputView = binding?.commentInputView?.getInputView() ?: return
        inputView.clearFocus()

        val recyclerView = binding?.replyRecyclerView ?: return
        if (commentList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            replyAdapter.submitList(commentList)

            handleWriteMode(commentList)
        }
    }

    /**
     * Shows the keyboard only if the input is not already focused. The prefix and target are set
     * only for a non-empty name on a non-parent id. For example, a reply to the parent with a null
     * name opens the keyboard with no prefix, and the send goes to parentCommentId.
     */
    private fun showReplyPrefix(commentId: Long, userName: String?) {
        val inputView = binding?.commentInputView?.getInputView() ?: return
        if (!inputView.hasFocus()) {
            KeyboardUtils.showSoftKeyBoardDelayed(inputView)
        }
        if (!userName.isNullOrEmpty() && commentId != getCommentParams().parentCommentId) {
            replyTargetCommentId = commentId
            inputView.setPrefixText("回复@$userName：")
        }
    }

    /**
     * Runs once per screen, since isWriteMode is cleared at the end. Scheme entries target the
     * reply named by commentId when it differs from the parent, otherwise the comment itself.
     * Non-scheme entries target the parent. A targeted reply missing from the loaded items gets no
     * prefix.
     */
    private fun handleWriteMode(items: List<CommentItem>?) {
        items ?: return
        if (getCommentParams().isWriteMode) {
            if (getCommentParams().isFromScheme) {
                if (getCommentParams().parentCommentId != getCommentParams().commentId) {
                    items.filterIsInstance(CommentItem.ReplyComment::class.java).firstOrNull {
                        it.commentId == getCommentParams().commentId
                    }?.let {
                        showReplyPrefix(it.commentId, it.userName)
                    }
                } else {
                    showReplyPrefix(getCommentParams().commentId, null)
                }
            } else {
                showReplyPrefix(getCommentParams().parentCommentId, null)
            }
            getCommentParams().isWriteMode = false
        }
    }

    // Keeps the replies shown before in place after older ones were put in front of them
    private fun scrollToBottom(replies: List<CommentItem>) {
        // Index equals the number of prepended items, so prepending three rows scrolls to index 3,
        // the first previously shown row.
        binding?.replyRecyclerView?.scrollToPosition(replies.size)
    }

    private fun scrollToTop() {
        binding?.replyRecyclerView?.scrollToPosition(0)
    }

    /**
     * In location mode, unless isLocationPosition is true, the request carries params.commentId so
     * the returned page contains that comment. Otherwise it is a plain load from the pager's first
     * cursor.
     */
    private fun refresh(scrollOnTop: Boolean = true, isLocationPosition: Boolean = false) {
        refreshHelper.refreshData { page, pageSize ->
            if (getCommentParams().isLocationPos && !isLocationPosition) {
                getVm().sendIntent(
                    CommentReplyAction.LoadDataWithCommentId(
                        scrollOnTop,
                        getCommentParams().commentId,
                        CommentReplyApiExtra(
                            getCommentParams().parentCommentId,
                            relationType = getCommentParams().relationType,
                            cursor = page,
                            pageSize = pageSize
                        )
                    )
                )
            } else {
                getVm().sendIntent(
                    CommentReplyAction.LoadData(
                        scrollOnTop,
                        CommentReplyApiExtra(
                            getCommentParams().parentCommentId,
                            relationType = getCommentParams().relationType,
                            cursor = page,
                            pageSize = pageSize
                        )
                    )
                )
            }
        }
    }

    /**
     * Pages backwards using the pager's preCursor with isLoadPrePage set. applyComments then puts
     * the result in front.
     */
    private fun loadPrevious(scrollOnTop: Boolean = true) {
        refreshHelper.loadPreData { preCursor, pageSize ->
            getVm().sendIntent(
                CommentReplyAction.LoadData(
                    scrollOnTop,
                    CommentReplyApiExtra(
                        getCommentParams().parentCommentId,
                        relationType = getCommentParams().relationType,
                        preCursor = preCursor,
                        pageSize = pageSize,
                        isLoadPrePage = true
                    )
                )
            )
        }
    }

    /**
     * Pages forward using the pager's next cursor. applyComments appends only the replies.
     */
    private fun loadMore(scrollOnTop: Boolean = true) {
        refreshHelper.loadMoreData { page, pageSize ->
            getVm().sendIntent(
                CommentReplyAction.LoadData(
                    scrollOnTop,
                    CommentReplyApiExtra(
                        getCommentParams().parentCommentId,
                        relationType = getCommentParams().relationType,
                        cursor = page,
                        pageSize = pageSize
                    )
                )
            )
        }
    }

    /**
     * Applies one view-model result: paging and list updates, like changes, deletions, writes,
     * navigation and error toasts. States not listed are ignored.
     */
    private fun handleViewState(viewState: CommentReplyViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // HeaderData drives the pager: hasPre is not-first, hasMore is not-last, plus both
            // cursors. This runs before the filtering below so hasPre already reflects this page.
            CommentReplyViewState.CommentReplyUiState.UI_DATA_CHANGED -> {
                viewState.data?.filterIsInstance(CommentItem.HeaderData::class.java)
                    ?.firstOrNull()?.let { headerData ->
                        refreshHelper.handleSuccessPage(
                            !headerData.first,
                            !headerData.last,
                            headerData.firstCursor,
                            headerData.cursor
                        )
                        totalCount = headerData.totalCount
                        updateTitle()
                    }
                // On a location refresh, the first CommentData is the real parent. Its id replaces
                // parentCommentId so later pages and replies use it.
                if (refreshHelper.isRefreshData && getCommentParams().isLocationPos) {
                    // parent comment
                    viewState.data?.filterIsInstance(CommentItem.CommentData::class.java)
                        ?.firstOrNull()?.let {
                            getCommentParams().parentCommentId = it.commentId
                        }
                }

                val items = viewState.data ?: return
                // While earlier pages exist, the parent CommentData is dropped from this page, so
                // it only appears when the first page has been reached.
                if (refreshHelper.hasPre) {
                    val data = items.filter {
                        it !is CommentItem.CommentData
                    }
                    applyComments(data)
                } else {
                    applyComments(items)
                }

                // A refresh that has earlier pages and fewer than 10 items pulls the previous page
                // at once. For example, a location jump returning 6 items with first false
                // triggers loadPrevious.
                if (refreshHelper.isRefreshData && refreshHelper.hasPre && items.size < 10) {
                    loadPrevious(true)
                }
            }

            // Ends the pager's loading state and then picks a toast by errorType name. A failure
            // without errorInfo shows no toast.
            CommentReplyViewState.CommentReplyUiState.UI_DATA_LOAD_FAILURE -> {
                refreshHelper.handleFailurePage()
                val error = viewState.errorInfo ?: return
                if ( error.errorType == ApiErrorCode.COMMENT_CREATE_TOO_SHORT_REQUEST.name ) {
                    ToastHelper.showAtMiddle(context, R.string.comment_write_snackbar)
                } else if (error.errorType == ApiErrorCode.COMMENT_NOT_FOUND.name
                    || error.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, R.string.comment_deleted_toast)
                } else if (error.errorType == ApiErrorCode.BAN_WORD.name
                    || error.errorType == ApiErrorCode.FUNCTION_DISABLE.name) {
                    ToastHelper.showAtMiddle(context, error.errorMessage)
                } else if (error.errorType == "MICRO_PODO_NOT_FOUND") {
                    ToastHelper.showAtMiddle(context, "评论失败，请稍后重试")
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }

            // Likes and cancels are applied locally only after the view model confirms them.
            CommentReplyViewState.CommentReplyUiState.UI_DATA_LIKED -> {
                updateLikeState(viewState.commentId, viewState.isCommentData, true)
            }

            CommentReplyViewState.CommentReplyUiState.UI_DATA_LIKE_CANCELED -> {
                updateLikeState(viewState.commentId, viewState.isCommentData, false)
            }

            // A deleted comment gets its own toast; every other like failure shows the generic
            // server error.
            CommentReplyViewState.CommentReplyUiState.UI_DATA_LIKED_FAILURE, CommentReplyViewState.CommentReplyUiState.UI_DATA_LIKE_CANCELED_FAILURE -> {
                if (viewState.errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_deleted_click_action_toast))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }

            CommentReplyViewState.CommentReplyUiState.UI_DATA_REPLY_DELETE -> {
                removeComment(viewState.commentId)
            }

            CommentReplyViewState.CommentReplyUiState.UI_DATA_PARENT_COMMENT_DELETED ->{
                closeAndNotify()
            }
            CommentReplyViewState.CommentReplyUiState.UI_DATA_PARENT_COMMENT_DELETED_FAILURE ->{
                ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
            }

            // A write forces isRefreshData so the pager treats the response as a fresh first page.
            // The data is submitted whole without applyComments, so nothing is highlighted, then
            // the list scrolls to the top.
            CommentReplyViewState.CommentReplyUiState.UI_DATA_WRITTEN -> {
                viewState.data?.filterIsInstance(CommentItem.HeaderData::class.java)
                    ?.firstOrNull()?.let { headerData ->

                        refreshHelper.isRefreshData = true
                        refreshHelper.handleSuccessPage(
                            !headerData.first,
                            !headerData.last,
                            headerData.firstCursor,
                            headerData.cursor
                        )
                        totalCount = headerData.totalCount
                        updateTitle()
                    }
                val writtenData = viewState.data
                if (writtenData != null) {
                    submitComments(writtenData)
                    binding?.replyRecyclerView?.post(object : Runnable {
                        override fun run() {
                            scrollToTop()
                        }
                    })
                }

                // Offered after every successful write, whether or not data came back.
                showPushPopup(PushNotificationHelper.PushType.COMMENT)
            }

            CommentReplyViewState.CommentReplyUiState.UI_DATA_WRITE_FAILURE -> {

                // A deleted target and temporary restriction have their own messages; other or
                // missing errors show the generic server error.
                when(viewState.errorInfo?.errorType) {
                    ApiErrorCode.COMMENT_DELETED.name -> {
                        ToastHelper.showAtMiddle(
                            context,
                            getString(R.string.comment_deleted_click_action_toast)
                        )
                    }
                    ApiErrorCode.COMMENT_TEMPORARY_ACTION.name -> {
                        ToastHelper.showAtMiddle(
                            context,
                            getString(R.string.comment_regulated_reply_error)
                        )
                    }
                    else -> {
                        ToastHelper.showAtMiddle(
                            context,
                            getString(R.string.error_server_toast)
                        )
                    }
                }
            }
            CommentReplyViewState.CommentReplyUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            CommentReplyViewState.CommentReplyUiState.UI_SHOW_REPORT -> {
                CommentReportActivity.startActivity(context,
                    ReportParams(viewState.commentId, ReportFromType.TYPE_COMMENT)
                )
            }

            // A permanent ban shows a fixed date line, while a temporary one formats bannedFrom
            // and bannedTo into the range string. Both dialogs use the error message as title and
            // have no close button; only the temporary one adds detail_1.
            CommentReplyViewState.CommentReplyUiState.UI_BAN_USER_WRITE_FAILURE -> {
                val banInfo = viewState.errorInfo ?: return
                val title =
                    if (banInfo.isPermanentBan) {
                        resources.getString(R.string.comment_regulated_popup_date_permanent)
                    } else {
                        val format = resources.getString(R.string.comment_regulated_popup_date_range)
                        String.format(format, banInfo.bannedFrom, banInfo.bannedTo)
                    }

                if (banInfo.isPermanentBan) {
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            title = banInfo.errorMessage,
                            descriptions = arrayListOf(
                                title, resources.getString(R.string.comment_regulated_popup_detail_2),
                                resources.getString(R.string.comment_regulated_popup_detail_3),
                                resources.getString(R.string.comment_regulated_popup_detail_4)
                            ),
                            buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                            useCloseButton = false,
                            actionButtonText = resources.getString(R.string.common_ok)
                        ),
                        this, "CommonBottomSheetDialogFragment"
                    )
                } else {
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetDialogFragment.newInstance(
                            banInfo.errorMessage,
                            descriptions = arrayListOf(
                                title,
                                resources.getString(R.string.comment_regulated_popup_detail_1),
                                resources.getString(R.string.comment_regulated_popup_detail_2),
                                resources.getString(R.string.comment_regulated_popup_detail_3),
                                resources.getString(R.string.comment_regulated_popup_detail_4)
                            ),
                            buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                            useCloseButton = false,
                            actionButtonText = resources.getString(R.string.common_ok)
                        ),
                        this, "CommonBottomSheetDialogFragment"
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Mutates matching items in place and resubmits the same list. isCommentData chooses the
     * parent over replies. Example: likeCount 4 becomes 5 on like and 3 on cancel. Only a parent
     * change posts CommentLikeEvent for other screens.
     */
    private fun updateLikeState(commentId: Long, isCommentData: Boolean, liked: Boolean) {
        val items = replyAdapter.currentList
        var itemIndex = -1
        items.forEachIndexed { index, item ->
            if (isCommentData && item is CommentItem.CommentData) {
                if (item.commentId == commentId) {
                    item.isLiked = liked
                    item.likeCount += if (liked) 1 else -1
                    itemIndex = index
                    RxBus.post(CommentLikeEvent(commentId, liked))
                }
            } else if (!isCommentData && item is CommentItem.ReplyComment) {
                if (item.commentId == commentId) {
                    item.isLiked = liked
                    item.likeCount += if (liked) 1 else -1
                    itemIndex = index
                }
            }
        }
        if (itemIndex != -1) {
            replyAdapter.submitListControl(items, true)
        }
    }

    /**
     * One-way reveal: it only ever sets isSpoiler to false on the matching parent or reply. The
     * list is resubmitted only when a match was found.
     */
    private fun updateSpoilerState(commentId: Long, isCommentData: Boolean) {
        val items = replyAdapter.currentList
        var itemIndex = -1
        items.forEachIndexed { index, item ->
            if (isCommentData && item is CommentItem.CommentData) {
                if (item.commentId == commentId) {
                    item.isSpoiler = false
                    itemIndex = index
                }
            } else if (!isCommentData && item is CommentItem.ReplyComment) {
                if (item.commentId == commentId) {
                    item.isSpoiler = false
                    itemIndex = index
                }
            }
        }
        if (itemIndex != -1) {
            replyAdapter.submitListControl(items, true)
        }
    }

    /**
     * Scheme entries keep a fixed title. Otherwise totalCount of 0 or less uses comment_reply, and
     * a positive count, such as 1234, is passed through NumberFormatter into comment_reply_title.
     */
    private fun updateTitle() {
        binding?.titleTextView?.let { titleTextView ->
            titleTextView.text =
                if (getCommentParams().isFromScheme) {
                    "回复详情"
                } else {
                    if (totalCount <= 0) {
                        SpannableFormatter.getAppliedSpannableString(titleTextView.context, R.string.comment_reply, emptyArray())
                    } else {
                        SpannableFormatter.getAppliedSpannableString(
                            titleTextView.context,
                            R.string.comment_reply_title,
                            arrayOf<Any>(NumberFormatter.getTextNum(this.totalCount))
                        )
                    }
                }
        }
    }

    /**
     * Never returns null. Without arguments each call builds a new default, so changes to the
     * result are not kept.
     */
    fun getCommentParams(): CommentParams {
        return commentParams ?: CommentParams()
    }

    /**
     * While the mask is visible the user is writing, so back clears the draft text instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        val maskVisible = binding?.maskView?.isShown ?: false
        if (maskVisible) {
            binding?.commentInputView?.clearText()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Nested classes holding the fragment reference. Each acts only when ClickGuard reports the
     * tap is not a double click, or unconditionally when checking is off.
     */
    private class BackClickListener(val checkDoubleClick: Boolean, val fragment: CommentReplyFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
        }
    }

    private class ClearFocusClickListener(val checkDoubleClick: Boolean, val fragment: CommentReplyFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.binding?.commentInputView?.clearFocus()
                }
            } else {
                fragment.binding?.commentInputView?.clearFocus()
            }
        }
    }

    private class RelationClickListener(val checkDoubleClick: Boolean, val fragment: CommentReplyFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    openRelation()
                }
            } else {
                openRelation()
            }
        }

        /**
         * CONTENT opens the home screen with contentId as a string. EVENT opens eventId. GRAPHIC
         * first pushes this page's tracking id, then opens graphicId. Other types such as EPISODE
         * do nothing.
         */
        private fun openRelation() {
            when (fragment.getCommentParams().relationType) {
                MessageTargetType.CONTENT -> {
                    HomeActivity.startActivity(
                        fragment.activity,
                        fragment.getCommentParams().contentId.toString()
                    )
                }
                MessageTargetType.EVENT -> {
                    EventActivity.startActivity(fragment, fragment.getCommentParams().eventId)
                }
                MessageTargetType.GRAPHIC -> {
                    BiIdManager.pushIds(fragment.trackPageId)
                    GraphicDetailActivity.start(fragment.activity, fragment.getCommentParams().graphicId)
                }

                else -> {}
            }
        }

    }

    /**
     * Only the confirm button's RESULT_OK sends ParentDataDelete; any other result code is
     * ignored.
     */
    private class ParentDeleteResultReceiver(private val fragment: CommentReplyFragment, private val commentId: Long, handler: Handler?) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode == Activity.RESULT_OK) {
                fragment.getVm().sendIntent(CommentReplyAction.ParentDataDelete(commentId))
            }
        }
    }

    /**
     * Only RESULT_OK sends ReplyDataDelete. The row is removed later, when the view model answers
     * UI_DATA_REPLY_DELETE.
     */
    private class ReplyDeleteResultReceiver(private val fragment: CommentReplyFragment, private val commentId: Long, handler: Handler?) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode == Activity.RESULT_OK) {
                fragment.getVm().sendIntent(CommentReplyAction.ReplyDataDelete(commentId))

            }
        }
    }
}
