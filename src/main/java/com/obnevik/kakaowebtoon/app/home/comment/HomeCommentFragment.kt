/*
 * Shows one webtoon's comment list, fed by a view model that takes HomeAction intents and answers
 * with HomeCommentViewState updates handled in handleViewState. onCreate reads the webtoon id,
 * relation type and background color from the arguments. onViewCreated then wires the list, the
 * adapter callbacks, the item decoration, the topic bar and the bus subscriptions. The first load
 * is requested from visibleToUser. Requests carry a CommentApiExtra built from the shared fields
 * episodeId, relationType, sortType and webtoonId; scroll loads and spoiler clicks also pass
 * nextCursor, which renderComments takes from the last rendered item.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.HomeCommentFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.CommentReplyActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.CommentTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeAction
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.config.CustomerCenterUrls
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.common.model.MessageTargetType
import app.event2.CommentDeleteEvent
import app.event2.HomeEpisodeListDragging
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.event2.SortHomeComment
import app.event2.VisibleSortButton
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.setVisibility
import comment.CommentEventListener
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import app.home.comment.HomeComment
import app.viewmodel2.getViewModel

/**
 * Description：首页评论
 */
class HomeCommentFragment : BaseViewModelFragment<HomeComment, HomeCommentViewModel, HomeCommentFragmentBinding>() {

    /**
     * Create the fragment through newInstance: onCreate reads these same three argument keys, so
     * the key strings here and there must stay identical.
     */
    companion object {
        const val TAG = "HomeCommentFragment"
        fun newInstance(webtoonId: String, commentRelationType: MessageTargetType?, backgroundColor: Int): HomeCommentFragment {
            val fragment = HomeCommentFragment()
            val bundle = Bundle()
            bundle.putString("key.webtoon.id", webtoonId)
            // A null relation type may be stored here; onCreate replaces it with CONTENT.
            bundle.putSerializable("key.webtoon.relationtype", commentRelationType)
            bundle.putInt("key.webtoon.background.color", backgroundColor)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Parsed from the string argument, and stays 0 when the argument is missing or not a valid
     * long, for example "abc".
     */
    var webtoonId: Long = 0L
    /**
     * Sent as the relation id in delete, feedback, spoiler, login and sort requests; this class
     * never assigns it, so it stays 0 unless set from outside.
     */
    var episodeId: Long = 0L
    private var adapter: HomeCommentAdapter? = null
    /**
     * Cursor for the next page, copied from the last rendered item and sent only with
     * scroll-driven loads and spoiler clicks.
     */
    private var nextCursor: String? = null
    /**
     * Set by a sort event so that the next rendered list shows a sort toast; cleared after
     * rendering, on load failure, or when the data did not change.
     */
    private var isSortChange = false
    /**
     * Becomes true after the first renderComments call; after that, becoming visible sends a
     * non-forced load instead of a forced one.
     */
    private var hasLoad = false
    /**
     * Set on each visible event and consumed by postVisibleEvent, so at most one VisibleSortButton
     * post follows each time the fragment becomes visible.
     */
    private var hasVisibleEvent = false

    /**
     * Topic shown above the list; showTopic sets or clears it, and TopicClickListener reads it
     * when opening the topic page.
     */
    var topic: CommentTopicViewData? = null
    var relationType: MessageTargetType = MessageTargetType.CONTENT
    private var backgroundColor: Int = Color.BLACK

    /**
     * Starts at recommend order and changes only through SortHomeComment events.
     */
    var sortType: CommentSortType = CommentSortType.SORT_TYPE_RECOMMEND

    override fun getLayoutResId(): Int {
        return R.layout.home_comment_fragment
    }

    override val trackPage: PageType?
        get() = PageType.CONTENT_COMMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val id = it.getString("key.webtoon.id")
            webtoonId = id?.toLongOrNull() ?: 0L
            // A missing or null relation type argument falls back to CONTENT.
            relationType = it.getSerializable("key.webtoon.relationtype") as? MessageTargetType
                ?: MessageTargetType.CONTENT
            // getInt returns 0 when the key is absent, which overwrites the black default.
            backgroundColor = it.getInt("key.webtoon.background.color")
        }
    }

