/*
 * Shows the replies under one parent comment in a full-screen dialog with a back button, a fading
 * header and a centred reply list. onCreate reads the parent id, relation type, webtoon id and
 * background colour from the arguments. onViewCreated styles the window, observes the view model
 * and builds the list and its adapter. onActivityCreated then sends the first Load intent. Taps,
 * scrolls and login events all become CommentIntent values sent to the view model, and each
 * resulting CommentUiState returns through handleUiState. That handler rebinds the list or opens a
 * popup, and bindReplies records the reply count and cursor that later scroll loads reuse.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.HomeCommentReplyBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginBottomSheet
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.DialogUtils
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.SnackbarUtils
import com.tencent.podoteng.R
import app.comment3.CommentListItem
import app.util.AppContextHolder
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import listener.CommentReplyListener
import app.viewmodel2.getViewModel
import app.extensions.supportChildFragmentManager
import com.obnevik.kakaowebtoon.app.comment.reply.CommentReplyAdapter
import com.obnevik.kakaowebtoon.app.home.comment.HomeCommentFragment
import commentreply.CommentIntent
import commentreply.CommentParams
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentUiState
import commentreply.HomeCommentReplyViewModel
import common.SpannableTextHelper
import common.UrlConstants
import constants.LoginResult
import constants.RelationType
import event.CommentDeletedEvent
import event.EventBus
import app.common.model.LoginEvent

/**
 * 상위 댓글의 답글 목록을 보여주는 전체화면 다이얼로그
 */
