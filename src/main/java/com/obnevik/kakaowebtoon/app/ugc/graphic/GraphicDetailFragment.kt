/*
 * Shows one graphic post, chosen by the id passed in the arguments, as a paged RecyclerView, and
 * handles its like, comment, share, edit, delete, report and save-image actions. onCreate reads
 * the id. onViewCreated builds the cursor pager, observes the view model, sets up the adapter and
 * starts the first refresh. Every load goes out as a GraphicIntent.LoadData. Each
 * GraphicDetailViewState that comes back goes through handleViewState, which updates the pager and
 * hands the items to renderGraphicList. Fields filled on refresh, such as the status, share fields
 * and like count, feed the button visibility, the tracking calls and the popups. RxBus events from
 * other screens trigger reloads or new intents.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.GraphicDetailFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.GraphicPopupDialogFragment
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaActivity
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ImageSaver
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicModuleType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.FeedbackLikeExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicIntent
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import com.tencent.podoteng.R
import app.comment.toBiItemType
import app.comment.updateLikeCount
import app.config.NumberFormatter
import app.event2.GraphicCommentChangeEvent
import app.event2.GraphicLikeChangeEvent
import app.event2.RxBus
import app.event2.VelteViaResult
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.loadHeadImage
import app.extensions.setVisibility
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.paging2.PreloadCursorPager
import app.util.color
import app.util.PermissionUtils
import util.updateDrawable

/**
 * Most state is internal, so code in the same module can reach it. The click listeners and
 * GraphicDetailListener built below get this fragment as a constructor argument.
 */
class GraphicDetailFragment : BaseViewModelFragment<GraphicItem, GraphicDetailViewModel, GraphicDetailFragmentBinding>() {
    override val trackPage: PageType = PageType.PICTURE_DETAILS

    /**
     * Stays 0 until onCreate reads the argument, and also stays 0 when the argument is missing. It
     * is sent with every intent and tracking call, and it filters incoming VelteViaResult events.
     */
    internal var graphicId:Long = 0
    internal var isOwner:Boolean = false
    /**
     * Set only when a refresh page is rendered, from whether that page contains any
     * GraphicCommentData. isCommentModuleVisible returns false at once while this is false.
     */
    internal var hasCommentModule:Boolean = false//标识是否有评论模块
    internal var roleData:RoleData? = null
    /**
     * Taken from the bottom item on refresh, then recomputed from the like result in
     * handleViewState.
     */
    internal var likeCount:Long = 0
    internal var imageData:ImageData? = null
    /**
     * Set to true before an animator starts and cleared in onAnimationEnd. While it is true, both
     * slide methods do nothing, so only one slide runs at a time.
     */
    private var isAnimating:Boolean = false//底部菜单栏位移动画中
    /**
     * Changes only when a slide animation ends, so it tells which slide is allowed next.
     */
    private var isBottomLayoutShown:Boolean = true//底部菜单栏已展示
    /**
     * Index of the first content item flagged isFirstItem in the last refresh page, or 0 if there
     * is none. getTrackPosition subtracts it from exposure positions.
     */
    private var firstItemIndex:Int = 0
    internal var adapter: GraphicDetailAdapter? = null

    /**
     * Also passed as the title in every PictureTracker call, so tracking before the first refresh
     * sends an empty title.
     */
    internal var shareTitle:String = ""
    internal var graphicStatus:GraphicStatus = GraphicStatus.NORMAL
    internal var mediaStatus:GraphicMediaType = GraphicMediaType.GRAPHIC
    internal var likeStatus:LikeStatus = LikeStatus.NORMAL

    internal var graphicNickname: String = ""
    internal var shareUrl: String = ""
    internal var shareContent: String = ""
    internal var shareImageUrl: String = ""

    /**
     * Created again in onViewCreated for each new view, so it always holds the current refresh
     * layout. It must not be touched before onViewCreated has run.
     */
    private lateinit var refreshHelper: PreloadCursorPager

    private val videoPlayHelper = VideoPlayHelper()
    /**
     * Built once per fragment instance on first use, so the refresh and every load-more of this
     * page send the same id.
     */
    private val requestId: String by lazy {
        createRequestId()
    }

    override fun getLayoutResId(): Int = R.layout.graphic_detail_fragment

