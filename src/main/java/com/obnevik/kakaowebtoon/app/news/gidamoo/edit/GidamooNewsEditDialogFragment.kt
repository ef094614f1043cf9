/*
 * Shows a full-screen dialog for picking and deleting entries from a paged list of wait-free news
 * items. Loading goes through view-model intents: the first page is requested on view creation,
 * later pages on load-more, and each UI_DATA_CHANGED state appends rows and updates the pager.
 * Selection lives on the row objects' own isSelect flags. updateDeleteButton recomputes the delete
 * button and the check-all box from a count of selected rows. Deleting runs from the delete button
 * through a confirm popup to a delete intent, and a successful delete makes closing refresh the
 * parent.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo.edit

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.mypage.click.setSelectedContentCountDeleteButton
import app.news.click.GidamooNewsClickListener
import com.jalvania.kakaowebtoon.databinding.CommonEditDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.news.gidamoo.GidamooNewsAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewState
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsIntent
import kotlinx.coroutines.launch
import app.paging2.PagePager
import app.util.ClickGuard
import app.util.dimenPx
import app.news.GidamooNewsViewData
import app.viewmodel2.getViewModel

/**
 * 기다무 소식 編輯頁
 */
class GidamooNewsEditDialogFragment :
    BaseViewModelDialogFragment<GidamooNewsViewData, GidamooNewsViewModel, CommonEditDialogFragmentBinding>() {

    companion object {
        const val TAG = "GidamooNewsEditDialogFragment"
        fun newInstance() = GidamooNewsEditDialogFragment()
    }

    /**
     * Both branches read the selected count from the view tag that updateDeleteButton stores, and
     * open the confirm popup with it. Only the enabled branch first drops repeated clicks through
     * ClickGuard. A tag that is not an Int does nothing.
     */
    class DeleteButtonClickListener(
        private val enabled: Boolean,
        private val fragment: GidamooNewsEditDialogFragment,
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (enabled) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                val count = view.tag
                if (count is Int) {
                    fragment.showDeleteConfirm(count)
                }
            } else {
                val count = view.tag
                if (count is Int) {
                    fragment.showDeleteConfirm(count)
                }
            }
        }
    }

    private val fullScreen2: Boolean = true
    /**
     * Created on first use, which happens in onViewCreated once the binding exists, so the pager
     * wraps the dialog's refresh layout.
     */
    private val pageHelper: PagePager by lazy { PagePager(binding?.refreshLayout) }
    private val trackPage4: PageType = PageType.NOTIFICATION_WAIT_FREE
    private var adapter: GidamooNewsAdapter? = null  // list adapter
    // 是否已執行過刪除
    private var deleted: Boolean = false
    // item click
    private val itemClickListener = object : GidamooNewsClickListener {
        // Flips the flag on the row object itself and redraws that row. It then recounts selected
        // normal rows across the whole list, so the button and check-all stay correct; for
        // example, 2 of 3 rows selected gives a count of 2 and an enabled button.
        override fun onClick(data: GidamooNewsListNormalViewData, position: Int) {
            val theAdapter = adapter ?: return
            data.isSelect = !data.isSelect
            theAdapter.notifyItemChanged(position, position)
            updateDeleteButton(theAdapter.currentList.count { it is GidamooNewsListNormalViewData && it.isSelect })
        }
    }

    override fun initViewModel(): GidamooNewsViewModel {
        return getViewModel(null, GidamooNewsViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_edit_dialog_fragment
    }

    override fun isFullScreen(): Boolean {
        return fullScreen2
    }

    override val trackPage: PageType
        get() = trackPage4

    /**
     * Routes closing through closeDialog so that a finished delete still refreshes the parent, and
     * returns true to consume the back press.
     */
    override fun onBackPressed(): Boolean {
        closeDialog()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen style must be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindListeners()
        vm.viewState.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
        // Only load-more is active, with pull-to-refresh turned off. Every further page is
        // requested with the page and size the pager supplies.
        pageHelper.configRefresh {
            it.setOnLoadMoreListener {
                pageHelper.loadMoreData { page, pageSize ->
                    vm.sendIntent(GidamooNewsIntent.GidamooNewsLoadIntent(page = page, pageSize = pageSize))
                }
            }
            it.setEnableRefresh(false)
            it.setEnableAutoLoadMore(true)
        }
        // Requests the first page from the pager's current page and page size; the result arrives
        // through the observer above.
        vm.sendIntent(GidamooNewsIntent.GidamooNewsLoadIntent(page = pageHelper.page, pageSize = pageHelper.pageSize))
    }

    /**
     * 初始化畫面
     */
    private fun initView() {
        val mBinding = binding ?: return
        // Starts with a count of 0, so the delete button is disabled and check-all is unchecked.
        updateDeleteButton(0)
        dialog?.let {
            //全屏情况，修改状态栏和虚拟导航栏颜色为透明
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Leaves the content behind the dialog undimmed, matching the transparent system bars
            // set around it.
            it.window?.setDimAmount(0f)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS看名字意思是允许过绘制系统bar背景。
            // 再设置状态栏颜色就可以了
            it.window?.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Clear the light status bar flag so the status bar icons are drawn light
                it.window?.decorView?.systemUiVisibility?.let { flag ->
                    it.window?.decorView?.systemUiVisibility = (flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                }
            }
            // 设置全屏的时候虚拟导航栏颜色为透明色
            it.window?.navigationBarColor = Color.TRANSPARENT
            it.window?.attributes?.windowAnimations = R.style.dialogAnimation
        }
        mBinding.editRecyclerView.apply {
            this.useLinearLayoutManager()
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    startDivider = dimenPx(R.dimen.dimen_4),
                    endDivider = dimenPx(R.dimen.dimen_4),
                    bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom_edit)
                )
            )
            // The adapter field outlives the view, so a recreated view reuses the same adapter and
            // its rows and selections.
            if (this@GidamooNewsEditDialogFragment.adapter == null) {
                this@GidamooNewsEditDialogFragment.adapter = GidamooNewsAdapter(itemClickListener, true)
            }
            adapter = this@GidamooNewsEditDialogFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * 綁定監聽
     */
    private fun bindListeners() {
        val mBinding = binding ?: return
        mBinding.deleteBtnTextView.setOnClickListener(DeleteButtonClickListener(true, this@GidamooNewsEditDialogFragment))
        mBinding.closeImageButton.setOnClickListener {
            onBackPressed()
        }
        // 全選
        mBinding.checkAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                adapter?.let { theAdapter ->
                    lifecycleScope.launch {
                        theAdapter.currentList.forEach {
                            if (it is GidamooNewsListNormalViewData) {
                                it.isSelect = isChecked
                            }
                        }
                        // A full refresh is used because every normal row's flag may have changed.
                        theAdapter.notifyDataSetChanged()
                        // Only normal rows are counted, so the count matches the rows deleted
                        // and checkAll stays checked.
                        updateDeleteButton(if (isChecked) theAdapter.currentList.count { it is GidamooNewsListNormalViewData } else 0)
                    }
                }
            }
        }
    }

    /**
     * 處理ViewState
     */
    private fun onViewStateChanged(state: GidamooNewsViewState?) {
        // A null state or any other uiState falls through to the no-op branch.
        when (state?.uiState) {
            GidamooNewsViewState.UiState.UI_DATA_CHANGED -> {
                appendItems(state.data)
            }
            GidamooNewsViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                pageHelper.handleFailurePage()
            }
            // Tracking happens before closing so the event is recorded with the deleted ids, and
            // deleted is set before closeDialog reads it.
            GidamooNewsViewState.UiState.UI_DATA_DELETE_OK -> {
                trackDelete(state.contentIds)
                deleted = true // 標記已刪除
                closeDialog()
            }
            GidamooNewsViewState.UiState.UI_DATA_DELETE_FAILURE -> {
                ToastHelper.showAtMiddle(context, getString(R.string.toast_delete_fail))
            }
            else -> Unit
        }
    }

    /**
     * 填入清單
     */
    private fun appendItems(data: List<GidamooNewsViewData>?) {
        // Null data gives true, and a page with no normal rows gives false; otherwise the result
        // is whether any normal row has hasNext. For example, a header, one row with false and one
        // with true gives true.
        val hasNext = data?.filterIsInstance<GidamooNewsListNormalViewData>()?.let {
            if (it.isEmpty()) false else it.any { item ->
                item.hasNext
            }
        } ?: true
        // The pager is updated before the empty check, so an empty page still ends the load-more
        // state.
        pageHelper.handleSuccessPage(hasNext)
        if (data.isNullOrEmpty()) {
            return
        }
        adapter?.appendList(data)
    }

    /**
     * 關閉視窗
     */
    private fun closeDialog() {
        // The parent refreshes only after a successful delete, and only if it implements
        // LoadMoreRefreshable; dismiss happens either way.
        if (deleted) {
            (parentFragment as? LoadMoreRefreshable)?.refresh()
        }
        dismiss()
    }

    /**
     * 更新刪除按鈕狀態
     */
    private fun updateDeleteButton(n: Int) {
        val mBinding = binding ?: return
        mBinding.deleteBtnTextView.setSelectedContentCountDeleteButton(n)
        // A count of 0 disables the button. The tag keeps the count that the click listener passes
        // to the confirm popup.
        mBinding.deleteBtnTextView.isEnabled = n > 0
        mBinding.deleteBtnTextView.tag = n
        // 滿足全選條件
        mBinding.checkAll.isChecked = n > 0 && n == adapter?.currentList?.count { it is GidamooNewsListNormalViewData }
    }

    /**
     * 跳出刪除確認視窗
     */
    internal fun showDeleteConfirm(n: Int) {
        // The count is shown in the message only; the ids to delete are gathered again from the
        // row flags after confirmation.
        val message = resources.getString(R.string.notification_push_waitandfree_delete, n.toString())
        PopupHelper.confirmDelete(getSupportChildFragmentManager(), message) { _ ->
            val theAdapter = adapter ?: return@confirmDelete
            lifecycleScope.launch {
                // Only normal rows with isSelect set contribute ids, matching the rows the count
                // was taken from.
                val ids = theAdapter.currentList.mapNotNull { it as? GidamooNewsListNormalViewData }
                    .filter {
                        it.isSelect
                    }.map {
                        it.id
                    }
                vm.sendIntent(GidamooNewsIntent.GidamooNewsDeleteIntent(ids))
            }
        }
    }

    /**
     * bi: 刪除紀錄
     */
    private fun trackDelete(contentIds: List<Long>?) {
        // With no ids there is nothing to report, so no event is sent.
        if (contentIds.isNullOrEmpty()) {
            return
        }
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.buttonId = ButtonType.DELETE_WAIT_FREE.id
            it.buttonName = ButtonType.DELETE_WAIT_FREE.text
            // Ids are joined with the default ", " separator into a single item id string.
            it.itemId = contentIds.joinToString()
        })
    }
}
