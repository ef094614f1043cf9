/*
 * A full-screen edit dialog where the user selects collection items and deletes them. Taps on the
 * grid, the select-all box and the delete and close buttons become MyCollectionIntent messages to
 * the view model. render receives each resulting view state and either updates the adapter, the
 * selection count and the checkbox, or opens the delete confirmation. A confirmed delete arrives
 * as UI_DATA_DELETED, which sets refreshOnDismiss and closes, so a parent implementing
 * LoadMoreRefreshable reloads. Every close path first clears the selection through
 * SelectAllIntent(false).
 */
package com.obnevik.kakaowebtoon.app.mypage.collection

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemClickListener
import app.mypage.click.setSelectedContentCountHideButton
import com.jalvania.kakaowebtoon.databinding.CommonEditDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.mypage.MyPageEditAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState.UiState.UI_DATA_CHANGED
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState.UiState.UI_DATA_DELETED
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState.UiState.UI_DATA_SELECTED
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewState.UiState.UI_SHOW_DELETE_POPUP
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionIntent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.ClickGuard
import app.util.DensityUtils
import app.mypage.MyPageViewData

class MyCollectionEditDialogFragment : BaseViewModelDialogFragment<MyPageViewData, MyCollectionViewModel, CommonEditDialogFragmentBinding>() {

    companion object {
        fun newInstance(): MyCollectionEditDialogFragment {
            return MyCollectionEditDialogFragment()
        }

        const val TAG = "MyCollectionEditDialogFragment"
    }

    private val cancelable: Boolean = true
    /**
     * Holds 3 only until onViewCreated reads the grid column resource; the GridLayoutManager and
     * the padding listener both use this value.
     */
    var columnCount: Int = 3
    private var adapter: MyPageEditAdapter? = null
    /**
     * Becomes true only after a deletion and tells closeAndRefresh whether to reload the parent.
     */
    private var refreshOnDismiss: Boolean = false

    private val itemClickListener = object : MyPageItemClickListener {
        // Only forwards the tapped item to the view model; the changed selection comes back
        // through render.
        override fun onClick(item: MyPageContentViewData, i: Int) {
            vm.sendIntent(MyCollectionIntent.SelectIntent(item))
        }
    }

    override fun getLayoutResId(): Int = R.layout.common_edit_dialog_fragment
    override fun isFullScreen(): Boolean = cancelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be read before initRecyclerView, which builds the GridLayoutManager with this
        // count.
        columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        initView()
        initRecyclerView()

        // Observation is bound to the view lifecycle, and the local load is requested only once it
        // is in place.
        vm.viewState.observe(viewLifecycleOwner, ::render)
        vm.sendIntent(MyCollectionIntent.LoadLocalIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view; initRecyclerView builds a new adapter whenever this is
        // null.
        adapter = null
    }

