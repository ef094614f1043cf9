/*
 * A full-screen dialog lists the subscribed works of one follow status, lets the user pick
 * several, and then either deletes them or moves them to the other status. onCreate reads the
 * status and sort order from the arguments that newInstance stores. onViewCreated builds the list,
 * attaches the listeners and observes the view model. Pages are requested through PagePager as
 * LoadSubscribeData intents, and render passes the results to applyListData. Selection is kept
 * only in the isSelected flag of each MyPageContentViewData in the adapter's current list, and
 * updateButtonState re-derives the select-all box and the button state from those flags.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.jalvania.kakaowebtoon.databinding.SubscribeEditDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import app.common.model.PushSortType
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import app.event2.FollowStatusState
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import app.extensions.withArguments
import app.mypage.MyPageViewData
import app.mypage.action.SubscribeAction
import app.mypage.click.MyPageItemListener
import app.paging2.PagePager
import app.util.ClickGuard
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewState
import com.tencent.podoteng.R

class SubscribeEditDialogFragment : BaseViewModelDialogFragment<MyPageViewData, MyKeepViewModel, SubscribeEditDialogFragmentBinding>() {

    /**
     * The status decides the action button's label, the tracked page, the toast texts and the
     * status sent with UpdateFollowStatus. It defaults to FOLLOWING when the argument is absent.
     */
    private var status: FollowType = FollowType.FOLLOWING
    /**
     * Passed unchanged into every LoadSubscribeData request, for refreshes and for further pages
     * alike.
     */
    private var sortType = PushSortType.UPDATE

    /**
     * Created on first use, which is in initView after the view exists, so it wraps the current
     * binding's refresh layout.
     */
    private val refreshHelper: PagePager by lazy {
        PagePager(binding?.refreshLayout)
    }

    /**
     * Cleared in onDestroyView, so a later initView creates a fresh adapter instead of reusing one
     * bound to a destroyed RecyclerView.
     */
    private var adapter: SubscribeEditAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
        // The keys must match those written in newInstance. The safe cast falls back to the
        // default when an argument is missing or has another type.
        status = arguments?.getSerializable("ARGS_STATUS") as? FollowType ?: FollowType.FOLLOWING
        sortType = arguments?.getSerializable("ARGS_SORT") as? PushSortType ?: PushSortType.UPDATE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * Returning true marks back as handled, so back always dismisses the dialog.
     */
    override fun onBackPressed(): Boolean {
        closeDialog()
        return true
    }

    override fun getLayoutResId(): Int = R.layout.subscribe_edit_dialog_fragment

    override fun initViewModel(): MyKeepViewModel {
        return getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This must run after initView, because clickHolder is set on the adapter that initView
        // creates. In the other order, item clicks would get no listener.
        bindListeners()
        vm.viewState.observe(viewLifecycleOwner, ::render)
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun initView() {
        val binding = binding ?: return
        binding.closeImageButton.setOnClickListener { onBackPressed() }
        // The label names the target status: from FOLLOWING the button marks works as read,
        // otherwise as being followed.
        binding.seeBtnTextView.text = if (status == FollowType.FOLLOWING) {
            "标记为看过"
        } else {
            "标记为在看"
        }
        // Both action buttons start disabled because nothing is selected yet. updateButtonState
        // enables them once any item is selected.
        binding.setButtonEnable(false)

        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Drop the light status bar flag so the icons are drawn light
            dialog?.window?.decorView?.systemUiVisibility?.let { flags ->
                dialog?.window?.decorView?.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        dialog?.window?.navigationBarColor = Color.BLACK
        dialog?.window?.attributes?.windowAnimations = R.style.dialogAnimation

        binding.recyclerView.apply {
            useLinearLayoutManager()
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top),
                    bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom_edit)
                )
            )

            if (this@SubscribeEditDialogFragment.adapter == null) {
                this@SubscribeEditDialogFragment.adapter = SubscribeEditAdapter()
            }
            adapter = this@SubscribeEditDialogFragment.adapter
        }

        // Pull-to-refresh is switched off, so only load-more pages in. The refresh() call inside
        // the block loads the first page.
        refreshHelper.configRefresh {
            it.setOnRefreshListener { refresh() }
            it.setOnLoadMoreListener { loadMore() }
            it.setEnableRefresh(false)
            it.setEnableAutoLoadMore(true)
            refresh()
        }
    }

    /**
     * Returns the contentIds of the selected content rows and skips other row types. It gives null
     * when there is no adapter and an empty list when nothing is selected, e.g. [header, A(id 5,
     * selected), B(id 7)] gives [5].
     */
    internal fun getSelectedContentIds(): List<Long>? {
        return adapter?.currentList?.asSequence()?.filterIsInstance<MyPageContentViewData>()?.filter {
            it.isSelected
        }?.map {
            it.contentId
        }?.toList()
    }

    /**
     * A null list is ignored. hasMoreData on the last item tells the pager whether more pages
     * exist, but an empty list skips that call and is still submitted. isRefreshData chooses
     * between replacing and appending.
     */
    private fun applyListData(list: List<MyPageViewData>?) {
        list ?: return
        list.lastOrNull()?.let {
            refreshHelper.handleSuccessPage(it.hasMoreData)
        }
        if (refreshHelper.isRefreshData) {
            adapter?.submitList(list)
        } else {
            adapter?.appendList(list)
        }

        updateButtonState()
    }

    private fun bindListeners() {
        val binding = binding ?: return
        binding.checkAll.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // Items are changed in place, so newList holds the same objects. The explicit
                // notify with a non-null payload is what asks the rows to rebind to their new
                // flags.
                val newList = mutableListOf<MyPageViewData>()
                adapter?.currentList?.forEach { data ->
                    if (data is MyPageContentViewData) {
                        data.isSelected = isChecked
                    }
                    newList.add(data)
                }
                if (newList.isNotEmpty()) {
                    adapter?.submitList(newList)
                    adapter?.notifyItemRangeChanged(0, newList.size, Any())
                }
                updateButtonState()
            }
        }

        adapter?.clickHolder = object : MyPageItemListener {
            override fun onItemClick(data: MyPageContentViewData, position: Int) {
                val newList = mutableListOf<MyPageViewData>()
                adapter?.currentList?.forEach { originData ->
                    if (originData is MyPageContentViewData && originData.contentId == data.contentId) {
                        originData.isSelected = !originData.isSelected
                    }
                    newList.add(originData)
                }

                if (newList.isNotEmpty()) {
                    adapter?.submitList(newList)
                    adapter?.notifyItemChanged(position, Any())
                }

                updateButtonState()
            }
        }
        binding.cancelBtnTextView.setOnClickListener {
            // The action goes ahead only when the guard returns false. Nothing is sent when no
            // item is selected.
            if (!ClickGuard.checkDoubleClick2()) {
                val ids = getSelectedContentIds()
                if (!ids.isNullOrEmpty()) {
                    vm.sendIntent(SubscribeAction.DeleteSelectedItem(MyPageExtras(contentIds = ids)))
                }
            }
        }
        binding.seeBtnTextView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                val ids = getSelectedContentIds()
                if (!ids.isNullOrEmpty()) {
                    // Sends the dialog's current status together with the selected ids.
                    vm.sendIntent(SubscribeAction.UpdateFollowStatus(MyPageExtras(followStatus = status, contentIds = ids)))
                }
            }
        }
    }

    /**
     * Both loaders send the same intent. The pager supplies the page and page size, and its
     * refresh or load-more mode later decides in applyListData whether to replace or append.
     */
    private fun loadMore() {
        refreshHelper.loadMoreData { page, pageSize ->
            vm.sendIntent(SubscribeAction.LoadSubscribeData(status, page, pageSize, sortType))
        }
    }

    private fun refresh() {
        refreshHelper.refreshData { page, pageSize ->
            vm.sendIntent(SubscribeAction.LoadSubscribeData(status, page, pageSize, sortType))
        }
    }

    /**
     * all() is true on an empty sequence, so with no content rows the select-all box shows checked
     * while any() leaves the buttons disabled. Example: flags [true, false] give unchecked and
     * enabled.
     */
    private fun updateButtonState() {
        val binding = binding ?: return
        binding.checkAll.isChecked = adapter?.currentList
            ?.asSequence()
            ?.filterIsInstance<MyPageContentViewData>()
            ?.all { it.isSelected } ?: false
        val enable = adapter?.currentList
            ?.asSequence()
            ?.filterIsInstance<MyPageContentViewData>()
            ?.any { it.isSelected } ?: false
        binding.setButtonEnable(enable)
    }

    /**
     * Used for every button-click event tracked in render.
     */
    override val trackPage: PageType?
        get() = if (status == FollowType.FOLLOWING) {
            PageType.LIBRARY_MANAGER_CHASING
        } else {
            PageType.LIBRARY_MANAGER_ALREADY_READ
        }

    companion object {
        const val TAG = "SubscribeEditDialogFragment"

        fun newInstance(status: FollowType, sortType: PushSortType): SubscribeEditDialogFragment = SubscribeEditDialogFragment().withArguments("ARGS_STATUS" to status, "ARGS_SORT" to sortType)
    }

    /**
     * A null state and any UI state not listed here are ignored.
     */
    fun render(viewState: MyKeepViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            MyKeepViewState.UiState.UI_DATA_CHANGED -> {
                applyListData(viewState.data)
            }
            MyKeepViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                refreshHelper.handleFailurePage()
            }
            MyKeepViewState.UiState.UI_DATA_DELETED -> {
                PageBiTracker.trackButtonClick(
                    trackPage,
                    ButtonType.DELETE_SUBSCRIBE,
                    actionState = ActionState.TYPE_SUCCESS
                )
                ToastHelper.showAtMiddle(context, "已删除订阅作品")
                // After a delete, it posts this dialog's status before dismissing.
                RxBus.post(FollowStatusState(status))
                closeDialog()
            }
            MyKeepViewState.UiState.UI_DATA_DELETED_FAILURE -> {
                // On failure the dialog stays open with its selection, so the user can try again.
                PageBiTracker.trackButtonClick(
                    trackPage,
                    ButtonType.DELETE_SUBSCRIBE,
                    actionState = ActionState.TYPE_FAIL
                )
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }
            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_CHANGE -> {
                // The button type names the target action: ALREADY_READ when leaving FOLLOWING,
                // otherwise CHASING.
                PageBiTracker.trackButtonClick(
                    trackPage,
                    if (status == FollowType.FOLLOWING) {
                        ButtonType.ALREADY_READ
                    } else {
                        ButtonType.CHASING
                    },
                    actionState = ActionState.TYPE_SUCCESS
                )
                val text = if (status == FollowType.FOLLOWING) {
                    "已标记为看过"
                } else {
                    "已标记为在看"
                }
                ToastHelper.showAtMiddle(context, text)
                // Posts ALL rather than this dialog's status, since a status change moves works
                // between both lists.
                RxBus.post(FollowStatusState(FollowType.ALL))
                closeDialog()
            }
            MyKeepViewState.UiState.UI_DATA_FOLLOW_STATUS_FAILURE -> {
                PageBiTracker.trackButtonClick(
                    trackPage,
                    if (status == FollowType.FOLLOWING) {
                        ButtonType.ALREADY_READ
                    } else {
                        ButtonType.CHASING
                    },
                    actionState = ActionState.TYPE_FAIL
                )
                ToastHelper.showAtMiddle(context, "服务请求失败")
            }
            else -> Unit
        }
    }
}
