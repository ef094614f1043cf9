/*
 * Shows a paged staggered grid of posts with pull-to-refresh, likes, post detail, related-content
 * links and a button that starts a new post. onViewCreated reads the column count, builds the grid
 * and pager in initView, wires listeners in setupListeners, then subscribes to RxBus events, and
 * this order matters because setupListeners needs the pager. Taps, pager callbacks and bus events
 * become PushUgcAction intents. Results come back as VelteViaViewState, and renderViewState routes
 * them by uiState to the pager, the adapter, the content or login swap, toasts, or a regulation
 * popup.
 */
package com.obnevik.kakaowebtoon.app.ugc.my

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentUgcMineBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.ugc.my.adapter.UgcMineRvAdapter
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PostTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.PushUgcAction
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewState.VelteViaUiState.*
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import app.event2.GraphicLikeChangeEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.event2.VelteViaResult
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.setVisibility
import app.comment.reverse
import app.comment.updateLikeCount
import ugc.pushlistener.PushItemClickListener
import app.common.model.LoginEvent
import app.paging2.PreloadCursorPager
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import app.viewmodel2.getViewModel

class UgcMineFragment : BaseViewModelFragment<VelteViaItem, VelteViaViewModel, FragmentUgcMineBinding>() {

    companion object {
        const val TAG = "UgcMineFragment"

        fun newInstance(): UgcMineFragment {
            return UgcMineFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_ugc_mine
    /**
     * Assigned in initView through also, so the click listener, updateLikeStatus and
     * renderViewState can reach the list the RecyclerView shows.
     */
    private var adapter: UgcMineRvAdapter? = null
    /**
     * Created in initView around the refresh layout, and null until then, so every use is a safe
     * call that silently does nothing before initView runs.
     */
    private var pager: PreloadCursorPager? = null
    /**
     * The value 2 is only a default. onViewCreated replaces it from R.integer.ugc_column_count
     * before initView, and the layout manager, item spacing, side padding and image width all read
     * it.
     */
    private var columnCount: Int = 2

    override val trackPage = PageType.MY_POST

    override fun initViewModel(): VelteViaViewModel {
        return getViewModel<VelteViaViewModel>()
    }

    /**
     * Ignores the event type and always reports the same post page view.
     */
    override fun onTrackPageView(type: EventType) {
        PostTracker.trackPostPageView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, because the grid span count and every width calculation
        // there depend on columnCount.
        columnCount = resources.getInteger(R.integer.ugc_column_count)
        initView()
        setupListeners()
        registerRxEvents()
    }

    private fun registerRxEvents() {
        // Swaps between the need-login placeholder and the list. Login results other than success
        // and logout are ignored.
        RxBus.receive(LoginResultEvent::class.java) {
            when (it.loginResult) {
                LoginEvent.LOGOUT_SUCCESS -> {
                    updateLoginState(false)
                }
                LoginEvent.LOGIN_SUCCESS -> {
                    updateLoginState(true)
                }
                else -> {}
            }
        }.addTo(mDisposable)

        // Any VelteViaResult reloads the list from the first page, so a finished post shows up
        // without a manual pull.
        RxBus.receive(VelteViaResult::class.java) {
            refresh()
        }.addTo(mDisposable)

        // Keeps the shown like state in step with likes changed elsewhere. It sends the false flag
        // with GraphicStatus.NORMAL, unlike onLikeClick, which sends true with the item's own
        // status.
        RxBus.receive(GraphicLikeChangeEvent::class.java) {
            vm.sendIntent(PushUgcAction.FeedbackLike(it.id, it.likeStatus, false, GraphicStatus.NORMAL))
        }.addTo(mDisposable)

    }

    private fun setupListeners() {
        // Every state the view model emits is rendered here, and observing through
        // viewLifecycleOwner stops delivery once the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, {
            renderViewState(it)
        })
        // Inside this block refresh() fires the first page request, and auto load-more is enabled
        // only after that. Both refresh and load-more trigger refresh() and loadMore() from the
        // pager callbacks.
        pager?.configRefresh {
            it.setOnRefreshListener {
                refresh()
            }
            it.setOnLoadMoreListener {
                loadMore()
            }
            refresh()
            it.setEnableAutoLoadMore(true)
        }

        binding?.let { vb ->
            vb.linearUgcMinePush.setOnClickListener {
                // checkDoubleClick2 returning true means a repeated tap, which is dropped.
                // PushUgcAction.Initial starts a check whose result arrives as UI_DATA_CHECK_OK or
                // UI_DATA_CHECK_FAIL.
                if (!ClickGuard.checkDoubleClick2()) {
                    PostTracker.trackPushButton()
                    vm.sendIntent(PushUgcAction.Initial)
                }
            }

            vb.closeImageButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    onBackPressed()
                }
            }
        }
    }

    private fun initView() {
        // If the binding is already gone, the method returns and neither pager nor adapter is
        // created.
        val vb = binding ?: return
        pager = PreloadCursorPager(vb.refreshUgcMine)
        vb.rvUgcMine.run {
            layoutManager =
                StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)

            adapter = UgcMineRvAdapter(object : PushItemClickListener {

                // The click is tracked before the delete check, so deleted items are still
                // counted. Only non-deleted items record the page id with BiIdManager and open the
                // detail screen.
                override fun itemClick(model: UgcMineViewData, position: Int) {
                    PostTracker.trackPost(EventType.TYPE_CLICK, model.id.toString(), model.title)
                    if (model.isDelete()) {
                        ToastHelper.showAtMiddle(
                            this@UgcMineFragment.getSupportContext(),
                            "\u8be5\u5185\u5bb9\u542b\u654f\u611f\u4fe1\u606f"
                        )
                    } else {
                        BiIdManager.pushIds(trackPageId)
                        GraphicDetailActivity.start(activity, model.id)
                    }
                }

                override fun onLikeClick(model: UgcMineViewData, position: Int) {
                    if (model.isDelete()) {
                        ToastHelper.showAtMiddle(
                            this@UgcMineFragment.getSupportContext(),
                            "\u8be5\u5185\u5bb9\u542b\u654f\u611f\u4fe1\u606f"
                        )

                    } else {
                        // Sends the reversed like status as the requested new one. The grid
                        // updates only when UI_DATA_MINE_LIKE_OK comes back, so nothing changes
                        // here until then.
                        vm.sendIntent(
                            PushUgcAction.FeedbackLike(
                                model.id,
                                model.likeStatus.reverse(),
                                true,
                                model.status
                            )
                        )
                    }

                }

                override fun relatedContentClick(model: UgcMineViewData, position: Int) {
                    // Items without relatedData ignore the tap. Otherwise the item's contentScheme
                    // is routed by SchemeRouter.
                    model.relatedData?.let {
                        SchemeRouter.parseScheme(this@UgcMineFragment, it.contentScheme)
                    }
                }
            }).also { this@UgcMineFragment.adapter = it }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Views without staggered-grid layout params get no spacing.
                    val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                    if (params == null) {
                        outRect.set(0, 0, 0, 0)
                        return
                    }
                    val column: Int = params.spanIndex
                    val spacing = 2.dpToPx()
                    // Difference equal to columnCount means span 0, which has no left gap. A
                    // difference of 1 means the last span, which has no right gap. With 2 columns,
                    // span 0 gets (0, s, s, s) and span 1 gets (s, s, 0, s). With a single column,
                    // the first branch wins because when checks branches in order.
                    when (columnCount - column) {
                        columnCount -> outRect.set(0, spacing, spacing, spacing)
                        1 -> outRect.set(spacing, spacing, 0, spacing)
                        else -> outRect.set(spacing, spacing, spacing, spacing)
                    }
                }
            })


            // Only tablets or landscape get side padding, so on a phone in portrait the grid uses
            // the full width.
            if (ClickGuard.isTablet(vb.rvUgcMine.context) || ClickGuard.isLandscape(vb.rvUgcMine.context) ) {
                // 平板，或横屏，内容区域居中
                vb.rvUgcMine.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        // Layout may fire before the list is measured. The listener waits for a
                        // non-zero size, then removes itself so the padding is applied once.
                        if (vb.rvUgcMine.measuredWidth > 0 && vb.rvUgcMine.measuredHeight > 0) {
                            vb.rvUgcMine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val rvWidth = vb.rvUgcMine.width
                            val maxWidth = vb.rvUgcMine.resources.getDimensionPixelSize(R.dimen.max_width)
                            if (rvWidth > maxWidth) {
                                // Centres the grid within maxWidth after taking out the column
                                // gaps. For example, rvWidth 1600, maxWidth 1200 and 2 columns
                                // give (1600 - 1200 - 4) / 2 = 198 px on each side.
                                val sidePadding = (rvWidth - maxWidth - (columnCount-1) * 4) / 2
                                vb.rvUgcMine.setPadding(sidePadding, 0, sidePadding, 0)
                            }
                        }
                    }
                })

            }

            //曝光
            exposure<UgcMineViewData> { pushItem, _ ->
                PostTracker.trackPost(EventType.TYPE_VIEW, pushItem.id.toString(), pushItem.title)
            }

            // Pre-computes the image width from the screen width rather than the measured list,
            // using the same padding formula as the layout listener, so images can be sized before
            // layout.
            val ctx = this@UgcMineFragment
            ctx.getSupportContext()?.let {
                val screenWidth = CommonUtil.getScreenWidth(it)
                val horizontalPadding:Int = if (ClickGuard.isTablet(it) || ClickGuard.isLandscape(it) ) {
                    val maxWidth = it.resources.getDimensionPixelSize(R.dimen.max_width)
                    if (screenWidth > maxWidth) {
                        // 平板，或横屏，内容区域居中
                        (screenWidth - maxWidth - (columnCount-1) * 4) / 2
                    } else 0
                } else 0
                val realWidth = (screenWidth - horizontalPadding * 2)
                val spaceWidth = 4
                // For example, screenWidth 1080 with no padding and 2 columns gives realWidth 1080
                // and itemWidth (1080 - 4) / 2 = 538.
                val itemWidth = (realWidth - (columnCount - 1) * spaceWidth) / columnCount
                ctx.adapter?.imageViewWidth = itemWidth
            }


        }


    }

    private fun loadMore() {
        // Passes the cursor and page size supplied by the pager. The false flag marks this as an
        // append, whose result is UI_DATA_MINE_MORE_OK or UI_DATA_MINE_MORE_FAIL.
        pager?.loadMoreData { cursor, pageSize ->
            vm.sendIntent(PushUgcAction.UgcMine(false, cursor, pageSize))
        }
    }

    private fun refresh() {
        // The pager's cursor is ignored here. A refresh always restarts from cursor "0" with the
        // true flag, and the result replaces the whole list.
        pager?.refreshData { _, pageSize ->
            vm.sendIntent(PushUgcAction.UgcMine(true, "0", pageSize))
        }
    }


    /**
     * States with a null value and unlisted uiState values are ignored.
     */
    private fun renderViewState(viewState: VelteViaViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            UI_DATA_CHECK_OK -> {
                // Reached after PushUgcAction.Initial passes its check.
                VelteViaActivity.startActivity(this@UgcMineFragment.activity)
            }

            UI_DATA_CHECK_FAIL -> {
                // Without a check result no popup appears. Only a status of PERMANENT_BAN selects
                // the permanent text, and every other status shows the date range.
                viewState.ugcCheckResult?.let {
                    showRegulatedPopup(
                        it.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN,
                        it.effectiveTime,
                        it.noneffectiveTime
                    )
                }
            }

            UI_DATA_MINE_REFRESH_FAIL, UI_DATA_MINE_MORE_FAIL -> {
                pager?.handleFailurePage()
            }

            UI_DATA_NEED_LOGIN -> {
                updateLoginState(false)
            }

            UI_DATA_MINE_EMPTY -> {
                pager?.handleEmptyPage()
                updateContentVisibility(false)
            }
            UI_DATA_MINE_REFRESH_OK-> {
                updateContentVisibility(true)
                // Paging state is taken from the last item of the batch. A null or empty batch
                // falls back to hasNext true and cursor "0".
                val hasNext = viewState.ugcMineData?.lastOrNull()?.hasNex ?: true
                val cursor = viewState.ugcMineData?.lastOrNull()?.cursor ?: "0"
                pager?.handleSuccessPage(hasNext, cursor)
                // A refresh replaces the adapter list, while more-data below appends to it. The
                // pager is told to succeed before the list changes in both cases.
                adapter?.submitList(viewState.ugcMineData)
            }
            UI_DATA_MINE_MORE_OK -> {
                val hasNext = viewState.ugcMineData?.lastOrNull()?.hasNex ?: true
                val cursor = viewState.ugcMineData?.lastOrNull()?.cursor ?: "0"
                pager?.handleSuccessPage(hasNext, cursor)
                adapter?.appendList(viewState.ugcMineData)
            }

            UI_DATA_MINE_LIKE_OK -> {
                // Unlike a failed like, which only shows a toast below, a confirmed like changes
                // the list.
                val id = viewState.graphicId
                val likeStatus = viewState.likeStatus
                updateLikeStatus(id,likeStatus)

            }

            UI_DATA_MINE_LIKE_FAIL -> {
                ToastHelper.showAtMiddle(
                    getSupportContext(),
                    "\u70b9\u8d5e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                )
            }

            UI_DATA_FAIL -> {
                ToastHelper.showAtBottom(this.getSupportContext(), this.getString(R.string.error_server_toast))
            }

            else -> {}
        }
    }

    /**
     * The empty hint and the list share the screen. Showing content removes the hint fragment only
     * when its container is visible, and showing nothing hides the list group and adds the hint
     * fragment with R.string.hint_ugc_mine.
     */
    private fun updateContentVisibility(isContentNeedShow: Boolean) {
        val vb = binding ?: return
        if (isContentNeedShow) {
            if (vb.fmUgcMine.visibility == View.VISIBLE) {
                vb.fmUgcMine.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            if (vb.groupUgcMine.visibility != View.VISIBLE) {
                vb.groupUgcMine.setVisibility(true)
            }
        } else {
            // 显示空内容提示
            vb.groupUgcMine.setVisibility(false)
            vb.fmUgcMine.setVisibility(true)
            val childFragmentManager = getSupportChildFragmentManager()
            val hintText = getString(R.string.hint_ugc_mine)
            CommonReplaceFragment.addHintFragment(childFragmentManager, R.id.fm_ugcMine, hintText)
        }
    }

    /**
     * Follows the same swap as updateContentVisibility, but uses the need-login fragment. On
     * login, the list is refreshed only when its group was hidden before, so a login while the
     * list is already showing causes no reload.
     */
    private fun updateLoginState(isLogin: Boolean) {
        val vb = binding ?: return
        if (isLogin) {
            if (vb.fmUgcMine.visibility == View.VISIBLE) {
                vb.fmUgcMine.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            if (vb.groupUgcMine.visibility != View.VISIBLE) {
                vb.groupUgcMine.setVisibility(true)
                refresh()
            }
        } else {
            vb.groupUgcMine.setVisibility(false)
            vb.fmUgcMine.setVisibility(true)
            CommonReplaceFragment.addNeedLoginFragment(getSupportChildFragmentManager(), R.id.fm_ugcMine)
        }
    }

    private fun showRegulatedPopup(
        isPermanentBan: Boolean,
        startDate: String?,
        endDate: String?
    ) {
        // A permanent ban shows no date and skips detail_1, giving four lines. A timed ban starts
        // with the formatted date range and has five lines.
        val contentList = if (isPermanentBan) {
            arrayListOf<String>(
                resources.getString(R.string.ugc_regulated_popup_date_permanent),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        } else {
            arrayListOf<String>(
                String.format(
                    resources.getString(R.string.ugc_regulated_popup_date_range),
                    startDate,
                    endDate
                ),
                resources.getString(R.string.ugc_regulated_popup_detail_1),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        }

        FragmentUtils.showDialogFragment(
            CommonBottomSheetDialogFragment.newInstance(
                this.getString(R.string.ugc_regulated_popup_title),
                contentList,
                CommonBottomSheetDialogFragment.ButtonType.Vertical,
                false,
                true,
                actionButtonText = resources.getString(R.string.common_ok)
            ),
            this,
            "CommonBottomSheetDialogFragment"
        )
    }

    private fun updateLikeStatus(
        id: Long,
        likeStatus: LikeStatus
    ) {
        // Items in the current list are changed in place, since no new list is submitted.
        // notifyItemChanged gets the id as payload, so the adapter can rebind just that item. When
        // no item matches, nothing is notified.
        adapter?.currentList?.let { list ->
            var targetIndex = -1
            list.forEachIndexed { index, item ->
                if (item.id == id) {
                    item.likeStatus = likeStatus
                    // updateLikeCount derives the new count from the previous count and the new
                    // status.
                    item.likeCount = item.likeCount.updateLikeCount(likeStatus)
                    targetIndex = index
                }
            }
            if (targetIndex != -1) {
                adapter?.notifyItemChanged(targetIndex, id)
            }
        }
    }
}