    /**
     * Must run before onViewCreated, because the first refresh sends graphicId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            graphicId = getLong(ARGS_GRAPHIC_ID, 0)
        }
    }
    /**
     * Removes the listener from the old RecyclerView. The next view adds the same listener object
     * again in bindListeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.rvGraphic?.removeOnScrollListener(scrollListener)
    }
    override fun initViewModel(): GraphicDetailViewModel {
        return getViewModel()
    }

    /**
     * Takes a random UUID and removes its four hyphens, leaving 32 hex characters.
     */
    private fun createRequestId(): String{
        val s = UUID.randomUUID().toString()
        return s.replace("-", "")
    }

    @SuppressLint("SetTextI18n")
    private fun renderGraphicList(list:List<GraphicItem>?){
        // A null or empty page changes nothing: no tracking, no list update, no state change.
        if (list.isNullOrEmpty()){
            return
        }
        // Chooses between replacing the list (refresh) and appending to it (load-more), based on
        // the pager's current mode.
        if (refreshHelper.isRefreshData){
            val header = list.filterIsInstance<GraphicItem.GraphicHeaderData>().firstOrNull()
            // Without a header, the owner, status and share fields keep their previous values, and
            // the page-view tracking below still runs with them.
            if (header != null) {
                isOwner = header.isOwner
                graphicStatus = header.graphicStatus
                mediaStatus = header.mediaStatus
                roleData = header.roleData
                binding?.roleData = header.roleData
                binding?.nickname?.text = header.graphicNickname
                binding?.headImage?.let { it.loadHeadImage(header.headImage) }
                graphicNickname = header.graphicNickname
                shareUrl = header.shareUrl ?: ""
                shareTitle = header.shareTitle ?: ""
                shareContent = header.shareContent ?: ""
                shareImageUrl = header.shareImageUrl ?: ""
            }
            PictureTracker.trackPageView(graphicId.toString(), shareTitle, mediaStatus.toBiItemType(), graphicStatus.name)
            if (list.any { it is GraphicItem.GraphicCommentData }){
                PictureTracker.trackPageModView(graphicId.toString(), shareTitle, BiModule.PICTURE_COMMENT_MODULE)
            }
            if (list.any { it is GraphicItem.GraphicContentData }){
                PictureTracker.trackPageModView(graphicId.toString(), shareTitle, BiModule.PICTURE_GRASS_MODULE)
            }
            // Example: for [header, content(isFirstItem), content, bottom] the result is 1. If no
            // item matches, indexOfFirst returns -1, which is raised to 0.
            firstItemIndex = list.indexOfFirst { it is GraphicItem.GraphicContentData && it.isFirstItem }.coerceAtLeast(0)
            val bottom = list.filterIsInstance<GraphicItem.GraphicBottomData>().firstOrNull()
            if (bottom != null) {
                likeStatus = bottom.likeStatus
                likeCount = bottom.likeCount
                updateLikeButton(likeStatus, likeCount)
                // A count of 0 or less shows a fixed label instead of a number.
                binding?.bottomComment?.text = if (bottom.commentCount <= 0){
                    "评论"
                }else{
                    NumberFormatter.getTextNum(bottom.commentCount)
                }
            }
            hasCommentModule = list.any { it is GraphicItem.GraphicCommentData }
            // The list is submitted before updateButtonsVisibility, which reads the graphicStatus
            // set above.
            adapter?.submitList(list)
            updateButtonsVisibility()
        }else{
            // Copies the current list and appends only the content items of the new page; any
            // header, bottom or comment items in it are dropped. Example: 5 current items and a
            // page of 16 content items give 21.
            val list1 = arrayListOf<GraphicItem>()
            adapter?.currentList?.apply {
                list1.addAll(this)
            }
            list1.addAll(list.filterIsInstance<GraphicItem.GraphicContentData>())
            adapter?.submitList(list1)
        }
    }

    /**
     * Walks the visible adapter positions and returns true if any of their view types maps to
     * COMMENT_MODULE.
     */
    internal fun isCommentModuleVisible():Boolean{
        var isVisible = false
        if (hasCommentModule) {
            val rv = binding?.rvGraphic
            val manager = rv?.layoutManager
            if (manager != null && manager is LinearLayoutManager) {
                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                val lastVisiblePosition = manager.findLastVisibleItemPosition()
                for (index in firstVisiblePosition..lastVisiblePosition) {
                    val position = adapter?.getItemViewType(index) ?: continue
                    // The view type is used as an index into the GraphicModuleType values, so the
                    // adapter's view types must equal that enum's ordinals.
                    val moduleType = getEnumValues<GraphicModuleType>()[position]
                    if (moduleType == GraphicModuleType.COMMENT_MODULE) {
                        isVisible = true
                    }
                }
            }
        }
        return isVisible
    }