    override fun initViewModel(): HomeCommentViewModel {
        return getViewModel()
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Page views are tagged with the webtoon id as a string, so an unparsable id is reported
        // as "0".
        BiTracker.trackPageView(context, trackPage, webtoonId.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        // Observing with viewLifecycleOwner stops state delivery when the view is destroyed, so
        // handleViewState never touches a released binding.
        vm.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        binding?.apply {
            homeCommentRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // Every scroll callback sends a more-load request with the raw counts; this
                // fragment applies no end-of-list threshold itself.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = recyclerView.childCount
                        val totalItemCount = linearLayoutManager.itemCount
                        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        // 加载更多数据
                        Handler().post {
                            this@HomeCommentFragment.vm.sendIntent(
                                HomeAction.LoadData(
                                    isMoreLoad = true,
                                    totalItemCount = totalItemCount,
                                    visibleItemCount = visibleItemCount,
                                    firstVisibleItem = firstVisibleItemPosition,
                                    extra = CommentApiExtra(
                                        relationId = episodeId,
                                        relationType = relationType,
                                        sortType = sortType, webtoonId = webtoonId, cursor = nextCursor
                                    )
                                )
                            )
                        }
                    }
                })
                // Each row callback turns a user action into an intent that carries the current
                // relation, sort and webtoon values at the moment of the click.
                this@HomeCommentFragment.adapter = HomeCommentAdapter(object : CommentEventListener {
                    override fun deleteClick(commentId: Long) {
                        val content = getString(R.string.comment_button_delete_popup)
                        val buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal
                        val okText = getString(R.string.common_ok)
                        val cancelText = getString(R.string.common_cancel)
                        // The Handler is bound to the calling (main) thread, so onReceiveResult
                        // runs there and may send the intent directly.
                        val handler = Handler()
                        val resultReceiver = object : ResultReceiver(handler) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                // Only RESULT_OK deletes; any other result code leaves the comment
                                // in place.
                                if (resultCode == Activity.RESULT_OK) {
                                    this@HomeCommentFragment.vm.sendIntent(
                                        HomeAction.DataDelete(
                                            commentId,
                                            CommentApiExtra(
                                                episodeId, relationType,
                                                sortType, webtoonId)
                                        )
                                    )
                                }
                            }
                        }
                        val bottomSheetDialogFragment =
                            CommonBottomSheetDialogFragment.newInstance(
                                content, null, buttonType, true, true, cancelText, okText, 0, resultReceiver)
                        // The dialog is hosted by this fragment under a fixed tag.
                        FragmentUtils.showDialogFragment(bottomSheetDialogFragment,
                            this@HomeCommentFragment, "CommonBottomSheetDialogFragment")
                    }
                    override fun feedBackDislikeCancelClick(commentId: Long) {
                        this@HomeCommentFragment.vm.sendIntent(
                            HomeAction.FeedbackDislikeCancel(
                                commentId,
                                CommentApiExtra(episodeId, relationType, sortType, webtoonId)
                            )
                        )
                    }
                    override fun feedBackDislikeClick(commentId: Long) {
                        this@HomeCommentFragment.vm.sendIntent(
                            HomeAction.FeedbackDislike(
                                commentId,
                                CommentApiExtra(episodeId, relationType, sortType, webtoonId)
                            )
                        )
                    }
                    override fun feedBackLikeCancelClick(commentId: Long) {
                        this@HomeCommentFragment.vm.sendIntent(
                            HomeAction.FeedbackLikeCancel(
                                commentId,
                                CommentApiExtra(episodeId, relationType, sortType, webtoonId)
                            )
                        )
                    }
                    override fun feedBackLikeClick(commentId: Long) {
                        this@HomeCommentFragment.vm.sendIntent(
                            HomeAction.FeedbackLike(
                                commentId,
                                CommentApiExtra(episodeId, relationType, sortType, webtoonId)
                            )
                        )
                    }
                    override fun replyClick(
                        commentId: Long,
                        depth: Int,
                        isCommentActivity: Boolean,
                        rootCommentId: Long
                    ) {
                        // The clicked commentId becomes parentCommentId and rootCommentId becomes
                        // commentId; depth and isCommentActivity are not used here.
                        CommentReplyActivity.startActivity(
                            activity, CommentParams
                                (relationType = relationType, backgroundColor = backgroundColor, contentId = webtoonId,
                                fromType = CommentFromType.TYPE_CONTENT, parentCommentId = commentId, commentId = rootCommentId)
                        )
                    }
                    override fun reportClick(commentId: Long) {
                        // The report screen opens only when the view model later emits
                        // UI_SHOW_REPORT, which handleViewState turns into CommentReportActivity.
                        this@HomeCommentFragment.vm.sendIntent(HomeAction.Report(commentId))
                    }

