/*
 * Shows overlay "barrage" comments for the image currently in view, in a bottom-anchored list that
 * a checkbox turns on and off. The host passes the current image through requestBarrage, which
 * sends a load intent to the view model. The observed view state comes back through
 * handleViewState to updateBarrages and BarrageHelper, whose registered callback submits each list
 * reversed to the adapter. The checkbox state is saved in prefs and gates loading, showing and the
 * helper's pause or restart, while a global AppSettings switch can disable the feature. Send,
 * like, report, login and ban results also arrive as view states and lead to toasts, dialogs or
 * the report screen.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewer.barrage.BarrageViewData
import com.jalvania.kakaowebtoon.databinding.FragmentViewerBarrageBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.comment.report.ReportFromType
import com.obnevik.kakaowebtoon.app.comment.report.ReportParams
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerBarrageDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.layout.BarrageRecyclerView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState
import com.tencent.podoteng.R
import app.config.AppSettings
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.extensions.setVisibility
import s4.ViewerMenuCallback
import app.viewmodel2.getViewModel

/**
 * Implements BarrageView so the host viewer can drive loading, visibility and reset; the shared
 * view model comes from initViewModel.
 */
class ViewerBarrageFragment :
    BaseViewModelFragment<ViewerWebtoonViewData, ViewerWebtoonViewModel, FragmentViewerBarrageBinding>(), BarrageView {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_viewer_barrage
    }

    /**
     * Created in onViewCreated, so it is null before then; every use goes through ?. and becomes a
     * no-op in that window.
     */
    private var barrageHelper: BarrageHelper<BarrageViewData>? = null

    private var adapter: ViewerBarrageAdapter? = null
    private var loginCallback: ViewerMenuCallback? = null

    /**
     * Barrages returned by a successful send, held here when the helper wants a fresh request; the
     * next updateBarrages takes them once and puts them ahead of the loaded list.
     */
    private var pendingBarrages: List<BarrageViewData>? = null
    private var dialogFragment: ViewerBarrageDialogFragment? = null

    /**
     * The last data passed to requestBarrage. It is stored even while the checkbox is unchecked,
     * so a later check or onResume can load for the right image.
     */
    private var currentBarrageData: BarrageData? = null

    private val prefs: PodoLocalPrefs by lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }

    /**
     * Episodes whose barrage-mode tracking event has already fired, so it fires at most once per
     * episode; cleared in onCreate.
     */
    private val shownEpisodeIds = mutableSetOf<Long>()

    private val barrageClickCallback = object : BarrageClickCallback {
        override fun onBarrageClick(position: Int, bean: BarrageViewData) {
            showBarrageDialog(bean)
        }
    }

    /**
     * Reports whether the checkbox is visible, not whether it is checked; false once the binding
     * is gone.
     */
    override fun canShowBarrage(): Boolean {
        val view: View = binding?.cbViewerBarrage ?: return false
        return view.visibility == View.VISIBLE
    }

    private val isBarrageChecked: Boolean
        get() = binding?.cbViewerBarrage?.isChecked ?: false

    /**
     * The adapter holds lists reversed, so reversing currentList gives back helper order. That
     * list is reused unless it is empty or the helper asks for a reset; a null helper also counts
     * as a reset.
     */
    private fun buildDisplayList(barragePosition: Int, list: List<BarrageViewData>?): List<BarrageViewData> {
        var displayList: List<BarrageViewData> =
            adapter?.currentList ?: emptyList<BarrageViewData>()
        if (displayList.isNotEmpty() && barrageHelper?.shouldResetData(barragePosition, list) != true) {
            return displayList.reversed()
        }
        // seven empty placeholder items
        displayList = ArrayList()
        // Placeholder ids are the current millis plus the index 0..6, for example "T:0" to "T:6",
        // so they stay distinct within one call. The final reverse puts them in the order "T:6" to
        // "T:0".
        for (i in 0..6) {
            displayList.add(
                BarrageViewData(
                    System.currentTimeMillis().toString() + ":" + i,
                    "",
                    0,
                    0,
                    false,
                    true
                )
            )
        }
        return displayList.reversed()
    }

    /**
     * Pending send results go first, then the loaded list; either may be absent, and the helper
     * then gets an empty list.
     */
    private fun updateBarrages(barragePosition: Int, list: List<BarrageViewData>?) {
        val combine = ArrayList<BarrageViewData>()
        val pending = pendingBarrages
        if (pending != null) {
            combine.addAll(pending)
            pendingBarrages = null
        }
        val requestData = list
        if (requestData != null) {
            combine.addAll(requestData)
        }
        val display: List<BarrageViewData> = buildDisplayList(barragePosition, combine)
        barrageHelper?.setData(barragePosition, combine, display)
        // The tracking event needs a non-empty loaded list, a checked checkbox and an episode not
        // yet in shownEpisodeIds.
        if (requestData != null && !requestData.isEmpty() && isBarrageChecked) {
            val current = currentBarrageData
            if (current != null && !shownEpisodeIds.contains(current.episodeId)) {
                shownEpisodeIds.add(current.episodeId)
                ViewerBiTracker.trackBarrageMod(context)
            }
        }
    }

    /**
     * Handles the barrages returned by a successful send. When the helper wants request data for
     * this position, they are parked in pendingBarrages and a reload is sent, so the next
     * UI_DATA_BARRAGE merges them. Otherwise they are appended against the adapter's list,
     * reversed back to helper order.
     */
    private fun handleLoadedBarrages(list: List<BarrageViewData>?) {
        val currentData = currentBarrageData ?: return
        val binding = binding ?: return
        if (barrageHelper?.showRequestData(currentData.position) == true) {
            pendingBarrages = list
            if (binding.cbViewerBarrage.isChecked) {
                requestBarrageData()
            }
        } else {
            barrageHelper?.appendData(list, adapter?.currentList?.reversed())
        }
        val showBarrage: CheckBox = binding.cbViewerBarrage
        // Forcing the checkbox on fires the checked listener, if one is set, which shows the list,
        // saves the pref, tracks "open" and restarts or reloads.
        if (!showBarrage.isChecked) showBarrage.isChecked = true
    }

    /**
     * Forwards touch events to the barrage list and returns its result; false when there is no
     * binding.
     */
    override fun onAction(ev: MotionEvent?): Boolean {
        val binding = binding ?: return false
        val view = binding.rvViewerBarrage
        return (view as BarrageRecyclerView).setAction(ev)
    }

    private fun initView() {
        val binding = binding ?: return
        val recyclerView = binding.rvViewerBarrage as BarrageRecyclerView
        adapter = ViewerBarrageAdapter(barrageClickCallback)
        recyclerView.adapter = adapter
        // The third argument, true, lays the list out in reverse from the bottom, which is why
        // lists are reversed before submitList.
        recyclerView.layoutManager =
            object : LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, true) {
                override fun canScrollVertically(): Boolean {
                    return super.canScrollVertically()
                }
            }
        recyclerView.itemAnimator = BarrageRecyclerAnimator()
        // The saved state is applied before bindEvents attaches the checked listener, so restoring
        // it neither saves the pref again nor fires tracking.
        binding.cbViewerBarrage.isChecked = prefs.canShowBarrage
        // When barrages are globally disabled, the list is hidden and the checkbox dimmed but kept
        // visible.
        if (!AppSettings.canShowBarrage()) {
            binding.rvViewerBarrage.setVisibility(false)
            binding.cbViewerBarrage.alpha = 0.3f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shownEpisodeIds.clear()
    }

    /**
     * The order matters: the helper must exist before bindEvents registers its callback, and the
     * observer comes last so that states reach a ready adapter and helper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginCallback = parentFragment as? ViewerMenuCallback
        barrageHelper = BarrageHelper()
        initView()
        bindEvents()
        setupHook()
        vm.viewState.observe(getViewLifecycleOwner(), { state -> handleViewState(state) })
    }

    /**
     * Detaches the adapter callback from the helper. The helper object remains until the next
     * onViewCreated replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        barrageHelper?.unRegister()
    }

    override fun onPause() {
        super.onPause()
        barrageHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback for the current image, or reloads it, after the onPause pause.
        restartOrRequestBarrage()
    }

    private fun dismissDialog() {
        // State loss is allowed because this runs from view-state callbacks, which may arrive
        // after state is saved.
        dialogFragment?.dismissAllowingStateLoss()
        dialogFragment = null
    }

    private fun bindEvents() {
        val binding = binding ?: return
        barrageHelper?.register { list ->
            adapter?.submitList(list.reversed())
        }
        if (!AppSettings.canShowBarrage()) {
            // When globally disabled, the touch listener returns true for every event, so the
            // checkbox never toggles; only ACTION_UP shows the notice toast, once per tap. The
            // early return skips the checked listener.
            binding.cbViewerBarrage.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    ToastHelper.showAtMiddle(
                        this@ViewerBarrageFragment.getSupportContext(),
                        "系统正在升级中，暂时无法查看弹幕"
                    )
                }
                true
            }
            return
        }
        // Runs on every toggle, including programmatic ones such as in handleLoadedBarrages, so
        // each of those also saves the pref and sends a tracking event.
        binding.cbViewerBarrage.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.rvViewerBarrage.setVisibility(true)
                restartOrRequestBarrage()
            } else {
                binding.rvViewerBarrage.setVisibility(false)
                barrageHelper?.pause()
            }
            prefs.canShowBarrage = isChecked
            ViewerBiTracker.trackBarrageButtonClick(
                context, BiModule.BOTTOM_FUNCTION, null, null, null, null, null,
                if (isChecked) "open" else "close"
            )
        }
    }

    override fun requestBarrage(data: BarrageData) {
        val oldData: BarrageData? = currentBarrageData
        currentBarrageData = data
        // An unchecked checkbox stops the request, but the new data is still kept for later.
        if (!isBarrageChecked) return
        // Skips reloading when episode and position both match the previous data: old (5, 2) and
        // new (5, 2) only logs, while new (5, 3) sends a request.
        if (oldData != null && oldData.episodeId == data.episodeId && oldData.position == data.position
        ) {
            Log.e("TAG", "同一张图片 不再请求数据")
        } else requestBarrageData()
    }

    /**
     * Does nothing without current data. It does not check the checkbox itself; callers decide
     * that.
     */
    private fun requestBarrageData() {
        val barrageData = currentBarrageData ?: return
        val imageId: String = barrageData.imageId
        val contentId: String = barrageData.contentId
        val episodeId: Long = barrageData.episodeId
        vm.sendIntent(
            ViewerWebtoonIntent.LoadBarrageIntent(
                barrageData.position,
                imageId, episodeId, contentId
            )
        )
    }

    private fun restartOrRequestBarrage() {
        val barrageData = currentBarrageData ?: return
        // The helper decides from the position whether already loaded data can be replayed, which
        // avoids another network request.
        if (barrageHelper?.shouldRestart(barrageData.position) == true) {
            barrageHelper?.reStart()
        } else {
            requestBarrageData()
        }
    }

    override fun getCurrentBarrageData(): BarrageData? {
        return currentBarrageData
    }

    override fun sendBarrageMessage(barrageMsg: String) {
        val barrageData: BarrageData? = currentBarrageData
        // A message sent before any requestBarrage call is dropped without feedback.
        if (barrageData != null) {
            vm.sendIntent(
                ViewerWebtoonIntent.SendBarrageIntent(
                    barrageData.imageId,
                    barrageMsg,
                    barrageData.episodeId,
                    barrageData.contentId,
                    barrageData.imageUrl
                )
            )
        }
    }

    private fun handleViewState(state: ViewerWebtoonViewState?) {
        if (state == null) return
        when (state.uiState) {
            ViewerWebtoonViewState.UiState.UI_DATA_BARRAGE -> {
                // A missing count becomes 0, which shows the label without a number.
                barrageCountReady(state.barrageCount ?: 0)
                updateBarrages(state.barragePosition, state.barrageViewData)
            }
            ViewerWebtoonViewState.UiState.UI_DATA_SEND_BARRAGE_OK -> {
                // Only the first returned item feeds the success tracking event; the whole list
                // still goes to handleLoadedBarrages.
                val first = state.barrageViewData?.firstOrNull()
                if (first != null) {
                    ViewerBiTracker.trackBarrageButtonClick(
                        context,
                        BiModule.BULLET_MODULE,
                        first.barrageId,
                        first.barrage,
                        ItemType.TYPE_BULLET_COMMENT,
                        ButtonType.SEND,
                        ActionState.TYPE_SUCCESS
                    )
                }
                handleLoadedBarrages(state.barrageViewData)
            }
            ViewerWebtoonViewState.UiState.UI_DATA_SEND_BARRAGE_FAIL -> {
                ViewerBiTracker.trackBarrageButtonClick(
                    context,
                    BiModule.BULLET_MODULE,
                    null,
                    null,
                    null,
                    ButtonType.SEND,
                    ActionState.TYPE_FAIL
                )
                val errorMessage = state.errorInfo?.errorMessage
                // A null or blank server message falls back to the default failure text.
                val msg = if (errorMessage == null || errorMessage.isBlank()) "弹幕发送失败,请稍后重试!" else errorMessage
                ToastHelper.showAtMiddle(
                    this.getSupportContext(),
                    msg
                )
            }
            ViewerWebtoonViewState.UiState.UI_DATA_BANNED -> {
                // A missing ban payload returns from the whole handler; a missing end date becomes
                // an empty string in the date range.
                val barrageBanned = state.barrageBanned ?: return
                val isPermanentBan: Boolean = barrageBanned.isPermanentBan
                val bannedStart = barrageBanned.bannedStart
                val bannedEnd = barrageBanned.bannedEnd
                showBanDialog(isPermanentBan, bannedStart, bannedEnd ?: "")
            }
            ViewerWebtoonViewState.UiState.UI_DATA_LIKE_BARRAGE_OK -> {
                ToastHelper.showAtMiddle(
                    this.getSupportContext(),
                    "+1成功，谢谢你的喜欢～!"
                )
                dismissDialog()
            }
            ViewerWebtoonViewState.UiState.UI_DATA_LIKE_BARRAGE_FAIL -> {
                ToastHelper.showAtMiddle(
                    this.getSupportContext(),
                    "点赞失败,请稍后重试!"
                )
                dismissDialog()
            }
            ViewerWebtoonViewState.UiState.UI_NEED_LOGIN -> {
                // The parent is told first, then the login popup is shown in this fragment's child
                // manager.
                loginCallback?.userNeedLogin()
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }
            ViewerWebtoonViewState.UiState.UI_DATA_GO_REPORT -> {
                CommentReportActivity.startActivity(
                    this.getSupportContext(), ReportParams(
                        state.reportBarrageId ?: 0L,
                        ReportFromType.TYPE_BARRAGE
                    )
                )
                dismissDialog()
            }
            else -> {}
        }
    }

    private fun showBarrageDialog(barrageItem: BarrageViewData) {
        val fragmentManager: FragmentManager? = this.getSupportFragmentManager()
        // Showing a dialog after the manager has saved state or been destroyed would fail, so the
        // tap is ignored then.
        if (fragmentManager == null || fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return
        }
        // The dialog is kept in dialogFragment so that later like or report results can dismiss it
        // through dismissDialog.
        dialogFragment = ViewerBarrageDialogFragment.newInstance(
            barrageItem.barrage,
            barrageItem.barrageId,
            barrageItem.likeCount,
            barrageItem.hasLike,
            barrageItem.isAuthor,
            {
                ViewerBiTracker.trackBarrageButtonClick(
                    context, BiModule.BULLET_MODULE,
                    barrageItem.barrageId, barrageItem.barrage, ItemType.TYPE_BULLET_COMMENT,
                    ButtonType.ADD_ONE
                )
                vm.sendIntent(ViewerWebtoonIntent.LikeBarrageIntent(barrageItem))
            },
            {
                ViewerBiTracker.trackBarrageButtonClick(
                    context, BiModule.BULLET_MODULE,
                    barrageItem.barrageId, barrageItem.barrage, ItemType.TYPE_BULLET_COMMENT,
                    ButtonType.TIP_OFF
                )
                // The report intent needs a Long, so the string barrageId is parsed here and must
                // hold a decimal number.
                vm.sendIntent(ViewerWebtoonIntent.ReportBarrageIntent(java.lang.Long.parseLong(barrageItem.barrageId)))
            })
        dialogFragment?.show(fragmentManager, "ViewerBarrageDialogFragment")
    }

    private fun showBanDialog(isPermanentBan: Boolean, bannedStart: String?, bannedEnd: String?) {
        val status: String
        // A permanent ban uses a fixed status string. A timed ban formats the range string with
        // the start and end values.
        status = if (isPermanentBan) {
            getResources().getString(R.string.comment_regulated_popup_date_permanent)
        } else {
            java.lang.String.format(
                getResources()
                    .getString(R.string.comment_regulated_popup_date_range), bannedStart, bannedEnd
            )
        }
        // Both variants show a title, the status line and one OK button; only a timed ban adds
        // detail 1 before details 2 to 4.
        if (isPermanentBan) {
            FragmentUtils.showDialogFragment(
                CommonBottomSheetDialogFragment.newInstance(
                    getResources().getString(R.string.comment_regulated_popup_title),
                    arrayListOf(
                        status,
                        getResources().getString(R.string.comment_regulated_popup_detail_2),
                        getResources().getString(R.string.comment_regulated_popup_detail_3),
                        getResources().getString(R.string.comment_regulated_popup_detail_4)
                    ),
                    CommonBottomSheetDialogFragment.ButtonType.Vertical, false, true, null,
                    getResources().getString(R.string.common_ok)
                ),
                this,
                "CommonBottomSheetDialogFragment"
            )
        } else {
            FragmentUtils.showDialogFragment(
                CommonBottomSheetDialogFragment.newInstance(
                    getResources().getString(R.string.comment_regulated_popup_title),
                    arrayListOf(
                        status,
                        getResources().getString(R.string.comment_regulated_popup_detail_1),
                        getResources().getString(R.string.comment_regulated_popup_detail_2),
                        getResources().getString(R.string.comment_regulated_popup_detail_3),
                        getResources().getString(R.string.comment_regulated_popup_detail_4)
                    ),
                    CommonBottomSheetDialogFragment.ButtonType.Vertical, false, true, null,
                    getResources().getString(R.string.common_ok)
                ),
                this,
                "CommonBottomSheetDialogFragment"
            )
        }
    }

    private fun setupHook() {}

    /**
     * For example, 12 gives "弹幕 12", while 0 or a negative count leaves the bare label.
     */
    override fun barrageCountReady(count: Int) {
        val text = if (count > 0) "弹幕 $count" else "弹幕"
        binding?.cbViewerBarrage?.text = text
    }

    /**
     * Clears the shown list, the helper's data and the count label together, so the next load
     * starts from placeholders.
     */
    override fun resetBarrage() {
        adapter?.submitList(null)
        barrageHelper?.reset()
        barrageCountReady(0)
    }

    /**
     * Toggles only the checkbox, so the barrage list keeps its current visibility.
     */
    override fun showOrHideBarrageBox(inputShow: Boolean) {
        val checkBox: CheckBox? = binding?.cbViewerBarrage
        if (checkBox != null) {
            checkBox.setVisibility(inputShow)
        }
    }

    /**
     * With needShow, the list shows only when the checkbox is checked and barrages are globally
     * allowed, and a paused helper is resumed. Otherwise everything is hidden and paused. A false
     * inputShow hides the checkbox afterwards in every case, so the list can stay visible while
     * canShowBarrage returns false.
     */
    override fun showOrHideBarrage(needShow: Boolean, inputShow: Boolean) {
        val binding = binding ?: return
        if (needShow) {
            binding.cbViewerBarrage.setVisibility(true)
            if (binding.cbViewerBarrage.isChecked && AppSettings.canShowBarrage()) {
                binding.rvViewerBarrage.setVisibility(true)
                if (barrageHelper?.isPause() == true) {
                    restartOrRequestBarrage()
                }
            }
        } else {
            binding.cbViewerBarrage.setVisibility(false)
            barrageHelper?.pause()
            binding.rvViewerBarrage.setVisibility(false)
        }
        if (!inputShow) {
            binding.cbViewerBarrage.setVisibility(false)
        }
    }

    override fun initViewModel(): ViewerWebtoonViewModel {
        return getViewModel(null, ViewerWebtoonViewModel::class, null)
    }

    companion object {
        const val TAG = "ViewerBarrageFragment"
        fun newInstance(): ViewerBarrageFragment {
            return ViewerBarrageFragment()
        }
    }
}
