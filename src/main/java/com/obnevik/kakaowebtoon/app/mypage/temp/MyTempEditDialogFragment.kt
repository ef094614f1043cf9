/*
 * Shows an edit dialog over a grid of temp-storage items, where the user selects items and deletes
 * them. User actions go out as MyTempIntent messages to MyTempViewModel: item taps, select-all,
 * the delete button and the popup confirmation. The resulting MyTempViewState comes back through
 * render, which updates the adapter, the delete-button count and the select-all box. A completed
 * delete ends with the dialog clearing the selection, asking the parent fragment to refresh and
 * dismissing itself. columnCount must be set before the grid is built.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.CommonEditDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState
import com.tencent.podoteng.R

import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import app.mypage.click.MyPageItemClickListener
import app.mypage.click.setSelectedContentCountDeleteButton
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempIntent
import app.util.ClickGuard
import app.util.dpToPx
import app.mypage.MyPageViewData
import app.viewmodel2.getViewModel

/**
 * 임시보관함 편집 다이얼로그
 */
class MyTempEditDialogFragment : BaseViewModelDialogFragment<MyPageViewData, MyTempViewModel, CommonEditDialogFragmentBinding>() {

    companion object {
        const val TAG = "MyTempEditDialogFragment"

        fun newInstance() = MyTempEditDialogFragment()
    }

    /**
     * Kept only until onDestroyView clears it; initRecyclerView builds a new one whenever it is
     * null.
     */
    private var adapter: MyTempEditAdapter? = null
    /**
     * Set only after a delete completes, so closing without deleting does not refresh the parent.
     */
    private var refreshParent = false
    private var statusBarVisible = true

    /**
     * Defaults to 3 but is replaced from a resource in onViewCreated, before the grid and the
     * padding listener read it.
     */
    var columnCount: Int = 3

    /**
     * A tap does not toggle selection locally; it sends the item to the view model, and its new
     * state then redraws the list.
     */
    private val itemClickListener = object : MyPageItemClickListener {
        override fun onClick(data: MyPageContentViewData, position: Int) {
            vm.sendIntent(MyTempIntent.EditContentIntent(data))
        }
    }