                    override fun rightReportClick() {
                        // The rights report goes to a web page and not through the view model.
                        WebBrowserActivity.startActivity(activity, CustomerCenterUrls.getUrlRightsReport(), null, true)
                    }

                    override fun spoilerClick(commentId: Long) {
                        // Unlike the other feedback actions, the spoiler request also carries
                        // nextCursor.
                        this@HomeCommentFragment.vm.sendIntent(
                            HomeAction.SpoilClick(
                                commentId,
                                CommentApiExtra(episodeId, relationType, sortType, webtoonId,
                                    cursor = nextCursor)
                            )
                        )
                    }
                    // Like the reply tracker below, this only sends analytics with the comment id
                    // and content; the like itself arrives through feedBackLikeClick.
                    override fun trackHomeLikeClick(homeCommentData: HomeComment.HomeCommentData) {
                        CommentTracker.trackLikeAndReplyButton(
                            context,
                            trackPage,
                            ButtonType.COMMENT_THUMBS,
                            webtoonId.toString(), homeCommentData.commentId.toString(), homeCommentData.content
                        )
                    }
                    override fun trackHomeReplyClick(homeCommentData: HomeComment.HomeCommentData) {
                        CommentTracker.trackLikeAndReplyButton(
                            context,
                            trackPage,
                            ButtonType.COMMENT_REPLY,
                            webtoonId.toString(), homeCommentData.commentId.toString(), homeCommentData.content
                        )
                    }
                })
                // Inside apply, the left side is the RecyclerView's own adapter property, filled
                // from the fragment's field just set above.
                adapter = this@HomeCommentFragment.adapter
                // The decoration gets a lambda, not a boolean, so the topic bar's visibility is
                // read each time offsets are computed.
                this.addItemDecoration(CustomItemDecoration({ binding?.linearHomeCommentTopic?.isVisible == true }))
            }
        }
        // Subscriptions start after the adapter exists, so bus events can already affect the list.
        bindEventBus()
        binding?.linearHomeCommentTopic?.apply {
            // The listener removes itself after the first layout with a real size, so the width
            // cap is applied once per view.
            viewTreeObserver.addOnGlobalLayoutListener(TopicWidthLayoutListener(this))
        }
        // Passing true turns on double-click guarding for the topic bar.
        binding?.linearHomeCommentTopic?.setOnClickListener(TopicClickListener(true, this))
    }

    /**
     * Caps the topic bar at the pixel width from 620.dpToPx() once it has a non-zero measured
     * size; narrower bars keep their own layout width.
     */
    class TopicWidthLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // Removing the listener first keeps the relayout caused by the new layout params
                // from running this check again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The listener must be attached to a LinearLayoutCompat, because this cast throws
                // for any other view.
                val compat = view as LinearLayoutCompat
                if (compat.measuredWidth > 620.dpToPx()) {
                    val lp = compat.layoutParams as ViewGroup.LayoutParams
                    lp.width = 620.dpToPx()
                    compat.layoutParams = lp
                }

            }

        }
    }

    /**
     * With guarded set, open runs only when ClickGuard.checkDoubleClick2 returns false; otherwise
     * every click opens the topic.
     */
    class TopicClickListener(val guarded: Boolean, val fragment: HomeCommentFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    open()
                }
            } else {
                open()
            }
            // The click is reported to the analytics helper even when the guard swallowed it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun open() {
            val context = fragment.getSupportContext()
            val topicData = fragment.topic
            // Nothing happens when the fragment has no context or no topic has been loaded yet.
            if (context != null && topicData != null) {
                BiTracker2.trackTopicDistribute(EventType.TYPE_CLICK, fragment.trackPage, fragment.webtoonId.toString(), topicData.id.toString(), topicData.title)
                TopicDetailActivity.start(fragment.activity, topicData.id)
            }
        }
    }

    /**
     * Centers every row in a column no wider than 620.dpToPx(), spaces the rows apart, and leaves
     * room below the last row.
     */
    inner class CustomItemDecoration(private val hasTopic: () -> Boolean) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val measuredWidth = parent.measuredWidth
            val targetWidth = 620.dpToPx()
            // For example, if the parent measures 2000 px and the target is 1240 px, each side
            // gets (2000 - 1240) / 2 = 380 px; when the parent is not wider than the target, no
            // side padding is added.
            if (measuredWidth - targetWidth > 0) {
                val leftRightPadding = (measuredWidth - targetWidth) / 2
                //添加左右padding
                outRect.left = leftRightPadding
                outRect.right = leftRightPadding
            }
            val viewHolder = parent.findContainingViewHolder(view)
            if (viewHolder != null) {
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                // The first row gets no top gap, or a small one from 4.dpToPx() when the topic bar
                // is visible.
                if (bindingAdapterPosition == 0) {
                    var top = 0
                    if (hasTopic()) {
                        top += 4.dpToPx()
                    }
                    outRect.top = top
                } else {
                    // Every other row is separated from the previous one by the dimen_4 resource.
                    outRect.top = resources.getDimensionPixelSize(R.dimen.dimen_4)
                }
                // Adding 1 turns the zero-based position into a count, so with 10 items the row at
                // position 9 gives 10 and gets the bottom margin.
                val position = viewHolder.bindingAdapterPosition + 1
                if (position == parent.adapter?.itemCount) {
                    //添加底部marign
                    outRect.bottom = 112.dpToPx()
                }
            }
        }
    }

    /**
     * 事件处理
     */
    private fun bindEventBus() {
        // 顶部点击事件
        RxBus.receive(HomeEpisodeListDragging::class.java) {
            // Every subscription is added to mDisposable, so its lifetime follows that composite
            // from the base class.
            handleTopClick(it)
        }.addTo(mDisposable)
        // 删除操作
        RxBus.receive(CommentDeleteEvent::class.java) {
            handleCommentAction(it)
        }.addTo(mDisposable)
        // 登录事件
        RxBus.receive(LoginResultEvent::class.java) {
            handleLoginResult(it)
        }.addTo(mDisposable)
        // 评论排序
        RxBus.receive(SortHomeComment::class.java) {
            handleSortChanged(it)
        }.addTo(mDisposable)
    }

    // 回到列表顶部
    private fun handleTopClick(it: HomeEpisodeListDragging) {
        // Only drag events caused by a top tap scroll the list back to its first row.
        if (it.byTopClick) {
            binding?.apply {
                homeCommentRecyclerView.scrollToPosition(0)
            }
        }
    }

    // 删除评论
    private fun handleCommentAction(it: CommentDeleteEvent) {
        // Deletions announced on the bus use DataDeleteRefresh with the event's comment id, unlike
        // the dialog path, which sends DataDelete.
        vm.sendIntent(
            HomeAction.DataDeleteRefresh(
                it.commentId,
                CommentApiExtra(episodeId, relationType, sortType, webtoonId)
            )
        )
    }

    // 登录成功后刷新数据
    private fun handleLoginResult(event: LoginResultEvent) {
        // Other login results are ignored; a success forces a reload so per-user state is fetched
        // again.
        if (event.loginResult == LoginEvent.LOGIN_SUCCESS) {
            vm.sendIntent(
                HomeAction.LoadData(
                    forceUpdate = true,
                    extra = CommentApiExtra(episodeId, relationType, sortType, webtoonId)
                )
            )
        }
    }

    // 排序改变
    private fun handleSortChanged(it: SortHomeComment) {
        // sortType is stored before the extra is built, so the request and all later requests use
        // the new order.
        sortType = it.sortType
        // Marking the change before sending lets renderComments show the matching order toast when
        // the reloaded list arrives.
        isSortChange = true
        vm.sendIntent(
            HomeAction.LoadData(
                forceUpdate = true,
                extra = CommentApiExtra(episodeId, relationType, sortType, webtoonId)
            )
        )
    }

    private fun handleViewState(viewState: HomeCommentViewState?) {
        // A null state from the LiveData is ignored.
        if (viewState == null) return
        when (viewState.uiState) {
            HomeCommentViewState.CommentUiState.UI_DATA_CHANGED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_CHANGED_NO_ANIMATION -> {
                renderComments(viewState.data, true)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_LOAD_FAILURE -> {
                // The sort flag is cleared before the early return below, so a failed sort reload
                // never shows a sort toast later.
                isSortChange = false
                // Without error details no toast is shown at all.
                val errorInformation = viewState.errorInfo ?: return
                when (errorInformation.errorType) {
                    // Error types arrive as strings and are matched against the enum constant
                    // names.
                    ApiErrorCode.COMMENT_CREATE_TOO_SHORT_REQUEST.name -> {
                        ToastHelper.showAtMiddle(context, R.string.comment_write_snackbar)
                    }
                    ApiErrorCode.COMMENT_NOT_FOUND.name -> {
                        ToastHelper.showAtMiddle(context, R.string.comment_deleted_toast)
                    }
                    ApiErrorCode.BAN_WORD.name -> {
                        // Banned-word errors show the server's own message instead of a fixed
                        // string.
                        ToastHelper.showAtMiddle(context, errorInformation.errorMessage)
                    }
                    else -> {
                        ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                    }
                }
            }
            HomeCommentViewState.CommentUiState.UI_DATA_NO_CHANGED -> {
                isSortChange = false
            }
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKED_FAILURE -> {
                // Every feedback failure branch shows the deleted-comment toast for
                // COMMENT_DELETED and a generic server error for anything else.
                if (viewState.errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_deleted_click_action_toast))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            HomeCommentViewState.CommentUiState.UI_DATA_LIKED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_LIKED_FAILURE -> {
                if (viewState.errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_deleted_click_action_toast))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            HomeCommentViewState.CommentUiState.UI_DATA_LIKE_CANCELED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_LIKE_CANCELED_FAILURE -> {
                if (viewState.errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_deleted_click_action_toast))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKE_CANCELED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_DISLIKE_CANCELED_FAILURE -> {
                if (viewState.errorInfo?.errorType == ApiErrorCode.COMMENT_DELETED.name) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_deleted_click_action_toast))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.error_server_toast))
                }
            }
            HomeCommentViewState.CommentUiState.UI_COMMENT_LIST_REFRESHED -> {
                renderComments(viewState.data, false)
            }
            HomeCommentViewState.CommentUiState.UI_NEED_LOGIN -> {
                // The login popup is shown through the child fragment manager, tied to this
                // fragment.
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            HomeCommentViewState.CommentUiState.UI_SHOW_REPORT -> {
                CommentReportActivity.startActivity(
                    context,
                    ReportParams(viewState.commentId, ReportFromType.TYPE_COMMENT)
                )
            }
            HomeCommentViewState.CommentUiState.UI_DATA_SPOIL_CLICKED -> {
                // Spoiler updates bypass renderComments, so the cursor, the empty view, hasLoad
                // and the sort flag stay unchanged.
                adapter?.submitList(viewState.data)
            }
            HomeCommentViewState.CommentUiState.UI_DATA_COMMENT_TOPIC -> {
                showTopic(viewState)
            }
            else -> {

            }
        }
    }

    private fun showTopic(viewState: HomeCommentViewState) {
        // Only the first topic is shown; a null or empty list hides the bar and clears the stored
        // topic.
        val item = viewState.topicData?.firstOrNull()
        if (item != null) {
            // A view event is tracked each time a topic is shown, including repeat deliveries of
            // the same topic.
            BiTracker2.trackTopicDistribute(EventType.TYPE_VIEW, trackPage, webtoonId.toString(), item.id.toString(), item.title)
            topic = item
            binding?.apply {
                groupTopic.setVisibility(true)
                // The mask reuses the page background color with its alpha component set to 0xf7.
                maskView.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, 0xf7))
                tvItemVelteViaTopicTitle.text = item.title
                tvItemVelteViaTopicCount.text = item.interactionText
            }
        } else {
            topic = null
            binding?.groupTopic?.setVisibility(false)

        }

    }
    /**
     * Each time the fragment becomes visible it requests data; the force flag depends on whether
     * anything has been rendered yet.
     */
    override fun visibleToUser(visible: Boolean) {
        super.visibleToUser(visible)
        if (visible) {
            hasVisibleEvent = true
            if (!hasLoad) {
                vm.sendIntent(
                    HomeAction.LoadData(
                        forceUpdate = true,
                        extra = CommentApiExtra(relationType = relationType, sortType = sortType, webtoonId = webtoonId)
                    )
                )
            } else {
                // After the first render a non-forced load is sent, leaving it to the view model
                // whether to fetch again.
                vm.sendIntent(
                    HomeAction.LoadData(
                        forceUpdate = false,
                        extra = CommentApiExtra(relationType = relationType, sortType = sortType, webtoonId = webtoonId)
                    )
                )
            }
        }
    }

    /**
     * Shows the empty layout or the list, updates the paging cursor, and passes isDiss through to
     * the adapter's submitListControl.
     */
    private fun renderComments(dataList: List<HomeComment>?, isDiss: Boolean) {
        // Both null and empty lists show the no-data layout and report a hidden sort button.
        if (dataList.isNullOrEmpty()) {
            binding?.apply {
                homeCommentRecyclerView.visibility = View.GONE
                noDataLayout.visibility = View.VISIBLE
            }
            postVisibleEvent(false)
        } else {
            postVisibleEvent(true)
            // The toast names recent order only for SORT_TYPE_REGISTERED; every other sort type
            // shows the likes-order message.
            if (isSortChange) {
                if (sortType == CommentSortType.SORT_TYPE_REGISTERED) {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_order_recent_snackbar))
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_order_likes_snackbar))
                }
            }
            binding?.apply {
                noDataLayout.visibility = View.GONE
                homeCommentRecyclerView.visibility = View.VISIBLE
            }
            // The cursor comes from the last element, which must be a HomeCommentData; any other
            // type there fails the cast.
            nextCursor = (dataList[dataList.size - 1] as HomeComment.HomeCommentData).nextCursor
            adapter?.submitListControl(dataList, isDiss)
        }
        // Both flags change on every render, empty or not, so the next visible event sends a
        // non-forced load and no stale sort toast remains.
        hasLoad = true
        isSortChange = false
    }

    /**
     * Posts VisibleSortButton for this webtoon only once per visible event; later renders post
     * nothing until visibleToUser sets the flag again.
     */
    private fun postVisibleEvent(isVisible: Boolean) {
        if (hasVisibleEvent) {
            hasVisibleEvent = false
            RxBus.post(VisibleSortButton(isVisible, webtoonId))
        }
    }
}
