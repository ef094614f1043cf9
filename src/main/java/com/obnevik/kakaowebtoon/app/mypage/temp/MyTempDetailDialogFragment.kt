/*
 * Shows one content item's episodes in a full-screen grid dialog. In normal mode a tap opens the
 * viewer; in edit mode taps select episodes for deletion. Buttons, checkbox and taps send
 * MyTempDetailIntent values to the view model. Its view state comes back through render, which
 * submits the list, updates the delete button and select-all box, and switches the mode panels. A
 * deletion sets needRefresh, so closing the dialog asks a LoadMoreRefreshable parent fragment to
 * refresh.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.ContentClickListener
import app.mypage.click.setSelectedEpisodeCountDeleteButton
import com.jalvania.kakaowebtoon.databinding.MyTempDetailDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewState
import com.tencent.podoteng.R
import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.mypage.MyPageViewData
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class MyTempDetailDialogFragment : BaseViewModelDialogFragment<MyPageViewData, MyTempDetailViewModel, MyTempDetailDialogFragmentBinding>() {

    companion object {
        const val TAG = "MyTempDetailDialogFragment"

        private const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        private const val KEY_CONTENT_TITLE = "KEY_CONTENT_TITLE"

        /**
         * contentId must be nonzero, or onCreate throws. Both values travel in the arguments
         * bundle, so they are read again if the fragment is recreated.
         */
        fun newInstance(contentId: Long, contentTitle: String): MyTempDetailDialogFragment {
            return MyTempDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_CONTENT_ID, contentId)
                    putString(KEY_CONTENT_TITLE, contentTitle)
                }
            }
        }
    }

    /**
     * Zero means the argument was missing, and onCreate rejects it.
     */
    private var contentId = 0L

    //编辑模式
    private var isEditMode = false

    //退出界面后是否需要刷新
    private var needRefresh = false

    /**
     * Released in onDestroyView; initRecyclerView builds a new one when it is null.
     */
    private var adapter: MyTempDetailAdapter? = null

    override fun isFullScreen() = true

    private var contentTitle = ""

    //grid每行个数
    var spanCount = 3

    /**
     * In edit mode a tap only toggles selection through the view model. Otherwise only episode
     * items react: a click event is tracked, then the viewer opens.
     */
    private val clickListener = object : ContentClickListener {

        override fun onClick(item: MyPageViewData, position: Int) {
            if (isEditMode) {
                vm.sendIntent(MyTempDetailIntent.Select(item, contentId))
            } else {
                if (item is MyPageEpisodeViewData && context != null) {
                    trackItemEvent(EventType.TYPE_CLICK, item, position)
                    ViewerActivity.startActivity(context as? Activity, item.episodeId.toString(), contentId)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here because the dialog is created after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullscreen)

        arguments?.also {
            contentId = it.getLong(KEY_CONTENT_ID)
            // Keeps the empty default title when the key is absent.
            contentTitle = it.getString(KEY_CONTENT_TITLE, contentTitle)
        }

        // Fails fast, for example when the fragment is built without newInstance.
        if (contentId == 0L) {
            throw RuntimeException("contentId must be greater than 0")
        }
    }

    override fun initViewModel(): MyTempDetailViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_temp_detail_dialog_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initRecyclerView builds the GridLayoutManager, and before
        // PaddingLayoutListener reads spanCount.
        spanCount = resources.getInteger(R.integer.home_grid_list_column_count)

        initView()

        initRecyclerView()

        subscribeEvents()

        // Observing before the first LoadData ensures the resulting state is rendered. The view
        // lifecycle stops delivery once the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, Observer(::render))

        vm.sendIntent(MyTempDetailIntent.LoadData(contentId))
    }

    private fun initRecyclerView() {
        binding?.run {
            mainRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, spanCount)
                // Only tablets or landscape get the listener that pads the grid to the max item
                // width.
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    viewTreeObserver.addOnGlobalLayoutListener(PaddingLayoutListener(this, this@MyTempDetailDialogFragment))
                }
            }

            if (adapter == null) {
                adapter = MyTempDetailAdapter(clickListener).apply {
                    // Scroll-position restoration waits until the list has items, so the empty
                    // initial list does not consume it.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            }

            mainRecyclerView.adapter = adapter
            mainRecyclerView.addItemDecoration(CommonGridItemDecoration())
            mainRecyclerView.apply {
                // Only episode items reported by the exposure helper are tracked, as view events.
                exposure<Any?> { item, position ->
                    if (item is MyPageEpisodeViewData) {
                        trackItemEvent(EventType.TYPE_VIEW, item, position)
                    }
                }
            }

        }
    }

    private fun initView() {
        // Nothing to set up before the binding exists.
        binding ?: return

        binding?.run {
            titleTextView.text = contentTitle

            closeImageButton.setOnClickListener {
                // Closing goes through onBackPressed, so edit mode is left before the dialog is
                // dismissed.
                onBackPressed()
            }

            editImageButton.setOnClickListener {
                setEditMode(true)
            }

            closeEditImageButton.setOnClickListener {
                setEditMode(false)
            }

            deleteBtnTextView.setOnClickListener {
                // The view model answers with UI_SHOW_DELETE_POPUP carrying the selected count,
                // which leads to showDeleteConfirm.
                vm.sendIntent(MyTempDetailIntent.ShowDeletePopup(contentId))
            }
        }

        dialog?.run {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // No dimming is needed behind a full-screen dialog.
                setDimAmount(0f)
                statusBarColor = Color.TRANSPARENT
                // The light-status-bar flag exists only from API 23.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility?.let {
                        // Clearing the flag makes the status bar icons light over the transparent
                        // bar.
                        decorView.systemUiVisibility =
                            it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
                navigationBarColor = Color.BLACK
                attributes?.windowAnimations = R.style.dialogAnimation
            }
        }

        // isEditMode is still false here, so the normal panel shows first.
        updateModeVisibility()

        binding?.checkAll?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                vm.sendIntent(MyTempDetailIntent.SelectAll(isChecked, contentId))
            }
        }
    }

    private fun subscribeEvents() {
        RxBus.receive(DownloadCompleteEvent::class.java) {
            // A finished download or delete leaves edit mode and reloads the data outside it.
            setEditMode(false)
        }.addTo(mDisposable)
    }

    /**
     * Always reports the back press as handled. The first press leaves edit mode and a second
     * press closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        //返回时重置为false
        if (isEditMode) {
            setEditMode(false)
        } else {
            onEditComplete()
        }
        return true
    }

    private fun onEditComplete() {
        // Clears any selection before the dialog goes away.
        vm.sendIntent(MyTempDetailIntent.SelectAll(false))
        // The parent reloads only if something was deleted while the dialog was open.
        if (needRefresh) {
            (parentFragment as? LoadMoreRefreshable)?.refresh()
        }
        dismiss()
    }

    private fun setEditMode(isEdit: Boolean) {
        // The flag changes at once, so taps take the edit path immediately. The panels switch only
        // when the reloaded state renders as UI_DATA_CHANGED.
        isEditMode = isEdit
        vm.sendIntent(MyTempDetailIntent.LoadData(contentId, isEdit))
    }

    private fun showDeleteConfirm(selectedCount: Int) {
        // The count both picks the plural form and is formatted into the message.
        val message = resources.getQuantityString(R.plurals.library_tab_downloads_delete_ep_popup, selectedCount, selectedCount)
        PopupHelper.confirmDelete(childFragmentManager, message) {
            // Deletion happens only after confirmation. The result returns as UI_DATA_DELETED or
            // UI_DATA_DELETED_EMPTY_EPISODE.
            vm.sendIntent(MyTempDetailIntent.DeleteSelectedItem(contentId))
        }
    }

    override val trackPage: PageType
        get() = PageType.LIBRARY_DOWNLOAD_EPISODE

    override fun onTrackPageView(type: EventType) {
        CommonBiTracker.trackPageViewInner(trackPageId)
    }

    private fun trackItemEvent(eventType: EventType, item: MyPageEpisodeViewData, position: Int) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.itemId = item.contentId.toString()
            it.itemName = contentTitle
            // The adapter position is shifted down by one, so position 3 is reported as "2".
            it.itemSeq = (position - 1).toString()
            it.itemType = ItemType.TYPE_COMICS.value
            it.chapterId = item.episodeId.toString()
            it.chapterName = item.title
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the view so it is not held past it.
        adapter = null
    }

    private fun updateModeVisibility() {
        binding?.run {
            if (isEditMode) {
                editMode.visibility = View.VISIBLE
                normalMode.visibility = View.GONE
            } else {
                editMode.visibility = View.GONE
                normalMode.visibility = View.VISIBLE
            }
        }
    }

    private fun updateSelectionState(selectedEpisodeCount: Int) {
        binding?.run {
            deleteBtnTextView.setSelectedEpisodeCountDeleteButton(selectedEpisodeCount)
            // Checked when every listed episode is selected: 5 of 5 checks it, 4 of 5 unchecks it.
            // A null adapter yields null, which never equals the count, so the box is unchecked.
            checkAll.isChecked = adapter?.currentList?.size == selectedEpisodeCount
        }
    }

    fun render(viewState: MyTempDetailViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // A full reload after a mode change, so the panels are updated too.
            MyTempDetailViewState.UiState.UI_DATA_CHANGED -> {
                adapter?.submitList(viewState.data)
                updateSelectionState(viewState.selectedCount)
                updateModeVisibility()
            }

            // Only the selection changed, so the mode panels stay as they are.
            MyTempDetailViewState.UiState.UI_DATA_SELECTED -> {
                adapter?.submitList(viewState.data)
                updateSelectionState(viewState.selectedCount)
            }

            // Episodes remain. The parent must refresh later, and leaving edit mode reloads the
            // list.
            MyTempDetailViewState.UiState.UI_DATA_DELETED -> {
                adapter?.submitList(viewState.data)
                updateSelectionState(viewState.selectedCount)
                needRefresh = true
                setEditMode(false)
            }

            // No episodes remain. needRefresh is set before onEditComplete so the parent refresh
            // happens as the dialog closes.
            MyTempDetailViewState.UiState.UI_DATA_DELETED_EMPTY_EPISODE -> {
                adapter?.submitList(null)
                needRefresh = true
                onEditComplete()
                setEditMode(false)
            }

            MyTempDetailViewState.UiState.UI_SHOW_DELETE_POPUP -> {
                showDeleteConfirm(viewState.selectedCount)
            }
            else -> {}
        }
    }
}