    /**
     * Centers the grid within max_width once the view has been measured.
     */
    class GlobalLayoutPaddingListener(
        private val view: View,
        private val fragment: MyCollectionEditDialogFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes before the view has a size are ignored and keep the listener
            // registered. The first sized pass removes it, so the padding is computed once, even
            // though setPadding triggers another layout.
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return

            // First layout pass
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val mView = view as RecyclerView
            val maxWidth =  mView.resources.getDimensionPixelSize(R.dimen.max_width)
            // Widths at or below max_width keep the current padding.
            if (mView.width > maxWidth) {
                val itemSpacing = DensityUtils.dpToPx(2.0f)
                val spinCount = 2
                // Worked example: width 1200, max_width 800, 2dp = 4 px and 3 columns give 1200 −
                // 800 − 4 × 2 = 392, so each side gets 196 px.
                val flexWidth = mView.width - maxWidth - itemSpacing * (fragment.columnCount - 1)
                val spaceWidth = flexWidth / spinCount
                mView.setPadding(spaceWidth, 0, spaceWidth, 0)
            }
        }
    }


    private fun initView() {
        val binding = binding ?: return

        // Both listeners pass true, so taps that ClickGuard.checkDoubleClick2 reports as repeats
        // are dropped.
        binding.closeImageButton.setOnClickListener(CloseClickListener(true, this))
        binding.deleteBtnTextView.setOnClickListener(DeleteClickListener(true, this))

        dialog?.apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setDimAmount(0f)
            window?.statusBarColor = Color.TRANSPARENT
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, available from API 23, draws light status
            // bar icons over the transparent bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.decorView?.systemUiVisibility?.let {
                    window?.decorView?.systemUiVisibility = (it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                }
            }
            window?.navigationBarColor = Color.TRANSPARENT

            val attrs = window?.attributes
            attrs?.windowAnimations = R.style.dialogAnimation
        }

        binding.checkAll.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                vm.sendIntent(MyCollectionIntent.SelectAllIntent(checked))
            }
        }
    }

    class DeleteClickListener constructor(
        private val guardDoubleClick: Boolean,
        private val fragment: MyCollectionEditDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }
            // Does not delete anything; it only asks for the selection count. The confirmation
            // opens when render receives UI_SHOW_DELETE_POPUP.
            fragment.vm.sendIntent(MyCollectionIntent.SelectCountIntent)
        }
    }

    class CloseClickListener constructor(
        private val guardDoubleClick: Boolean,
        private val fragment: MyCollectionEditDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }
            // Routed through onBackPressed so the close button and the back key share
            // closeAndRefresh.
            fragment.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        closeAndRefresh()
        return true
    }

    private fun showDeletePopup(selectedCount: Int) {
        // The count serves both as the plural quantity and as the format argument; only the OK
        // action sends DeleteIntent.
        PopupHelper.confirmDelete(childFragmentManager, resources.getQuantityString(R.plurals.library_tab_possessed_delete_popup, selectedCount, selectedCount), okAction = {
            vm.sendIntent(MyCollectionIntent.DeleteIntent)
        })
    }

    private fun updateSelectedCount(selectedCount: Int) {
        binding?.let {
            it.deleteBtnTextView.setSelectedContentCountHideButton(selectedCount)
            // The box shows as checked when the list size equals the selected count. With no
            // adapter it is unchecked, and an empty list with 0 selected counts as all selected.
            it.checkAll.isChecked = adapter?.currentList?.let { l -> l.size == selectedCount } ?: false
        }
    }

    private fun closeAndRefresh() {
        // Runs on every close, including after a delete, so the view model state keeps no
        // selection.
        vm.sendIntent(MyCollectionIntent.SelectAllIntent(false))
        // The parent reloads only if something was deleted and it implements LoadMoreRefreshable.
        if (refreshOnDismiss) {
            (parentFragment as? LoadMoreRefreshable)?.refresh()
        }
        dismiss()
    }

    private fun initRecyclerView() {
        binding?.let {
            // Pull-to-refresh and load-more are both off, so the list is filled only through
            // render.
            it.refreshLayout.setEnableLoadMore(false)
            it.refreshLayout.setEnableRefresh(false)
            with(it.editRecyclerView) {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, columnCount)
                // Side padding is added only on tablets or in landscape.
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutPaddingListener(this, this@MyCollectionEditDialogFragment))
                }
                // Reuses a surviving adapter; PREVENT_WHEN_EMPTY holds back scroll-state
                // restoration until the list has items.
                if (this@MyCollectionEditDialogFragment.adapter == null) {
                    this@MyCollectionEditDialogFragment.adapter = MyPageEditAdapter(itemClickListener).apply {
                        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }
                }
                adapter = this@MyCollectionEditDialogFragment.adapter
                addItemDecoration(
                    CommonGridItemDecoration(
                        bottomDivider = 106
                    )
                )
                animation = null
            }
        }
    }

    fun render(viewState: MyCollectionViewState?) {
        // A null state is ignored.
        if (viewState == null) return

        when (viewState.uiState) {
            UI_DATA_CHANGED, UI_DATA_SELECTED -> {
                adapter?.submitList(viewState.data)
                updateSelectedCount(viewState.selectedCount)
            }
            UI_DATA_DELETED -> {
                // After a delete, the list goes through submitListControl, and then the dialog
                // closes with refreshOnDismiss set so the parent reloads.
                adapter?.submitListControl(viewState.data, true)
                updateSelectedCount(viewState.selectedCount)

                refreshOnDismiss = true
                closeAndRefresh()
            }
            UI_SHOW_DELETE_POPUP -> showDeletePopup(viewState.selectedCount)
            else -> {}
        }
    }

    /**
     * The view model is obtained through Koin's getViewModel for this fragment.
     */
    override fun initViewModel(): MyCollectionViewModel = getViewModel()
}