class HomeCommentReplyDialogFragment:
    BaseViewModelFragment<CommentListItem, HomeCommentReplyViewModel, HomeCommentReplyBinding>() {

    /**
     * Argument keys shared by newInstance and onCreate, plus the tag for this dialog.
     */
    companion object {
        const val TAG = "HomeCommentReplyFragment"

        // 1. 답글 로딩을 위한 상위 댓글 ID
        const val ARGS_COMMENT_REPLY_PARENT_COMMENT_ID = "args.comment.reply.parent.comment.id"
        // 2. 관계 ID
        const val ARGS_COMMENT_REPLY_RELATION_ID = "args.comment.reply.relation.id"
        // 3. 관계 타입
        const val ARGS_COMMENT_REPLY_RELATION_TYPE = "args.comment.reply.relation.type"
        // 4. 웹툰 ID
        const val ARGS_COMMENT_REPLY_WEBTOON_ID = "args.comment.reply.webtoon.id"

        /**
         * Packs the arguments that onCreate reads back; webtoonId defaults to 0 when the caller
         * omits it.
         */
        fun newInstance(
            parentCommentId: Long,
            relationType: RelationType,
            webtoonId: Long = 0,
            backgroundColor: Int
        ) = HomeCommentReplyDialogFragment().apply {
            this.arguments = Bundle().apply {
                putLong(ARGS_COMMENT_REPLY_PARENT_COMMENT_ID, parentCommentId)
                putSerializable(ARGS_COMMENT_REPLY_RELATION_TYPE, relationType)
                putLong(ARGS_COMMENT_REPLY_WEBTOON_ID, webtoonId)
                // The background colour key is a literal rather than a constant, so onCreate must
                // read it with exactly the same string.
                putInt("key.webtoon.background.color", backgroundColor)
            }
        }
    }
    /**
     * Created in onViewCreated; bindReplies submits every list update to it.
     */
    private lateinit var adapter: CommentReplyAdapter
    private var parentCommentId: Long = 0
    private var webtoonId: Long = 0
    /**
     * Reply total last read by bindReplies; it chooses between the singular and plural title.
     */
    private var childCount: Long = 0
    /**
     * Cursor from the last CursorItem bound so far, sent with each scroll load; a list with no
     * CursorItem leaves the previous value in place.
     */
    private var nextCursor: String? = null
    /**
     * Stays EPISODE only if arguments are absent; otherwise onCreate replaces it.
     */
    private var relationType: RelationType = RelationType.EPISODE
    private var backgroundColor: Int = Color.BLACK

    /**
     * After a successful login, reloads the replies and scrolls to the bottom so the list reflects
     * the signed-in user; other login results are ignored.
     */
    private fun subscribeLoginResult() {
        EventBus.receive(LoginEvent::class.java) { e ->
            if (e.loginResult == LoginResult.LOGIN_SUCCESS) {
                vm.sendIntent(
                    CommentIntent.Load(
                        shouldScrollBottom = true,
                        param = CommentParams(
                            commentId = parentCommentId
                        )
                    )
                )
            }
        }.addTo(mDisposable)
    }

    /**
     * Posts the deleted parent id first so listeners elsewhere can drop that comment, then leaves
     * this screen through the activity's back handling.
     */
    private fun closeAfterDelete() {
        EventBus.post(CommentDeletedEvent(parentCommentId))
        activity?.onBackPressed()
    }

    private fun handleUiState(
        viewState: CommentUiState?
    ) {
        // A null state arriving from LiveData is ignored.
        viewState ?: return
        when (viewState.uiState) {
            // Every successful data change, including like and dislike toggles and a new reply,
            // ends in a full rebind of the list from the state's data.
            CommentUiState.CommentUiStateType.UI_DATA_CHANGED,
            CommentUiState.CommentUiStateType.UI_DATA_DISLIKED,
            CommentUiState.CommentUiStateType.UI_DATA_LIKED,
            CommentUiState.CommentUiStateType.UI_DATA_LIKE_CANCELED,
            CommentUiState.CommentUiStateType.UI_DATA_DISLIKE_CANCELED,
            CommentUiState.CommentUiStateType.UI_DATA_WRITTEN -> {
                bindReplies(viewState.data)
            }
            // Failed like, dislike and write actions all show the same generic server error in the
            // middle of the screen.
            CommentUiState.CommentUiStateType.UI_DATA_DISLIKED_FAILURE,
            CommentUiState.CommentUiStateType.UI_DATA_LIKED_FAILURE,
            CommentUiState.CommentUiStateType.UI_DATA_LIKE_CANCELED_FAILURE,
            CommentUiState.CommentUiStateType.UI_DATA_DISLIKE_CANCELED_FAILURE,
            CommentUiState.CommentUiStateType.UI_DATA_WRITE_FAILURE -> {
                SnackbarUtils.showAtMiddle(context, getString(R.string.error_server_toast))
            }
            CommentUiState.CommentUiStateType.UI_DATA_PARENT_COMMENT_DELETED -> {
                closeAfterDelete()
            }
            // The view model reports that the action needs a signed-in user; success is picked up
            // by subscribeLoginResult.
            CommentUiState.CommentUiStateType.UI_NEED_LOGIN -> {
                LoginBottomSheet.show(supportChildFragmentManager)
            }
            CommentUiState.CommentUiStateType.UI_BAN_USER_WRITE_FAILURE -> {
                // With no error info, no ban popup is shown.
                val uiError = viewState.errorInfo ?: return
                // A permanent ban shows a fixed label; a temporary ban fills the range template
                // with bannedFrom then bannedTo.
                val dateRangeString = if (uiError.isPermanentBan) {
                    resources.getString(R.string.comment_regulated_popup_date_permanent)
                } else {
                    resources.getString(R.string.comment_regulated_popup_date_range).format(
                        uiError.bannedFrom,
                        uiError.bannedTo
                    )
                }

                // The permanent text omits detail 1, so it has three lines, while the temporary
                // text has four.
                val explainString = if (uiError.isPermanentBan) {
                    resources.getString(R.string.comment_regulated_popup_detail_2) + "\n" +
                            resources.getString(R.string.comment_regulated_popup_detail_3) + "\n" +
                            resources.getString(R.string.comment_regulated_popup_detail_4)
                } else {
                    resources.getString(R.string.comment_regulated_popup_detail_1) + "\n" +
                            resources.getString(R.string.comment_regulated_popup_detail_2) + "\n" +
                            resources.getString(R.string.comment_regulated_popup_detail_3) + "\n" +
                            resources.getString(R.string.comment_regulated_popup_detail_4)
                }

                DialogUtils.showDialogFragment(
                    CommonBottomSheetDialogFragment.newInstance(
                        title = uiError.errorMessage,
                        descriptions = arrayListOf(dateRangeString, explainString),
                        orientation = CommonBottomSheetDialogFragment.Orientation.Vertical,
                        showCloseIcon = false,
                        fromWebtoon = true,
                        positiveText = resources.getString(R.string.common_ok)
                    ),
                    this,
                    "CommonBottomSheetDialogFragment")
            }
            // The report action opens HomeCommentFragment with the reported comment id and this
            // screen's webtoon id.
            CommentUiState.CommentUiStateType.UI_SHOW_REPORT -> {
                DialogUtils.showDialogFragment(
                    HomeCommentFragment.newInstance(viewState.commentId, webtoonId),
                    this,
                    "HomeCommentFragment")
            }
            else -> Unit
        }
    }

    private fun bindReplies(items: List<CommentListItem>?) {
        // Skips binding when the view binding is gone, for example after the view is destroyed.
        val binding = binding?: return
        // A null or empty list hides the RecyclerView and leaves the title, count and cursor
        // unchanged.
        if (items.isNullOrEmpty()) {
            // 아직 답글이 하나도 없음
            binding.replyRecyclerView.visibility = View.GONE
        } else {
            // 목록 최신화
            binding.replyRecyclerView.visibility = View.VISIBLE
            val item = items[1] as CommentListItem.ChildCountItem
            this.childCount = item.childCount

            // Exactly 1 uses the singular title; 0 or any larger count uses the plural one, both
            // filled with the number.
            if (childCount == 1L) {
                binding.titleTextView.text = SpannableTextHelper.getAppliedSpannableString(
                    binding.titleTextView.context,
                    R.string.comment_reply_title,
                    arrayOf(this.childCount.toString())
                )
            } else {
                binding.titleTextView.text = SpannableTextHelper.getAppliedSpannableString(
                    binding.titleTextView.context,
                    R.string.comment_reply_title_plural,
                    arrayOf(this.childCount.toString())
                )
            }
            // Only the last CursorItem matters: with two cursor rows, the second one's nextCursor
            // becomes the cursor for the next page.
            val cursors = items.filterIsInstance<CommentListItem.CursorItem>()
            cursors.lastOrNull()?.let {
                this.nextCursor = it.nextCursor
            }
            adapter.submitList(items)
        }
    }

    /**
     * Fixed page id this screen reports through the base class.
     */
    override fun getTrackPageId(): String? {
        return "comment_single_replay"
    }

    /**
     * Both branches load the same parent's replies; only a fresh open scrolls to the bottom, while
     * a restored instance keeps its position.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // DESC: 답글 로딩을 위해서 전달된 댓글 ID 로 부터 답글 목록 데이터 가져오기
        if (savedInstanceState == null) {
            vm.sendIntent(
                CommentIntent.Load(
                    shouldScrollBottom = true,
                    param = CommentParams(
                        commentId = parentCommentId
                    )
                )
            )
        } else {
            vm.sendIntent(
                CommentIntent.Load(
                    shouldScrollBottom = false,
                    param = CommentParams(
                        commentId = parentCommentId
                    )
                )
            )
        }
    }

    /**
     * Obtains the view model through the getViewModel helper; the base class exposes it as vm.
     */
    override fun initViewModel(): HomeCommentReplyViewModel {
        return getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullscreen)

        // With no arguments, the fields keep their defaults: ids 0, EPISODE and black.
        arguments?.apply {
            parentCommentId = getLong(ARGS_COMMENT_REPLY_PARENT_COMMENT_ID)
            // Arguments built without a relation type fail this cast and throw.
            relationType = getSerializable(ARGS_COMMENT_REPLY_RELATION_TYPE) as RelationType
            webtoonId = getLong(ARGS_COMMENT_REPLY_WEBTOON_ID)
            backgroundColor = getInt("key.webtoon.background.color")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window styling and wiring need the binding, so nothing below runs without it.
        val binding = binding?: return
        dialog?.let {
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // A dim amount of 0 keeps the screen behind the dialog from being darkened.
            it.window?.setDimAmount(0.0f)
            it.window?.statusBarColor = Color.TRANSPARENT
            it.window?.navigationBarColor = Color.BLACK

            // The flag is only present from API 23. The and-with-inverse clears that one bit and
            // keeps every other visibility flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 상태바 아이콘을 밝은 색으로 되돌림
                it.window?.decorView?.systemUiVisibility?.also { systemUiVisibility ->
                    it.window?.decorView?.systemUiVisibility =
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
            it.window?.attributes?.windowAnimations = R.style.dialogAnimation
        }
        binding.vm = vm
        // Observed with the view's lifecycle owner, so state updates stop once the view is
        // destroyed.
        vm.viewState.observe(viewLifecycleOwner, Observer {
            handleUiState(it)
        })

        // DESC: 레이아웃 배경색 지정
        binding.containerLayout.setBackgroundColor(backgroundColor)
        binding.replyRecyclerView.setBackgroundColor(backgroundColor)

        // Vertical gradient from the background colour to transparent at the bottom, so the header
        // blends into the list beneath it.
        binding.topGradientView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                backgroundColor,
                backgroundColor,
                Color.TRANSPARENT
            )
        ).apply {
            setGradientCenter(0.0f, 0.6f)
        }

        // Header padding depends on the container's measured width, which is only known after
        // layout.
        binding.containerLayout.viewTreeObserver
            .addOnGlobalLayoutListener(LayoutPaddingListener(binding.containerLayout, binding))

        // DESC: 추가 답글이 화면상에 나타날 경우 로딩을 시도
        binding.replyRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Fixed size tells RecyclerView that content changes do not resize the list itself.
            setHasFixedSize(true)
            // Every scroll callback reports the item count, visible child count and first visible
            // position. No threshold is applied here, so the view model decides whether another
            // page is due.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = lManager.itemCount
                    val firstVisibleItem = lManager.findFirstVisibleItemPosition()

                    // Posting defers the intent until after the current scroll callback finishes,
                    // and the cursor is read at that later moment.
                    val handler = Handler()
                    handler.post {
                        vm.sendIntent(
                            CommentIntent.Load(
                                addition = true,
                                itemCount = totalItemCount,
                                visibleItemCount = visibleItemCount,
                                firstVisibleItemPosition = firstVisibleItem,
                                param = CommentParams(
                                    commentId = parentCommentId,
                                    nextCursor = nextCursor
                                )
                            )
                        )
                    }
                }
            })
        }.also {
            // Each like or dislike callback sends the clicked comment id and checked state, with
            // params that carry only the parent id.
            adapter =
                CommentReplyAdapter(
                    object: CommentReplyListener {
                        override fun feedBackLikeCancelClick(commentId: Long, isChecked: Boolean) {
                            vm.sendIntent(
                                CommentIntent.LikeCancel(
                                    commentId,
                                    isChecked,
                                    CommentParams(parentCommentId)
                                )
                            )
                        }

                        override fun feedBackDislikeClick(commentId: Long, isChecked: Boolean) {
                            vm.sendIntent(
                                CommentIntent.Dislike(
                                    commentId,
                                    isChecked,
                                    CommentParams(parentCommentId)
                                )
                            )
                        }

                        override fun feedBackDislikeCancelClick(commentId: Long, isChecked: Boolean) {
                            vm.sendIntent(
                                CommentIntent.DislikeCancel(
                                    commentId,
                                    isChecked,
                                    CommentParams(parentCommentId)
                                )
                            )
                        }

                        override fun feedBackLikeClick(commentId: Long, isChecked: Boolean) {
                            vm.sendIntent(
                                CommentIntent.Like(
                                    commentId,
                                    isChecked,
                                    CommentParams(parentCommentId)
                                )
                            )
                        }

                        // Asks for confirmation first; only RESULT_OK from the sheet sends
                        // ReplyDelete, and cancelling or closing does nothing.
                        override fun replyDeleteClick(id: Long) {
                            val title = getString(R.string.comment_button_delete_popup)
                            val confirm = getString(R.string.common_ok)
                            val cancel = getString(R.string.common_cancel)
                            val confirmReceiver = object : ResultReceiver(Handler()) {
                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        // Unlike the like intents, reply deletion also carries the
                                        // webtoon id and relation type.
                                        vm.sendIntent(
                                            CommentIntent.ReplyDelete(
                                                id, CommentParams(
                                                    parentCommentId,
                                                    webtoonId,
                                                    relationType
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            DialogUtils.showDialogFragment(
                                CommonBottomSheetDialogFragment.newInstance(
                                    title = title,
                                    orientation = CommonBottomSheetDialogFragment.Orientation.Horizontal,
                                    showCloseIcon = true,
                                    fromWebtoon = true,
                                    negativeText = cancel,
                                    positiveText = confirm,
                                    positiveReceiver = confirmReceiver
                                ),
                                this@HomeCommentReplyDialogFragment,
                                "CommonBottomSheetDialogFragment"
                            )
                        }
                        // Same confirmation flow, but the delete intent carries only the comment
                        // id. A deleted parent later comes back as UI_DATA_PARENT_COMMENT_DELETED,
                        // which closes the screen.
                        override fun parentDeleteClick(id: Long) {
                            val title = getString(R.string.comment_button_delete_popup)
                            val confirm = getString(R.string.common_ok)
                            val cancel = getString(R.string.common_cancel)
                            val confirmReceiver = object : ResultReceiver(Handler()) {
                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        vm.sendIntent(CommentIntent.ParentDelete(id))
                                    }
                                }
                            }

                            DialogUtils.showDialogFragment(
                                CommonBottomSheetDialogFragment.newInstance(
                                    title = title,
                                    orientation = CommonBottomSheetDialogFragment.Orientation.Horizontal,
                                    showCloseIcon = true,
                                    fromWebtoon = true,
                                    negativeText = cancel,
                                    positiveText = confirm,
                                    positiveReceiver = confirmReceiver
                                ),
                                this@HomeCommentReplyDialogFragment,
                                "CommonBottomSheetDialogFragment"
                            )
                        }

                        override fun reportClick(id: Long) {
                            vm.sendIntent(CommentIntent.Report(id))
                        }

                        // Opens the rights report page in the in-app browser instead of going
                        // through the view model.
                        override fun rightReportClick() {
                            WebBrowserActivity.startActivity(activity, UrlConstants.urlRightsReport, null, true)
                        }
                    }
                )
            it.adapter = adapter
            // Applies the centred column and the first-row header offset described in
            // ReplyItemDecoration.
            it.addItemDecoration(ReplyItemDecoration())
        }

        // The back button dismisses the dialog, with double-click filtering turned on.
        binding.backButton.setOnClickListener(DismissClickListener(true, this))
        // Subscribed at the end of view setup, so login results are handled only after the list
        // exists.
        subscribeLoginResult()
    }

    /**
     * When checkDoubleClick is false, every tap dismisses; when true, ClickGuard decides.
     */
    class DismissClickListener(private val checkDoubleClick:Boolean, private val fragment: HomeCommentReplyDialogFragment):
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // Dismiss is skipped when ClickGuard reports the tap as a double click.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.dismiss()
                }
            } else {
                fragment.dismiss()
            }
        }
    }

    /**
     * Pads the header so it lines up with the reply list's centred 620dp column.
     */
    class LayoutPaddingListener(private val container: View, private val binding: HomeCommentReplyBinding): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for a real size and then unregisters itself, so the padding is computed once
            // per listener.
            if (container.measuredWidth > 0 && container.measuredHeight > 0) {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val width = (container as ConstraintLayout).measuredWidth

                // Worked example: if 620.dpToPx() is 1240, a width of 1440 gives padding (1440 -
                // 1240) / 2 = 100. A width of 1080 gives -80, which falls back to 20.dpToPx().
                var padding = (width - 620.dpToPx()) / 2
                if (padding <= 0) {
                    padding = 20.dpToPx()
                }
                binding.headerLayout.setPadding(padding, 0, padding, 0)
            }
        }
    }

    /**
     * Centres each row in a 620dp column on wide lists and uses 20dp side margins otherwise,
     * matching the header padding.
     */
    class ReplyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val maxContainerWidth = 620.dpToPx()
            val adjustX = (parent.measuredWidth - maxContainerWidth) / 2
            // A width exactly equal to the column gives 0, which also takes the 20dp branch, the
            // same as the header's padding <= 0 case.
            if (adjustX > 0) {
                outRect.left = adjustX
                outRect.right = adjustX
            } else {
                outRect.left = 20.dpToPx()
                outRect.right = 20.dpToPx()
            }
            // A view with no holder, or a position other than 0 (including NO_POSITION during
            // removal), gets no top offset.
            val holder = parent.findContainingViewHolder(view)
            holder?.apply {
                // 첫 항목은 상단 헤더 높이만큼 띄움
                if (this.bindingAdapterPosition == 0) {
                    // The top offset is the shared list-top dimension minus 21dp.
                    outRect.top = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.home_episode_list_top) - 21.dpToPx()
                }
            }
        }
    }

    /**
     * Layout inflated by the base class, whose generated binding is the binding used throughout.
     */
    override fun getLayoutResId(): Int {
        return R.layout.home_comment_reply_fragment
    }
}