    /**
     * Wires the toolbar, nickname and bottom-bar clicks, adds the scroll listener that slides the
     * bottom bar, and subscribes to the three RxBus events below.
     */
    private fun bindListeners() {
        binding?.apply {
            backButton.setOnClickListener(BackClickListener(true, this@GraphicDetailFragment))
            shareButton.setOnClickListener(ShareClickListener(true, this@GraphicDetailFragment))
            moreButton.setOnClickListener(MoreSettingClickListener(true, this@GraphicDetailFragment))
            nickNameLayout.setOnClickListener(RoleClickListener(true, this@GraphicDetailFragment))
            bottomCommentLayout.setOnClickListener(CommentInputClickListener(true, this@GraphicDetailFragment))
            bottomComment.setOnClickListener(CommentButtonClickListener(true, this@GraphicDetailFragment, this))
            bottomLike.setOnClickListener(ReverseOrderClickListener(true, this@GraphicDetailFragment))//底部栏事件
            rvGraphic.addOnScrollListener(scrollListener)//图片列表，底部栏滚动事件
            // Only events marked isRefresh whose id matches this page reload the list from the
            // start.
            RxBus.receive(VelteViaResult::class.java){ event ->
                if (event.isRefresh && event.id == graphicId) {
                    refreshList()
                }
            }//图片修改事件
            // Likes from elsewhere become a FeedbackLike intent with isLikeClick = false. The view
            // model's answer arrives as UI_DATA_LIKE.
            RxBus.receive(GraphicLikeChangeEvent::class.java){ event ->
                val intent = GraphicIntent.FeedbackLike(event.id, event.likeStatus, FeedbackLikeExtra(isLikeClick = false))
                vm.sendIntent(intent)
            }//点赞事件
            // Sends the adapter's current list along, so the view model can answer with
            // UI_DATA_COMMENT_CHANGE. That answer carries either a new list or only the id and
            // count to patch.
            RxBus.receive(GraphicCommentChangeEvent::class.java){ event ->
                val commentState = GraphicIntent.GraphicCommentChange(event.id, event.totalCount, event.commentList,adapter?.currentList)
                vm.sendIntent(commentState)
            }//评论事件
        }
    }

    /**
     * The pager supplies the cursor and page size, and the request is marked as not a refresh.
     */
    private fun loadMore(){
        refreshHelper.loadMoreData { cursor, pageSize ->
            vm.sendIntent(GraphicIntent.LoadData(graphicId, requestId, false, cursor, pageSize))
        }
    }

    /**
     * Always starts from cursor "0". The pager's own cursor argument is ignored.
     */
    private fun refreshList(){
        refreshHelper.refreshData { _, pageSize ->
            vm.sendIntent(GraphicIntent.LoadData(graphicId, requestId, true, "0", pageSize))
        }
    }

