/*
 * Shows the contents kept for offline reading in a grid, and lets the user enter an edit mode to
 * select and delete items, or leave offline mode for the main screen. User actions and
 * DownloadCompleteEvent posts from RxBus become MyTempIntent values sent to the view model. The
 * view model's viewState comes back through handleUiState, which fills the adapter, switches the
 * mode panels, updates the delete count and opens popups. The editMode flag is shared by back
 * handling, item-click routing and every load intent. The network listener registered in onCreate
 * is removed in onDestroy, and a reconnect can offer the switch back to online mode.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemListener
import app.mypage.click.setSelectedContentCountDeleteButton
import com.jalvania.kakaowebtoon.databinding.MyTempOfflineActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelActivity
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.mypage.MyPageBottomAdapter
import com.obnevik.kakaowebtoon.app.mypage.MyPageGridLayoutRecyclerView
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewState.MyTempUiState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor.NetworkListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.event2.DownloadCompleteEvent
import app.event2.RxBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.ActivityTransitionHelper
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempIntent

/**
 * Acts as the refresh target for LoadMoreRefreshable and as a NetworkMonitor listener, so both
 * RxBus events and connectivity changes reach it through refresh and onNetworkChanged.
 */
class MyTempOfflineActivity :
    BaseViewModelActivity<MyPageViewData, MyTempViewModel, MyTempOfflineActivityBinding>(),
    LoadMoreRefreshable,
    NetworkListener {

    /**
     * Written into the saved-state bundle under SAVED_STATE_DATA_LOADED in onSaveInstanceState.
     */
    private var dataLoaded = false

    /**
     * Created once in onCreate and set to null in onDestroy, so every later use goes through a
     * safe call.
     */
    private var adapter: MyTempOfflineAdapter? = null
    private val pref: CommonPref by inject()

    /**
     * Changed only by setEditMode and by updateEmptyState when an edit session runs out of items;
     * it is also passed into each LoadIntent.
     */
    private var editMode = false

    /**
     * Overwritten in onCreate with the column-count resource; the loading view draws one line
     * fewer than this, e.g. 3 columns give 2 vertical lines.
     */
    private var gridColSize = 3

    override fun onBackPressed() {
        // In edit mode, Back leaves edit mode and reloads instead of closing the screen.
        if (editMode) {
            setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed first so a DownloadCompleteEvent posted while the screen is being built still
        // triggers a reload.
        observeRefreshEvent()

        binding.vm = viewModel

        gridColSize = resources.getInteger(R.integer.main_grid_list_column_count)

        binding.myPageRecyclerView.also {
            it.setHasFixedSize(true)
            val columnCount = it.resources.getInteger(R.integer.main_grid_list_column_count)
            val gridLayoutManager =
                GridLayoutManager(it.context, columnCount)
            it.layoutManager = gridLayoutManager

            // The centering padding is only needed where the list can be wider than the max_width
            // dimension.
            if (ClickGuard.isTablet(it.context) || ClickGuard.isLandscape(it.context)) {
                it.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutPaddingListener(it, columnCount)
                )
            }

            if (adapter == null) {
                adapter =
                    MyTempOfflineAdapter().apply {
                        // Defers restoring the saved scroll position until the adapter has items,
                        // so a restore is not lost on the still-empty list.
                        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }
            }

            // The content adapter comes first and the bottom adapter is appended after the grid
            // items.
            it.adapter = ConcatAdapter(
                adapter,
                MyPageBottomAdapter(110)
            )

            // Without an item animator, each submitList swaps item views without change
            // animations, including selection updates.
            it.itemAnimator = null
            it.addItemDecoration(CommonGridItemDecoration())
        }
        NetworkMonitor.getInstance()
            .addNetworkListener(this@MyTempOfflineActivity)

        binding.backgroundLoadingView.also {
            it.setHeaderHeightPx(it.resources.getDimensionPixelSize(R.dimen.main_header_height).toFloat())
            it.setVerticalLineCount(gridColSize - 1)
            it.setLoopType(true)
        }

        // Sets the normal-mode panel visible before any state arrives, because editMode starts
        // false.
        updateModeViews()

        viewModel.viewState.observe(this@MyTempOfflineActivity) {
            handleUiState(it)
        }

        setupClickListeners()

        // Starts the first load with refresh set to true.
        refresh()
    }

    private fun setupClickListeners() {
        binding.onlineBtnTextView.setOnClickListener(ActivityClickListener(true))
        binding.editImageButton.setOnClickListener(EditClickListener(true))
        binding.closeEditImageButton.setOnClickListener(CloseEditClickListener(true))
        binding.deleteBtnTextView.setOnClickListener(DeleteClickListener(true))

        // In edit mode an image tap sends EditContentIntent to change the selection, and the view
        // model answers with UI_DATA_SELECTED; outside edit mode it asks for details.
        adapter?.clickHolder = (object : MyPageItemListener {
            override fun onContentImageClick(data: MyPageViewData, position: Int) {
                if (editMode) {
                    viewModel.sendIntent(MyTempIntent.EditContentIntent(data))
                } else {
                    viewModel.sendIntent(MyTempIntent.DetailOpenIntent(data))
                }
            }

            // A title tap asks for details even in edit mode.
            override fun onContentTitleClick(data: MyPageViewData, position: Int) {
                viewModel.sendIntent(MyTempIntent.DetailOpenIntent(data))
            }

            override fun onMoreClick(data: MyPageMoreViewData, position: Int) {
            }
        })
    }

    /**
     * All four listeners are built with guardClick set to true, so the action runs only when
     * ClickGuard.checkDoubleClick2() returns false.
     */
    private inner class ActivityClickListener(
        private val guardClick: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Offers the online-mode popup only when connected; otherwise a centered toast
                    // with the offline network message is shown.
                    if (NetworkMonitor.getInstance().isConnected) {
                        showOnlineModeConfirm()
                    } else {
                        val errorMsg: String = resources.getString(R.string.offline_download_network_toast)
                        ToastHelper.showAtMiddle(this@MyTempOfflineActivity, errorMsg)
                    }
                }
            } else {
                if (NetworkMonitor.getInstance().isConnected) {
                    showOnlineModeConfirm()
                } else {
                    val errorMsg: String = resources.getString(R.string.offline_download_network_toast)
                    ToastHelper.showAtMiddle(this@MyTempOfflineActivity, errorMsg)
                }
            }


            // The click is tracked whether or not the guard let the action run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private inner class EditClickListener(
        private val guardClick: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    setEditMode(true)
                }
            } else {
                setEditMode(true)
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private inner class CloseEditClickListener(
        private val guardClick: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    setEditMode(false)
                }
            } else {
                setEditMode(false)
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private inner class DeleteClickListener(
        private val guardClick: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Does not delete anything itself; the view model replies with
                    // UI_SHOW_DELETE_POPUP, and the deletion runs only after confirmation.
                    viewModel.sendIntent(MyTempIntent.DeleteAllIntent)
                }
            } else {
                viewModel.sendIntent(MyTempIntent.DeleteAllIntent)
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference, and the network listener is removed so the monitor no
        // longer calls back into this destroyed activity.
        adapter = null
        NetworkMonitor.getInstance()
            .removeNetworkListener(this@MyTempOfflineActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun refresh() {
        sendLoadIntent(editMode, true)
    }

    /**
     * Does nothing, so the list is only reloaded through refresh and setEditMode.
     */
    override fun loadMore() {
    }

    override fun getLayoutResId(): Int = R.layout.my_temp_offline_activity

    override fun initViewModel(): MyTempViewModel = getViewModel()

    /**
     * Used for both UI_DATA_CHANGED and UI_DATA_DELETED: it fills the list, then the mode panels,
     * the delete count and the empty state, in that order.
     */
    private fun renderState(state: MyTempViewState) {
        adapter?.submitList(state.data)
        updateModeViews()
        updateDeleteButtonCount(state.selectedCount)
        updateEmptyState(state.data)
    }

    /**
     * In normal mode an empty or null list shows the empty text and hides the edit button. In edit
     * mode the edit button stays hidden, and once the list is empty (for example after deleting
     * the last item) editMode is cleared locally and the normal panel is shown again, without
     * sending a new load.
     */
    private fun updateEmptyState(data: List<MyPageViewData>?) {
        if (!editMode) {
            if (data.isNullOrEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
                binding.editImageButton.visibility = View.GONE
            } else {
                binding.emptyTextView.visibility = View.GONE
                binding.editImageButton.visibility = View.VISIBLE
            }
        } else {
            binding.editImageButton.visibility = View.GONE

            if (data.isNullOrEmpty()) {
                editMode = false
                updateModeViews()
            }
        }
    }

    /**
     * The refresh flag is true from refresh and false from setEditMode, which reloads the same
     * data in the new mode.
     */
    private fun sendLoadIntent(editMode: Boolean, refresh: Boolean) {
        viewModel.sendIntent(MyTempIntent.LoadIntent(editMode, refresh))
    }

    private fun handleUiState(state: MyTempViewState?) {
        // A null emission from the LiveData is ignored.
        if (state == null) return

        when (state.uiState) {
            MyTempUiState.UI_DATA_CHANGED -> {
                renderState(state)
            }

            MyTempUiState.UI_NEED_LOGIN -> {
                // Only hides the list; nothing else on the screen changes for this state.
                binding.myPageRecyclerView.visibility = View.GONE
            }

            MyTempUiState.UI_SHOW_DELETE_POPUP -> {
                showDeleteConfirm(state.selectedCount)
            }

            MyTempUiState.UI_DATA_DELETED -> {
                renderState(state)
                // Posting this event also reaches this activity's own subscription, so a deletion
                // is followed by a refresh with the current editMode.
                RxBus.post(DownloadCompleteEvent())
            }

            // A selection change only resubmits the list and the delete count; the mode panels and
            // the empty state are left as they are.
            MyTempUiState.UI_DATA_SELECTED -> {
                adapter?.submitList(state.data)
                updateDeleteButtonCount(state.selectedCount)
            }

            MyTempUiState.UI_DATA_DETAIL_LIST_OPEN -> {
                // Only the first item of the list is used; a null list, or a first item that is
                // not a MyPageContentViewData, opens nothing.
                val datas = state.data ?: return
                val content = datas.firstOrNull() as? MyPageContentViewData ?: return
                val dialogFragment = MyTempDetailDialogFragment.newInstance(content.contentId, content.title)
                dialogFragment.show(supportFragmentManager, "MyTempDetailDialogFragment")
            }

            else -> {
            }
        }
    }

    // 새로고침 이벤트를 구독해 데이터를 재조회한다
    private fun observeRefreshEvent() {
        // The subscription is added to disposables, so it ends together with the other disposables
        // held by the base activity.
        RxBus.receive(DownloadCompleteEvent::class.java) { onRefreshEvent(it) }.addTo(disposables)
    }

    private fun onRefreshEvent(event: DownloadCompleteEvent) {
        refresh()
    }

    /**
     * The flag is set before the load intent, so the reply is rendered by updateModeViews and
     * updateEmptyState against the new mode.
     */
    private fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        sendLoadIntent(isEdit, false)
    }

    private fun showDeleteConfirm(selectedCount: Int) {
        // selectedCount picks the plural form and also fills the format argument; for example, 3
        // selected items produce the "other" form with 3 in the text.
        val message = resources.getQuantityString(
            R.plurals.library_tab_downloads_delete_popup,
            selectedCount,
            selectedCount
        )
        PopupHelper.confirmDelete(
            supportFragmentManager,
            message
        ) {
            // The deletion is requested only from the popup's confirm callback.
            viewModel.sendIntent(MyTempIntent.DeleteConfirmIntent)
        }
    }

    /**
     * While true, connectivity changes do not open another online-mode popup; it is set each time
     * showOnlineModeConfirm runs.
     */
    private var isOnlineModePopupVisible = false

    override fun onNetworkTypeChanged(isWifi: Boolean) {
    }

    // 디바이스 네트워크 상태 변화를 수신해 온라인 복귀 의향 유도 팝업을 띄운다
    override fun onNetworkChanged(connected: Boolean) {
        if (connected && !isOnlineModePopupVisible) {
            showOnlineModeConfirm()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    private fun showOnlineModeConfirm() {
        // Set before the popup is shown, so a network callback arriving meanwhile cannot stack a
        // second popup.
        isOnlineModePopupVisible = true
        PopupHelper.confirmOnlineMode(
            supportFragmentManager
        ) {
            // The offline preference is cleared only when the user confirms, before the main
            // screen starts.
            pref.isOffline = false

            val launchIntent = MainActivity.newIntent(this@MyTempOfflineActivity)
            launchIntent.component = ComponentName(
                this@MyTempOfflineActivity,
                MainActivity::class.java
            )
            // CLEAR_TASK together with NEW_TASK starts the main screen in a fresh task, which
            // removes this offline screen from the back stack.
            launchIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            launchIntent.putExtra("EXTRA_IS_PLAY_INTRO", true)
            launchIntent.putExtra("EXTRA_FROM", 1)
            ActivityTransitionHelper.startActivity(this@MyTempOfflineActivity, launchIntent)

            // Also finishes this activity explicitly once the transition has been started.
            finish()
        }
    }

    private fun updateModeViews() {
        if (editMode) {
            binding.editMode.visibility = View.VISIBLE
            binding.normalMode.visibility = View.GONE
        } else {
            binding.editMode.visibility = View.GONE
            binding.normalMode.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the count to setSelectedContentCountDeleteButton on the delete button.
     */
    private fun updateDeleteButtonCount(selectedCount: Int) {
        binding.deleteBtnTextView.setSelectedContentCountDeleteButton(selectedCount)
    }

    private class GlobalLayoutPaddingListener(
        private val recyclerView: View,
        private val spanCount: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs on each layout pass until the view has a non-zero measured size; it then removes
         * itself, so the padding is applied once.
         */
        override fun onGlobalLayout() {
            if (recyclerView.measuredWidth > 0 &&
                recyclerView.measuredHeight > 0
            ) {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val myPageRecyclerView: MyPageGridLayoutRecyclerView =
                    (recyclerView as MyPageGridLayoutRecyclerView)
                val maxWidth =
                    myPageRecyclerView.resources
                        .getDimensionPixelSize(R.dimen.max_width)
                // Equal side padding centers the grid in a max_width area, less a 2dp gap for each
                // space between columns. For example, a width of 1600px, a max_width of 1200px, 3
                // columns and 2dp = 4px give (1600 - 1200 - 2 × 4) / 2 = 196px on each side.
                if (myPageRecyclerView.width > maxWidth) {
                    val dpToPx = DensityUtils.dpToPx(2.0f)
                    val padding =
                        (myPageRecyclerView.width - maxWidth - (spanCount - 1) * dpToPx) / 2
                    myPageRecyclerView.setPadding(padding, 0, padding, 0)
                }
            }
        }
    }

    companion object {
        const val TAG = "MyTempOfflineActivity"
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun startActivity(fragment: Fragment?) {
            // Returns without launching when the fragment is null or not attached to an activity.
            val host: FragmentActivity = fragment?.activity ?: return
            val intent = Intent(host, MyTempOfflineActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(host, intent)
        }
    }
}
