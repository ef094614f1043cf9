/*
 * A full-screen dialog that lets the user pick episodes of one comic and unlock them for good with
 * the tickets they hold. It reads the ticket count, content id and entry source from its arguments
 * and asks HomeWebtoonViewModel for the episode list. After that it forwards each user action
 * (item taps, check-all, the unlock button) to the view model as a HomeIntent. The view model
 * answers through viewState, and handleViewState sends each UiState to a method that refreshes the
 * list, the check-all box and the unlock button. While an unlock runs, a loading overlay takes the
 * taps and a main-thread Handler swaps two hint texts every three seconds. A successful unlock, or
 * an ErrorPopupEvent from RxBus, runs the dismiss callback, posts RefreshTicketCountEvent and
 * closes the dialog.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.widget.LoadingDrawable

import com.jalvania.kakaowebtoon.databinding.DialogTicketUnlockBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.smoothScrollToPositionAndTop
import com.obnevik.kakaowebtoon.app.popup.viewer.adapter.TickUnlockRvAdapter
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.tencent.podoteng.R

import app.event2.ErrorPopupEvent
import app.event2.RefreshTicketCountEvent
import app.event2.RxBus
import app.extensions.setVisibility
import listener.CheckedChangeListener
import listener.ItemClickListener
import app.di.config.HomeListItem
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.viewdata.UnLockViewData
import app.viewmodel2.getViewModel

/**
 * from: 0 充值完成解锁
 *       1 阅读器页面解锁
 * 更多页的“我的永久解锁”添加更多按钮解锁  2
 */
class TicketUnlockDialogFragment : BaseViewModelDialogFragment<HomeWebtoonViewData, HomeWebtoonViewModel, DialogTicketUnlockBinding>() {

