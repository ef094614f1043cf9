/*
 * Shows one content's saved episodes in a grid, with an edit mode for selecting and deleting them.
 * The content id and title come from the launch intent. onCreate wires the buttons and the list,
 * observes the view model through render, and only then asks for the first load. User actions are
 * sent to the view model as MyTempDetailIntent messages, and render applies each returned state to
 * the adapter, the delete button and the mode views. isEditMode is held locally and decides how
 * clicks and back presses behave.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.MyTempOnPushActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelActivity
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.mypage.MyPageBottomAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageHeaderAdapter
import app.mypage.MyPageViewData
import app.mypage.click.ContentClickListener
import app.mypage.click.setSelectedContentCountDeleteButton
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.ActivityTransitionHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 *  푸시로 진입하는 임시저장함 화면
 */

class MyTempOnPushActivity : BaseViewModelActivity<MyPageViewData, MyTempDetailViewModel, MyTempOnPushActivityBinding>(), LoadMoreRefreshable,
    NetworkMonitor.NetworkListener {

    companion object {
        const val TAG = "MyTempOnPushActivity"
        fun newInstance() = MyTempOnPushActivity()
        const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        const val KEY_CONTENT_TITLE = "KEY_CONTENT_TITLE"

        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
    }

    /**
     * Stays 0 if the launch intent has no id extra, and is sent with every intent to the view
     * model.
     */
    private var contentId: Long = 0L

    private var contentTitle: String = ""

    private var adapter: MyTempDetailAdapter? = null

    /**
     * Changed only through setEditMode, but the mode views switch only when render gets
     * UI_DATA_CHANGED, so the flag can briefly run ahead of the screen.
     */
    private var isEditMode = false

    /**
     * Replaced from resources in onCreate before setupRecyclerView reads it; the span lookup and
     * the centering listener read it later as well.
     */
    var spanCount = 3

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun loadMore() {
    }

    override fun refresh() {
    }

    override fun initViewModel(): MyTempDetailViewModel = getViewModel()

    /**
     * In edit mode a tap asks the view model to toggle selection. Otherwise only episode items
     * open the viewer, and taps on other item types do nothing.
     */
    private val itemClickListener: ContentClickListener = object : ContentClickListener {
        override fun onClick(items: MyPageViewData, position: Int) {
            if (isEditMode) {
                vm.sendIntent(MyTempDetailIntent.Select(items, contentId))
            } else {
                if (items is MyPageEpisodeViewData) {
                    ViewerActivity.startActivity(this@MyTempOnPushActivity, items.episodeId.toString(), contentId)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.my_temp_on_push_activity

    private fun setupRecyclerView() {
        val binding = binding ?: return
        with(binding.mainRecyclerView) {
            setHasFixedSize(true)

            val gridLayoutMgt = GridLayoutManager(context, spanCount)
            // Position 0 (header) and the last position (footer) span the full row, and so does
            // every item while the inner list is empty. For example, with spanCount 3 and 5
            // episodes the concat adapter has 7 items: positions 0 and 6 take 3 spans, and 1 to 5
            // take 1 each.
            gridLayoutMgt.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = this@MyTempOnPushActivity.adapter
                    return if (position == 0 || adapter?.itemCount == 0 || position + 1 == (this@with).adapter?.itemCount) {
                        spanCount
                    } else {
                        1
                    }
                }
            }

            layoutManager = gridLayoutMgt

            // Side padding for centering is added only on tablets or in landscape.
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                viewTreeObserver.addOnGlobalLayoutListener(RecyclerCenterLayoutListener(this, this@MyTempOnPushActivity))
            }

            // Creates the adapter only if none exists, so a second setup call keeps the same list
            // adapter.
            if (null == this@MyTempOnPushActivity.adapter) {
                this@MyTempOnPushActivity.adapter = MyTempDetailAdapter(itemClickListener)
                // Restored scroll position is held back until the list has items, so it is not
                // lost on an empty first frame.
                this@MyTempOnPushActivity.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

            // The header, list and footer order must match the span lookup, which treats the first
            // and last positions as full-width.
            adapter = ConcatAdapter(
                MyPageHeaderAdapter(46),
                this@MyTempOnPushActivity.adapter!!,
                MyPageBottomAdapter(106)
            )
        }
    }

    /**
     * The popup text uses the plural form for the selected count. Confirming deletes whatever the
     * view model has marked selected for this content.
     */
    private fun showDeleteConfirmPopup(selectedSize : Int) {
        PopupHelper.confirmDelete(supportFragmentManager,
            resources.getQuantityString(R.plurals.library_tab_downloads_delete_ep_popup, selectedSize , selectedSize))  {
            vm.sendIntent(MyTempDetailIntent.DeleteSelectedItem(contentId))
        }
    }

    private fun setupClickListeners() {
        val binding = binding ?: return

        binding.titleTextView.text = contentTitle

        binding.closeImageButton.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.editImageButton.setOnClickListener {
            setEditMode(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.closeEditImageButton.setOnClickListener {
            setEditMode(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.deleteBtnTextView.setOnClickListener {
            // The popup is not opened here: the view model answers with UI_SHOW_DELETE_POPUP,
            // which carries the count.
            vm.sendIntent(MyTempDetailIntent.ShowDeletePopup(contentId))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Sets the starting mode views; isEditMode is false at creation.
        updateEditModeVisibility()
    }



    private fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        // Reloading with the edit flag lets the view model rebuild the list, and render then
        // switches the views.
        vm.sendIntent(MyTempDetailIntent.LoadData(contentId, editMode))
    }

    private fun updateEditModeVisibility() {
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

    private fun updateDeleteButton(selectedCount: Int) {
        binding?.run {
            deleteBtnTextView.setSelectedContentCountDeleteButton(selectedCount)
        }
    }

    override fun onNetworkChanged(connected: Boolean) {
    }

    override fun onNetworkTypeChanged(wifi: Boolean) {
    }

    /**
     * Back first leaves edit mode. If this activity is alone in its task, it starts MainActivity
     * in a fresh task with the intro extra and finishes, instead of closing the app.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            setEditMode(false)
        } else {
            if (isTaskRoot) {
                val intent = MainActivity.newIntent(this)
                intent.setComponent(ComponentName(this, MainActivity::class.java))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("EXTRA_IS_PLAY_INTRO", true)
                ActivityTransitionHelper.startActivity(this, intent)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            contentId = getLongExtra(KEY_CONTENT_ID, 0L)
            contentTitle = getStringExtra(KEY_CONTENT_TITLE) ?: ""
        }

        // Must run before setupRecyclerView, because the GridLayoutManager takes spanCount when it
        // is built.
        spanCount = resources.getInteger(R.integer.home_grid_list_column_count)

        setupClickListeners()
        setupRecyclerView()

        // The observer is registered before the first LoadData, so the first state is rendered.
        vm.viewState.observe(this, ::render)

        vm.sendIntent(MyTempDetailIntent.LoadData(contentId))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference; setupRecyclerView would create a new one.
        adapter = null
    }

    class RecyclerCenterLayoutListener(
        private val view: View,
        private val activity: MyTempOnPushActivity
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Waits until the view has a size, then removes itself so it runs only once. If the view
         * is wider than max_width, it pads both sides equally. For example, width 2000, maxWidth
         * 1200, dp2 4 and spanCount 3 give (2000 - 1200 - 8) / 2 = 396 px per side.
         */
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                val observer = view.viewTreeObserver
                observer.removeOnGlobalLayoutListener(this)

                val recyclerView = view as RecyclerView
                val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
                val parentWidth = recyclerView.width
                if (parentWidth <= maxWidth) return
                val dp2 = DensityUtils.dpToPx(2f)
                val padding = (parentWidth - maxWidth - dp2 * (activity.spanCount - 1)) / 2
                recyclerView.setPadding(padding, 0, padding, 0)
            }
        }
    }


    /**
     * A null state is ignored. Selection and deletion states refresh the list and the delete count
     * but leave the mode views as they are. Deleting the last episode clears the list and closes
     * the screen. Any other state does nothing.
     */
    fun render(state: MyTempDetailViewState?) {
        state ?: return

        when (state.uiState) {
            MyTempDetailViewState.UiState.UI_DATA_CHANGED -> {
                adapter?.submitList(state.data)
                updateDeleteButton(state.selectedCount)
                updateEditModeVisibility()
            }
            MyTempDetailViewState.UiState.UI_DATA_SELECTED -> {
                adapter?.submitList(state.data)
                updateDeleteButton(state.selectedCount)
            }
            MyTempDetailViewState.UiState.UI_DATA_DELETED -> {
                adapter?.submitList(state.data)
                updateDeleteButton(state.selectedCount)
            }
            MyTempDetailViewState.UiState.UI_DATA_DELETED_EMPTY_EPISODE -> {
                adapter?.submitList(null)
                finish()
            }
            MyTempDetailViewState.UiState.UI_SHOW_DELETE_POPUP -> {
                showDeleteConfirmPopup(state.selectedCount)
            }
            else -> {}
        }
    }
}