    /**
     * Routes each view-state kind to pager updates, list rendering, dialogs, toasts or navigation.
     * A null state is ignored.
     */
    private fun handleViewState(state : GraphicDetailViewState?) {
        state?:return
        when(state.uiState){
            GraphicDetailViewState.UiState.UI_DATA_CHANGED ->{
                // Paging info comes only from the header item. A page without a header sets
                // hasNext to false and the cursor to "0", which ends load-more.
                val header = state.data?.filterIsInstance<GraphicItem.GraphicHeaderData>()?.firstOrNull()
                val hasNext = header != null && !header.isLast
                val cursor = header?.cursor ?: "0"
                refreshHelper.handleSuccessPage(hasNext, cursor)
                renderGraphicList(state.data)
            }
            GraphicDetailViewState.UiState.UI_DATA_LOAD_FAILURE->{
                refreshHelper.handleFailurePage()
                ToastHelper.showAtMiddle(context, R.string.error_server_toast)
            }
            GraphicDetailViewState.UiState.UI_NEED_LOGIN ->{
                LoginPopupDialogFragment.show(supportChildFragmentManager)
            }
            GraphicDetailViewState.UiState.UI_DATA_LIKE -> {//点赞
                // A like result without extra data is dropped.
                val extra = state.extra ?: return
                // isDetailTop marks a like on this page's own graphic. Any other result patches
                // the matching content item in the list.
                if (extra.isDetailTop) {
                    likeStatus = state.likeStatus
                    // The new count is derived from the count in extra and the new status through
                    // updateLikeCount.
                    likeCount = extra.likeCount.updateLikeCount(likeStatus)
                    // Posts the new status for this graphic so that other screens can update their
                    // copies.
                    RxBus.post(GraphicLikeChangeEvent(graphicId, likeStatus))
                    PictureTracker.trackPageButtonClick(
                        ButtonType.THUMBS_BUTTON,
                        graphicId.toString(),
                        shareTitle,
                        if (likeStatus == LikeStatus.LIKED) "1" else "2",
                        "1"
                    )
                    updateLikeButton(likeStatus, likeCount)
                } else {
                    updateLikeStatusInList(state.graphicId, state.likeStatus)
                }
            }
            GraphicDetailViewState.UiState.UI_DATA_LIKE_FAILURE ->{//点赞失败
                PictureTracker.trackPageButtonClick(ButtonType.THUMBS_BUTTON, graphicId.toString(), shareTitle, null, "2")
                ToastHelper.showAtMiddle(supportContext, "点赞失败，请重试")
            }
            GraphicDetailViewState.UiState.UI_DATA_COMMENT_CHANGE ->{//修改评论
                // With a returned list, the bottom count is updated and the list replaced. Without
                // one, only the matching item's count in the current list is patched.
                state.data?.let { updateCommentCount(state.commentCount, it) } ?: updateCommentCountInList(state.graphicId, state.commentCount)
            }
            GraphicDetailViewState.UiState.UI_GRAPHIC_DELETE ->{//删除一图
                // Leaves the page first, then posts a refresh request so that other listeners can
                // reload.
                onBackPressed()
                RxBus.post(VelteViaResult(isRefresh = true))
            }
            GraphicDetailViewState.UiState.UI_GRAPHIC_DELETE_FAILURE ->{//删除一图失败
                val errorInfo = state.errorInfo
                errorInfo?:return
                ToastHelper.showAtMiddle(context, errorInfo.errorMessage)
            }
            GraphicDetailViewState.UiState.UI_DATA_CHECK_OK ->{//权限校验成功
                // Reached only after the EDIT popup action and a successful permission check. It
                // opens the editor in edit mode for this id.
                VelteViaActivity.startActivity(activity, VelteViaFragment.UgcMode.FROM_EDIT, VelteViaActivity.VelteViaParams(
                    graphicId))
            }
            GraphicDetailViewState.UiState.UI_DATA_CHECK_FAIL ->{//权限校验错误
                val item = state.checkResult
                if (item==null){
                    ToastHelper.showAtBottom(supportContext, getString(R.string.error_check_permission))
                }else{
                    // A PERMANENT_BAN status selects the permanent wording. Any other status shows
                    // the effective and end times as a date range.
                    showRegulatedPopup(item.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN, item.effectiveTime, item.noneffectiveTime)
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing while imageData or the context is null. With the storage permission it saves
     * image.url, and only a successful save is tracked. Without the permission it shows the
     * permission hint layout and requests the permission with code 17, which
     * onRequestPermissionsResult handles.
     */
    private fun saveImage() {
        val image = imageData
        image?:return
        (context ?: return).let {
            if (PermissionUtils.hasPermissions(it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                ImageSaver.saveImageToPhotoAlbum(it, image.url, {
                    PictureTracker.trackSavePhotoClick(graphicId.toString(), shareTitle)
                    ToastHelper.showAtMiddle(it, "图片已保存至相册")
                }, {
                    ToastHelper.showAtMiddle(it, "图片保存失败，请重试")
                })
            }else{
                //没有权限
                binding?.linearPermission?.let { layout -> layout.setVisibility(true) }
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 17)
            }
        }
    }

    /**
     * Slides the bottom bar down by its measured height over 300 ms. It runs only when the bar is
     * shown and no slide is in progress.
     */
    private fun hideBottomLayout() {
        val binder = binding?:return
        if (!isAnimating && isBottomLayoutShown) {
            val height = binder.bottomLayout.measuredHeight
            val animator = ObjectAnimator.ofFloat(binder.bottomLayout, "translationY", 0f, height.toFloat())
            animator.duration = 300
            // Set before start, so further scroll events during the slide are ignored.
            isAnimating = true
            animator.addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isBottomLayoutShown = false
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animator.start()
        }
    }

    /**
     * The reverse of hideBottomLayout: it slides the bar from its measured height back to 0, and
     * only when the bar is hidden and idle.
     */
    private fun showBottomLayout() {
        val binder = binding?:return
        if (!isAnimating && !isBottomLayoutShown) {
            val height = binder.bottomLayout.measuredHeight
            val animator = ObjectAnimator.ofFloat(binder.bottomLayout, "translationY", height.toFloat(), 0f)
            animator.duration = 300
            isAnimating = true
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isBottomLayoutShown = true
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.start()
        }
    }

    /**
     * A null mode shows nothing. Otherwise it tracks the popup view and opens
     * GraphicPopupDialogFragment, mapping each action to tracking and an intent or screen.
     */
    internal fun showPopup(mode: GraphicPopupDialogFragment.Mode?) {
        if (mode != null) {
            PictureTracker.trackPopupView(graphicId.toString(), shareTitle, mediaStatus.toBiItemType(), BiModule.IMAGE_SET_POPUP)
            GraphicPopupDialogFragment.newInstance(mode).apply {
                setClickListener {
                    when (it) {
                        GraphicPopupDialogFragment.ClickAction.EDIT -> {//点击编辑
                            PictureTracker.trackPopupButtonClick(graphicId.toString(), shareTitle, mediaStatus.toBiItemType(), ButtonType.EDIT)
                            // Does not open the editor directly. The view model checks permission
                            // and answers with UI_DATA_CHECK_OK or UI_DATA_CHECK_FAIL.
                            vm.sendIntent(GraphicIntent.CheckEditPermission(graphicId))
                        }
                        GraphicPopupDialogFragment.ClickAction.DELETE -> {//点击删除
                            PictureTracker.trackPopupButtonClick(graphicId.toString(), shareTitle, mediaStatus.toBiItemType(), ButtonType.DELETE)
                            val message = resources.getString(R.string.graphic_delete_confirm)
                            // The first callback only tracks a close. The second tracks OK and
                            // sends DeleteGraphic, whose result arrives as UI_GRAPHIC_DELETE or
                            // UI_GRAPHIC_DELETE_FAILURE.
                            PopupHelper.confirmDelete(supportFragmentManager, message,
                                {
                                    PictureTracker.trackPopupButtonClick(graphicId.toString(),shareTitle,mediaStatus.toBiItemType(),ButtonType.CLOSE)
                                },
                                {
                                    PictureTracker.trackPopupButtonClick(graphicId.toString(),shareTitle,mediaStatus.toBiItemType(),ButtonType.OK)
                                    vm.sendIntent(GraphicIntent.DeleteGraphic(graphicId))
                                })
                        }
                        GraphicPopupDialogFragment.ClickAction.REPORT -> {//点击举报
                            PictureTracker.trackPopupButtonClick(graphicId.toString(), shareTitle, mediaStatus.toBiItemType(), ButtonType.TIP_OFF)
                            CommentReportActivity.startActivity(context, ReportParams(graphicId, ReportFromType.TYPE_GRAPHIC))
                        }
                        // No tracking happens here, because saveImage tracks only a successful
                        // save.
                        GraphicPopupDialogFragment.ClickAction.SAVE -> saveImage()
                        GraphicPopupDialogFragment.ClickAction.CANCEL -> {
                            PictureTracker.trackPopupButtonClick(graphicId.toString(),shareTitle,mediaStatus.toBiItemType(),ButtonType.CLOSE)
                        }
                        else -> {

                        }
                    }
                }
            }.let {
                FragmentUtils.showDialogFragment(it, this@GraphicDetailFragment, "GraphicPopupDialogFragment")
            }
        }
    }

    /**
     * Builds the description lines for the restriction sheet: four resource strings for a
     * permanent ban, or, for a limited one, the formatted date range and detail_1 followed by the
     * same three strings as the permanent case.
     */
    private fun showRegulatedPopup(isPermanent:Boolean, startDate:String, endDate:String){
        val text:String
        val textList:MutableList<String>
        if (isPermanent){
            textList = arrayListOf<String>().apply {
                add(resources.getString(R.string.ugc_regulated_popup_date_permanent))
                add(resources.getString(R.string.ugc_regulated_popup_detail_2))
                add(resources.getString(R.string.ugc_regulated_popup_detail_3))
                add(resources.getString(R.string.ugc_regulated_popup_detail_4))
            }
        }else{
            // The range string gets startDate and endDate in that order.
            text = String.format(resources.getString(R.string.ugc_regulated_popup_date_range), startDate, endDate)
            textList = arrayListOf<String>().apply {
                add(text)
                add(resources.getString(R.string.ugc_regulated_popup_detail_1))
                add(resources.getString(R.string.ugc_regulated_popup_detail_2))
                add(resources.getString(R.string.ugc_regulated_popup_detail_3))
                add(resources.getString(R.string.ugc_regulated_popup_detail_4))
            }
        }
        val okText = resources.getString(R.string.common_ok)
        CommonBottomSheetDialogFragment.newInstance(
            title = getString(R.string.ugc_regulated_popup_title),
            descriptions =  textList,
            buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
            useCloseButton = false,
            useActionButton = true,
            actionButtonText = okText
        ).let {
            FragmentUtils.showDialogFragment(it, this@GraphicDetailFragment, "CommonBottomSheetDialogFragment")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCommentCount(count: Long, list: List<GraphicItem>?) {
        val binder = binding?:return
        binder.bottomComment.text = if (count <= 0){
            "评论"
        }else{
            NumberFormatter.getTextNum(count)
        }
        adapter?.submitList(list)
    }

    /**
     * DELETED hides the more, share and bottom bar. IN_AUDIT and AUDIT_FAILED show only the more
     * button, and only to the owner. NORMAL shows all three and tracks the interactive module on
     * every refresh.
     */
    private fun updateButtonsVisibility() {
        val binder = binding?:return
        when (graphicStatus) {
            GraphicStatus.DELETED -> {//已删除
                binder.moreButton.visibility = View.GONE
                binder.shareButton.visibility = View.GONE
                binder.bottomLayout.visibility = View.GONE
            }
            GraphicStatus.IN_AUDIT -> {//审核中
                if (isOwner) {
                    binder.moreButton.visibility = View.VISIBLE
                    binder.shareButton.visibility = View.GONE
                } else {
                    binder.moreButton.visibility = View.GONE
                    binder.shareButton.visibility = View.GONE
                }
                binder.bottomLayout.visibility = View.GONE
            }
            GraphicStatus.AUDIT_FAILED -> {//审核失败
                if (isOwner) {
                    binder.moreButton.visibility = View.VISIBLE
                    binder.shareButton.visibility = View.GONE
                } else {
                    binder.moreButton.visibility = View.GONE
                    binder.shareButton.visibility = View.GONE
                }
                binder.bottomLayout.visibility = View.GONE
            }
            GraphicStatus.NORMAL -> {//正常
                PictureTracker.trackPageModView(graphicId.toString(), shareTitle, BiModule.INTERACTIVE)
                binder.moreButton.visibility = View.VISIBLE
                binder.shareButton.visibility = View.VISIBLE
                binder.bottomLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * LIKED picks the active icon tinted red. Any other status picks the normal icon tinted
     * highlight. The bounds are set to the drawable's intrinsic size before it goes to
     * updateDrawable.
     */
    private fun updateLikeButton(status: LikeStatus, count: Long) {
        val binder = binding?:return
        // Returns without change when the fragment has no context.
        val context = context?:return
        var drawable = if (status == LikeStatus.LIKED){
            val color = R.color.red.color(context)
            ContextCompat.getDrawable(context, R.drawable.ic_comment_like_active)?.apply {
                bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
                setTint(color)
            }
        }else{
            val color = R.color.highlight.color(context)
            ContextCompat.getDrawable(context, R.drawable.ic_comment_like_normal)?.apply {
                bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
                setTint(color)
            }
        }
        binder.bottomLike.updateDrawable(drawable)
        binder.bottomLike.text = NumberFormatter.getTextNum(count)
    }

    /**
     * Finds the content item whose graphicData id matches and changes its commentCount in place.
     * The object itself is not replaced, so the adapter is told with notifyItemChanged, with the
     * id as payload.
     */
    private fun updateCommentCountInList(id: Long, commentCount: Long){
        var position = -1
        adapter?.currentList?.forEachIndexed { index, item ->
            if (item is GraphicItem.GraphicContentData) {
                val data = item.graphicData
                if (data.id == id) {
                    data.commentCount = commentCount
                    position = index
                }
            }
            if (position != -1) {
                adapter?.notifyItemChanged(position, id)
            }
        }
    }

    /**
     * Like updateCommentCountInList, but it sets likeStatus and then derives likeCount from the
     * old count and the new status through updateLikeCount.
     */
    private fun updateLikeStatusInList(id: Long, status: LikeStatus){
        var position = -1
        adapter?.currentList?.forEachIndexed { index, item ->
            if (item is GraphicItem.GraphicContentData) {
                val data = item.graphicData
                if (data.id == id) {
                    data.likeStatus = status
                    data.likeCount = data.likeCount.updateLikeCount(data.likeStatus)
                    position = index
                }
            }
            if (position != -1) {
                adapter?.notifyItemChanged(position, id)
            }
        }
    }

    /**
     * Makes exposure positions count from the first content item. Example: with firstItemIndex 1,
     * adapter position 3 is reported as 2.
     */
    override fun getTrackPosition(position: Int): Int {
        return position - firstItemIndex
    }

    /**
     * Request code 17 matches the request in saveImage. The hint layout is hidden on every result,
     * and saveImage runs again only if the permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 17) {//保存图片权限请求回调
            binding?.linearPermission?.let { it.setVisibility(false) }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                saveImage()
            } else {
                ToastHelper.showAtBottom(context, "保存图片请打开存储权限")
            }
        }
    }

    /**
     * The order matters. The pager must exist before the observer can deliver states, and the
     * adapter must be set before refreshList sends the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created for each new view, so it always wraps the current refreshLayout.
        refreshHelper = PreloadCursorPager(binding?.refreshLayout)
        vm.viewState.observe(viewLifecycleOwner){
            handleViewState(it)
        }
        binding?.rvGraphic?.apply {//ugc图片列表
            layoutManager = LinearLayoutManager(context)

            // Inside apply, this is the RecyclerView, so the listener gets both the list and the
            // fragment. The same adapter is stored in the field and set on the RecyclerView.
            val graphicAdapter = GraphicDetailAdapter(GraphicDetailListener(this, this@GraphicDetailFragment))
            this@GraphicDetailFragment.adapter = graphicAdapter
            adapter = graphicAdapter
            exposure<Any?> { item, pos ->
                //曝光上报，具体见重载方法 getTrackPosition()
            }
        }
        refreshHelper.configRefresh {
            // Each LoadData request asks for 16 items.
            refreshHelper.pageSize = 16
            //禁用下拉刷新
            it.setEnableRefresh(false)
            it.setOnLoadMoreListener { loadMore() }
            // Sends the first refresh request for this graphic.
            refreshList()
            //内置加载更多
            it.setEnableAutoLoadMore(true)
        }
        bindListeners()
        binding?.let {
            videoPlayHelper.registerLifeOwner(this)
            // The helper is bound to this fragment's lifecycle and attached to the graphic list.
            videoPlayHelper.attachRecyclerView(it.rvGraphic, true)
        }
    }
    //底部栏滚动切换显示隐藏动画
    private val scrollListener = object :RecyclerView.OnScrollListener(){
        // Runs only while the bottom bar is VISIBLE and the first visible item is the bottom data
        // item. Then an upward drag (dy > 0) hides the bar, a downward drag shows it, and dy 0
        // does nothing.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (binding?.bottomLayout?.visibility==View.VISIBLE) {
                val rvLayout = recyclerView.layoutManager ?: return
                if (rvLayout is LinearLayoutManager) {
                    val firstVisiblePosition = rvLayout.findFirstVisibleItemPosition()
                    // getOrNull also covers the -1 position returned when no item is visible.
                    val firstItem = adapter?.currentList?.getOrNull(firstVisiblePosition) ?: return
                    val isBottomItem = firstItem is GraphicItem.GraphicBottomData
                    if (isBottomItem) {
                        if (dy > 0) {
                            //向上滑动
                            hideBottomLayout()
                        } else if (dy < 0) {
                            //向下滑动
                            showBottomLayout()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARGS_GRAPHIC_ID: String = "ARGS_GRAPHIC_ID"

        /**
         * Stores the id under ARGS_GRAPHIC_ID, which onCreate reads back with a default of 0.
         */
        fun newInstance(id: Long): GraphicDetailFragment{
            return GraphicDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARGS_GRAPHIC_ID, id)
                }
            }
        }
    }
}