    companion object {

        /**
         * Public so callers can use it as the fragment tag when they show this dialog.
         */
        const val TAG = "TicketUnlock"
        private const val KEY_POSSESSION = "P_POSSESSION"
        private const val KEY_CONTENT = "P_CONTENT"
        private const val KEY_FROM = "P_FROM"

        const val FROM_TICKET = 0
        const val FROM_VIEWER = 1
        const val FROM_ADD = 2

        /**
         * Ticket count, content id and source go into the arguments bundle, which is what onCreate
         * reads back. The callback is only assigned to a field and is not put in the bundle.
         */
        fun newInstance(possession: Int, contentId: String, from: Int = FROM_TICKET, dismissCallback: (() -> Unit)? = null): TicketUnlockDialogFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_POSSESSION, possession)
            bundle.putString(KEY_CONTENT, contentId)
            bundle.putInt(KEY_FROM, from)
            val fragment = TicketUnlockDialogFragment()
            fragment.arguments = bundle
            fragment.dismissCallback = dismissCallback
            return fragment
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_ticket_unlock
    }

    private var adapter: TickUnlockRvAdapter? = null
    /**
     * Ticket balance passed in by the caller; it is shown in the header and sent with the load
     * request.
     */
    private var possession: Int = 0

    /**
     * Entry source, one of the FROM_ constants; getReferPageId maps it to the refer page id used
     * for tracking.
     */
    private var from: Int = 0

    private var dismissCallback: (() -> Unit)? = null

    /**
     * Filled from the first episode item once the list arrives; until then the tracking events get
     * null.
     */
    private var comicsName: String? = null
    var contentId = ""

    //加载动画
    private val loadingDrawable by lazy {
        // Built lazily the first time setupRecyclerView attaches it to imgLoading; startLoading
        // and stopLoading only start and stop it.
        LoadingDrawable(DensityUtils.dpToPxFloat(6f), DensityUtils.dpToPxFloat(36f) / 2)
    }

    /**
     * Runs on the main looper so it can write to tvUnlock. Messages 0 and 1 reschedule each other
     * every 3000 ms, which makes the hint text keep switching until stopLoading or onDestroyView
     * removes them.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val hintText = "解锁章节数较多时，需要花费更多时间…"
                    binding?.tvUnlock?.text = hintText
                    sendEmptyMessageDelayed(1, 3000)
                }
                else -> {
                    val hintText = "正在加急解锁…"
                    binding?.tvUnlock?.text = hintText
                    sendEmptyMessageDelayed(0, 3000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the defaults stay: empty contentId, zero possession, and from
        // 0 (FROM_TICKET).
        arguments?.let {
            contentId = it.getString(KEY_CONTENT, "")
            possession = it.getInt(KEY_POSSESSION, 0)
            from = it.getInt(KEY_FROM, 0)
        }
        // Called in onCreate, before the dialog is built, so the full-screen style applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.dialogFullscreen
        )
    }

    override fun initViewModel(): HomeWebtoonViewModel {
        return getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before viewState is observed and the list is requested, so the adapter
        // exists when the first state arrives.
        binding?.let {
            setupRecyclerView(it)
            bindClickListeners(it)
            subscribeUnlockEvent(it) //监听错误弹框事件
        }

        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        requestEpisodes()
    }

    override fun onDestroyView() {
        // Stops the hint loop from writing to a binding that is being torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun subscribeUnlockEvent(binding: DialogTicketUnlockBinding) {
        // The subscription is added to mDisposable, so it lives as long as that container does.
        RxBus.receive(ErrorPopupEvent::class.java) {
            onUnlockEvent(it)
        }.addTo(mDisposable)
    }

    /**
     * Follows the same close path as a successful UI_UNLOCK_END: stop the overlay, notify the
     * caller, refresh the ticket count, then dismiss.
     */
    private fun onUnlockEvent(it: ErrorPopupEvent) {
        stopLoading()
        dismissCallback?.invoke()
        //发送刷新我的信息的消息
        RxBus.post(RefreshTicketCountEvent(contentId))
        dismiss()
    }

    private fun bindClickListeners(binding: DialogTicketUnlockBinding) {
        binding.btnTicketUnlock.setOnClickListener(UnlockButtonClickListener(true, this))
        binding.btnTicketUnlockClose.setOnClickListener(CloseButtonClickListener(true, this))
        // Setting isChecked in code (as updateUnlockButton does) also fires this listener. The
        // isPressed check means only a real tap sends CheckAll, so updates from state don't loop
        // back into the view model.
        binding.checkAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                vm.sendIntent(HomeIntent.CheckAll(isChecked))
            }
        }
        // A listener makes the overlay clickable, so taps on it stop there and don't reach the
        // list or buttons below.
        binding.fmRootLoading.setOnClickListener(LoadingClickListener(true))
    }

    private fun getReferPageId(): String? {
        // Any from value other than the three constants gives null, and the tracking events then
        // carry no refer page.
        return when (from) {
            FROM_TICKET -> {
                "purchase_ticket"
            }
            FROM_VIEWER -> {
                "viewer"
            }
            FROM_ADD -> {
                "my_comics_ticket_detail"
            }
            else -> null
        }
    }

    private fun setupRecyclerView(binding: DialogTicketUnlockBinding) {
        binding.rvTicketUnlock.apply {
            // The adapter is also kept in a field so the state handlers can submit lists and
            // refresh it without going through the RecyclerView.
            adapter = TickUnlockRvAdapter(itemClickListener).also {
                this@TicketUnlockDialogFragment.adapter = it
            }
            layoutManager = GridLayoutManager(
                context,
                context.resources.getInteger(R.integer.main_grid_list_column_count)
            )
            addItemDecoration(
                CommonGridItemDecoration(
                    bottomDivider = 148
                )
            )
        }
        // Shows the possession value from the arguments; nothing in this dialog updates it after a
        // selection or unlock.
        binding.tvTicketCount.text =
            getString(R.string.ticket_purchase_successful_balance_ticket, possession.toString())
        binding.imgLoading.setImageDrawable(loadingDrawable)
    }

    private fun requestEpisodes() {
        vm.sendIntent(HomeIntent.LoadTickedUnlock(contentId, possession))
    }

    private val itemClickListener = object : ItemClickListener {
        // Only the position goes to the view model; the checked state is toggled there and comes
        // back as UI_UNLOCK_CHANG_CHECKED.
        override fun onItemClick(position: Int, item: HomeListItem.EpisodeItem) {
            //设置勾选状态
            vm.sendIntent(HomeIntent.ChangUnLockChecked(position))
        }
    }

    private fun handleViewState(c: HomeWebtoonViewState?) {
        // A null state is ignored; UiState values with no branch fall into the empty else.
        c ?: return
        when (c.uiState) {
            HomeWebtoonViewState.UiState.UI_DATA_CHANGED_EPISODE_LIST -> {
                showEpisodeList(c.unLockViewData)
            }
            HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                ToastHelper.showAtMiddle(context, "永久券不足")
            }
            HomeWebtoonViewState.UiState.UI_UNLOCK_CHANG_CHECKED -> {
                updateCheckedEpisode(c.unLockViewData)
            }
            HomeWebtoonViewState.UiState.UI_UNLOCK_CHANG_ALL -> {
                showCheckAllResult(c.unLockViewData)
            }
            HomeWebtoonViewState.UiState.UI_UNLOCK_START -> {
                startLoading()
                // ticketNum is the number of selected episodes at the start of the unlock, e.g. 3
                // when three boxes are checked.
                BiTracker.track(EventType.TYPE_UNLOCK_CLICK, BiParams.obtain {
                    it.referPageId = getReferPageId()
                    it.pageId = PageType.UNLOCK_SELECTED_CHAPTER.id
                    it.pageName = PageType.UNLOCK_SELECTED_CHAPTER.text
                    it.comicsId = contentId
                    it.comicsName = this@TicketUnlockDialogFragment.comicsName
                    it.buttonId = ButtonType.BULK_UNLOCK.id
                    it.buttonName = ButtonType.BULK_UNLOCK.text
                    it.ticketNum = c.unLockViewData?.hasCheckedCount
                })
            }
            HomeWebtoonViewState.UiState.UI_UNLOCK_END -> {
                stopLoading() //停止加载动画
                // A null errorInfo means success. That path dismisses and returns, so the failure
                // toast below is shown only when errorInfo is set, using its message or a fixed
                // fallback.
                if (c.errorInfo == null) {
                    c.unLockViewData?.let {
                        ToastHelper.showAtMiddle(context, "已为您永久解锁 ${it.passEpisodeCount} 个章节")
                    }
                    dismissCallback?.invoke()
                    //发送刷新我的信息的消息
                    RxBus.post(RefreshTicketCountEvent(contentId))
                    dismiss()
                    return
                }
                ToastHelper.showAtMiddle(context, c.errorInfo?.errorMessage ?: "解锁失败,请稍后重试!")
            }
            else -> {
            }
        }
    }

    private fun startLoading() {
        val binding = binding ?: return
        binding.fmRootLoading.setVisibility(true)
        loadingDrawable.start()
        binding.tvUnlock.text = "解锁中…"
        // Sets the first hint after 3 s; the handler then keeps alternating the two hint texts.
        handler.sendEmptyMessageDelayed(0, 3000)
    }

    private fun stopLoading() {
        // Both message ids are removed whichever one is waiting, and this happens before the
        // binding check so the loop stops even when the view is gone.
        handler.removeMessages(0)
        handler.removeMessages(1)
        val binding = binding ?: return
        loadingDrawable.stop()
        binding.fmRootLoading.setVisibility(false)
    }

    private fun showEpisodeList(viewData: UnLockViewData?) {
        val binding = this.binding ?: return
        viewData ?: return
        adapter?.submitList(viewData.episodeList)
        // Scrolling is wrapped so an exception there is only printed and does not prevent the
        // button, toast and tracking updates below.
        try {
            // A position of -1 means no target episode, so the list stays where it is.
            if (viewData.position != -1) {
                binding.rvTicketUnlock.smoothScrollToPositionAndTop(viewData.position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateUnlockButton(viewData)
        ToastHelper.showAtMiddle(context, viewData.toastText)
        // If the list is empty or its first entry is not an EpisodeItem, the title becomes an
        // empty string.
        comicsName = (viewData.episodeList?.firstOrNull() as? HomeListItem.EpisodeItem)?.contentTitle
            ?: ""
        BiTracker.track(EventType.TYPE_UNLOCK_VIEW, BiParams.obtain {
            it.referPageId = getReferPageId()
            it.pageId = PageType.UNLOCK_SELECTED_CHAPTER.id
            it.pageName = PageType.UNLOCK_SELECTED_CHAPTER.text
            it.comicsId = contentId
            it.comicsName = this@TicketUnlockDialogFragment.comicsName
        })
    }

    private fun updateCheckedEpisode(viewData: UnLockViewData?) {
        val binding = binding ?: return
        viewData ?: return
        val count = viewData.episodeList?.size ?: 0
        // Skips -1 and positions past the end, e.g. position 5 with a list of 5 items.
        if (viewData.position == -1 || viewData.position >= count) {
            return
        }
        // RecyclerView returns null for a position that is not laid out, so an off-screen row is
        // not touched here and relies on being bound again from the list later.
        val holder = binding.rvTicketUnlock.findViewHolderForAdapterPosition(viewData.position)
        val checkedChangeListener = holder as? CheckedChangeListener               //条目勾选框发生更改是调用
        checkedChangeListener?.checkedChanged(viewData.episodeList?.get(viewData.position))
        updateUnlockButton(viewData)
    }

    private fun showCheckAllResult(viewData: UnLockViewData?) {
        val binding = binding ?: return
        viewData ?: return
        // Check-all can change every row, so the whole adapter is refreshed instead of single
        // holders.
        adapter?.notifyDataSetChanged()
        updateUnlockButton(viewData)
        // Reads the box after updateUnlockButton has set it from hasCheckedAll, so the toast
        // matches the resulting state, not the tap.
        if (binding.checkAll.isChecked) {
            ToastHelper.showAtMiddle(context, viewData.toastText)
        } else {
            ToastHelper.showAtMiddle(context, "已清除全部选中状态")
        }
    }

    private fun updateUnlockButton(viewData: UnLockViewData?) {
        if (viewData == null) {
            return
        }
        val binding = binding ?: return
        // With 0 selected the button is disabled; with 3 it is enabled and reads 批量解锁选中的3个章节.
        binding.btnTicketUnlock.isEnabled = viewData.hasCheckedCount > 0
        binding.btnTicketUnlock.text =
            "批量解锁选中的" + viewData.hasCheckedCount.toString() + "个章节"
        binding.checkAll.isChecked = viewData.hasCheckedAll()

    }

    class UnlockButtonClickListener(private val checkDoubleClick: Boolean, private val fragment: TicketUnlockDialogFragment) : View.OnClickListener {

        /**
         * When ClickGuard.checkDoubleClick2() returns true, the tap is dropped; otherwise
         * NewPassUnLock goes to the view model, which answers with UI_UNLOCK_START and later
         * UI_UNLOCK_END.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }
            fragment.vm.sendIntent(HomeIntent.NewPassUnLock(fragment.contentId))
        }
    }

    class CloseButtonClickListener(private val checkDoubleClick: Boolean, private val fragment: TicketUnlockDialogFragment) : View.OnClickListener {

        /**
         * Closes without running dismissCallback or posting a ticket refresh, unlike the unlock
         * and error paths.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }
            fragment.dismiss()
        }
    }

    //拦截加载遮罩上的点击
    class LoadingClickListener(private val checkDoubleClick: Boolean) : View.OnClickListener {

        /**
         * Nothing happens after the guard; the listener exists only to consume the tap.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
            }
        }
    }
}