    /**
     * Centres the grid on wide screens by padding the RecyclerView so the content fits the
     * max_width dimension. Example: width 1200, max_width 900, 3 columns and 2dp converting to 6
     * px give a decoration of 6 × 2 = 12 and a padding of (1200 − 900 − 12) / 2 = 144 on each
     * side.
     */
    class GridPaddingListener(private val view: View, private val fragment: MyTempEditDialogFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // Removed on the first pass with a real size, so the padding is computed once and
                // later layouts do not re-run it.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (view as RecyclerView).apply {
                    val gridSize = resources.getDimensionPixelSize(R.dimen.max_width)
                    // Widths at or below max_width keep their existing padding.
                    if (width > gridSize) {
                        val itemPaddingPixel = 2F.dpToPx()
                        val itemDecorate = itemPaddingPixel * (fragment.columnCount - 1)
                        val remain = (width - gridSize - itemDecorate) / 2
                        setPadding(remain, 0, remain, 0)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding?.apply {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            editRecyclerView.run {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, columnCount)
                // The centring listener is attached only on tablets or in landscape; portrait
                // phones keep the full-width grid.
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    viewTreeObserver.addOnGlobalLayoutListener(GridPaddingListener(this, this@MyTempEditDialogFragment))
                }
                if (this@MyTempEditDialogFragment.adapter == null) {
                    this@MyTempEditDialogFragment.adapter = MyTempEditAdapter(itemClickListener).apply {
                        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
                    }
                }
                adapter = this@MyTempEditDialogFragment.adapter
                addItemDecoration(CommonGridItemDecoration(bottomDivider = 106))
                animation = null
            }
        }
    }

    private fun initView() {
        binding?.apply {
            closeImageButton.setOnClickListener { onBackPressed() }
            // The button only sends an intent; the confirmation popup appears only if the view
            // model answers with UI_SHOW_DELETE_POPUP.
            deleteBtnTextView.setOnClickListener {
                vm.sendIntent(MyTempIntent.DeleteAllIntent)
            }
            dialog?.apply {
                window?.run {
                    addFlags(Int.MIN_VALUE)
                    setDimAmount(0f)
                    statusBarColor = Color.TRANSPARENT
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Clears only the light-status-bar bit and keeps every other system UI
                        // flag, so status bar icons use their light form over the transparent bar.
                        decorView.systemUiVisibility?.run {
                            decorView?.systemUiVisibility = this and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                    }
                    navigationBarColor = Color.BLACK
                    attributes?.windowAnimations = R.style.dialogAnimation
                }
            }
            checkAll.run {
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        vm.sendIntent(MyTempIntent.SelectAllIntent(isChecked))
                    }
                }
            }
        }
    }

    /**
     * Clears the selection before leaving; the parent refresh happens only when refreshParent is
     * set and the parent implements LoadMoreRefreshable.
     */
    private fun closeAndRefresh() {
        vm.sendIntent(MyTempIntent.SelectAllIntent(false))
        if (refreshParent) {
            (parentFragment as? LoadMoreRefreshable)?.refresh()
        }
        dismiss()
    }

    override fun isFullScreen(): Boolean = statusBarVisible

    /**
     * Returning true marks the back press as handled once the dialog has closed itself.
     */
    override fun onBackPressed(): Boolean {
        closeAndRefresh()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initRecyclerView, which passes columnCount to GridLayoutManager.
        columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        initView()
        initRecyclerView()
        vm.viewState.observe(viewLifecycleOwner, ::render)
        vm.sendIntent(MyTempIntent.LoadNoTitleIntent)
    }

    fun render(viewState: MyTempViewState?) {
        if (viewState == null) return

        // UI_DATA_CHANGED and UI_DATA_SELECTED are handled the same way; any other state is
        // ignored.
        when (viewState.uiState) {
            MyTempViewState.MyTempUiState.UI_DATA_CHANGED -> {
                adapter?.submitList(viewState.data)
                updateSelectedCount(viewState.selectedCount)
            }
            MyTempViewState.MyTempUiState.UI_DATA_SELECTED -> {
                adapter?.submitList(viewState.data)
                updateSelectedCount(viewState.selectedCount)
            }
            MyTempViewState.MyTempUiState.UI_DATA_DELETED -> {
                // After a delete, the event is posted on RxBus and the list is submitted through
                // submitListControl with true. The dialog then closes with refreshParent set, so
                // the parent reloads.
                RxBus.post(DownloadCompleteEvent())
                adapter?.submitListControl(viewState.data, true)
                updateSelectedCount(viewState.selectedCount)
                refreshParent = true
                closeAndRefresh()
            }
            MyTempViewState.MyTempUiState.UI_SHOW_DELETE_POPUP -> {
                showDeleteConfirm(viewState.selectedCount)
            }
            else -> {}
        }
    }

    private fun updateSelectedCount(selectedCount: Int) {
        binding?.apply {
            deleteBtnTextView.setSelectedContentCountDeleteButton(selectedCount)
            // Checked when the list size equals the selected count; with a null adapter the
            // comparison is false, and an empty list with zero selected shows it checked.
            checkAll.isChecked = (adapter?.currentList?.size == selectedCount)
        }
    }

    /**
     * The count picks the plural form and fills the message; the actual delete is requested only
     * from the popup's confirm callback.
     */
    private fun showDeleteConfirm(selectedCount: Int) {
        val message = resources.getQuantityString(
                R.plurals.library_tab_downloads_delete_popup,
                selectedCount,
                selectedCount)

        PopupHelper.confirmDelete(childFragmentManager, message) {
            vm.sendIntent(MyTempIntent.DeleteConfirmIntent)
        }
    }

    override fun initViewModel(): MyTempViewModel {
        return this.getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_edit_dialog_fragment
    }
}
