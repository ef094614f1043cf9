/*
 * Shows a bottom-anchored payment dialog for one episode: a ViewPager with ticket, cash and event
 * pages, or only the cash page when the position argument is 1. It is fed by
 * TicketPurchaseViewModel. newInstance puts the IDs into the arguments and puts the callbacks and
 * popupData straight on the instance, so these live only on that object. onCreate reads the
 * arguments back. onViewCreated wires the views, observes the view state and sends the first
 * LoadViewerTicket. The child pages read the cached ViewerTicketViewData through the ViewerView
 * getters and call back through the go/on methods, which switch pages, reload, or dismiss and
 * forward results. The loading overlay and its single drawable are shared by showLoading,
 * hideLoading, onPause and onResume.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import androidx.widget.LoadingDrawable
import app.extensions.getSupportFragmentManager
import app.extensions.ViewUtils
import app.common.model.TicketSource
import app.event2.ErrorPopupEvent
import app.event2.RxBus
import app.event2.TicketReceivedEvent
import app.event2.ViewerTicketRefresh
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.ViewerTicketCashDialogBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.adapter.ViewerVpAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseResponseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.ViewerTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseAction
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewState
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R

/**
 * The ViewerView overrides below are the contract the pager's child pages use to read data and
 * report results.
 */
class ViewerTicketCashDialogFragment : BaseViewModelDialogFragment<TicketPurchaseViewData, TicketPurchaseViewModel, ViewerTicketCashDialogBinding>(), ViewerView {
    companion object {
        const val TAG = "ViewerTicketCashDialogFragment"

        /**
         * position 1 builds a pager with only the cash page, and any other value builds all three
         * pages. fromPage may be null and is read back as null.
         */
        fun newInstance(
            contentId: String,
            episodeId: Long,
            fromPage: String? = null,
            onTicketPurchased: ((TicketPurchaseResponseViewData?, TicketPurchaseContentViewData?) -> Unit)? = null,
            onCashAdded: ((cashAmount: Long, balance: Long) -> Unit)? = null,
            onTicketReceivedCallback: ((ticketType: TicketSource) -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
            position: Int = 0,
            popupData: ViewerPopupViewData? = null,
            popupClickCallback: ((data: ViewerPopupViewData, clickType: Int) -> Unit)? = null
        ): ViewerTicketCashDialogFragment {
            val fragment = ViewerTicketCashDialogFragment()
            fragment.onTicketPurchased = onTicketPurchased
            fragment.onCashAdded = onCashAdded
            fragment.onTicketReceivedCallback = onTicketReceivedCallback
            fragment.onDismissCallback = onDismissCallback
            val bundle = Bundle()
            bundle.putString("P_CONTENT_ID", contentId)
            bundle.putLong("P_EPISODE_ID", episodeId)
            bundle.putInt("P_POSITION", position)
            bundle.putString("P_FROM_PAGE", fromPage) // from_page 전달
            fragment.arguments = bundle
            fragment.popupData = popupData
            fragment.popupClickCallback = popupClickCallback
            return fragment
        }
    }

    /**
     * Not used here except to be handed on through providerViewerData.
     */
    private var episodeId: Long = 0
    /**
     * A mode flag from the arguments, not the pager's current index: 1 means cash-only mode.
     */
    private var position: Int = 0
    /**
     * Set by goViewerCashFragment and read back by the cash page through getCashSpread; it stays 0
     * until that call.
     */
    private var cashSpread: Long = 0
    /**
     * The last loaded data. It is null until the first UI_DATA_CHANGED or UI_DATA_REFRESH_OK, and
     * until then every data getter returns null.
     */
    private var ticketViewData: ViewerTicketViewData? = null
    private var pagerAdapter: ViewerVpAdapter? = null
    private var fromPage: String? = null
    private var onTicketPurchased: ((TicketPurchaseResponseViewData?, TicketPurchaseContentViewData?) -> Unit)? = null
    private var onCashAdded: ((Long, Long) -> Unit)? = null
    private var onTicketReceivedCallback: ((TicketSource) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var popupData: ViewerPopupViewData? = null
    private var popupClickCallback: ((ViewerPopupViewData, Int /*4：详情*/) -> Unit)? = null

    /**
     * Created on first use and then reused, so start and stop in the lifecycle methods always act
     * on the same animation; its sizes are given in dp and converted to pixels.
     */
    private val loadingDrawableLazy =
        lazy { LoadingDrawable(DensityUtils.dpToPxFloat(6F), DensityUtils.dpToPxFloat(36f) / 2) }

    /**
     * Empty until onCreate reads P_CONTENT_ID, so anything that uses it must run after onCreate.
     */
    private var contentId = ""

    /**
     * Any ErrorPopupEvent on the bus hides the overlay; the subscription is added to mDisposable,
     * so it ends when that disposable is cleared.
     */
    private fun subscribeHideLoading() {
        RxBus.receive(ErrorPopupEvent::class.java) {
            onHideLoadingEvent(it)
        }.addTo(mDisposable)
    }

    /**
     * Does nothing if the binding is not yet available.
     */
    private fun initView() {
        binding?.apply {
            imgLoading.setImageDrawable(getLoadingDrawable())
            refreshViewerDetail()
        } ?: return
    }

    private fun onHideLoadingEvent(event: ErrorPopupEvent) {
        hideLoading()
    }

    private fun getLoadingDrawable(): LoadingDrawable {
        return loadingDrawableLazy.value
    }


    /**
     * Runs from onStart, so gravity, animation and a full-width, wrap-height size are applied
     * again each time the dialog starts.
     */
    private fun applyDialogWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnim)
            val params = attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        // Also set in onCreate; with this set, back and outside taps do not close the dialog, so
        // only the right button and the success paths dismiss it.
        this.isCancelable = false
    }

    private fun setupListeners() {
        binding?.apply {
            imgViewerTicketLeft.setOnClickListener {
                // Goes back only when not already on page 0; the button is also hidden on page 0.
                if (!ClickGuard.checkDoubleClick2() && viewPagerTicket.currentItem != 0) {
                    goViewerTicketFragment()
                }
            }
            // dismissAllowingStateLoss does not throw if state was already saved; the caller is
            // told after the dismiss.
            imgViewerTicketRight.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    this@ViewerTicketCashDialogFragment.dismissAllowingStateLoss()
                    onDismissCallback?.invoke()
                }
            }
            viewPagerTicket.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // refreshViewerDetail checks the class field position (the mode), not this page
                // index, so the detail strip is recomputed but does not depend on which page is
                // shown.
                override fun onPageSelected(position: Int) {
                    imgViewerTicketLeft.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                    refreshViewerDetail()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } ?: return
    }

    /**
     * Runs on every onResume; it is skipped when no pay data is stored or the fragment has no
     * activity.
     */
    private fun initMidasPay() {
        val midasData = MidasPayData.getData()
        activity?.let { activity ->
            if (midasData != null) {
                MidasPayManager.instances.init(activity, midasData)
            }
        }
    }

    /**
     * 更新DO币充值 弹窗内容
     **/
    fun refreshViewerDetail() {
        // A local copy gives a stable non-null value for the smart cast and for the click lambda
        // below.
        val popupData = this.popupData
        val binding = this.binding ?: return
        var from: EntryPoint? = null
        // The entry point comes from the host activity's intent; a missing value or one that is
        // not an EntryPoint leaves from as null.
        activity?.intent?.extras?.getSerializable("KEY_EPISODE_FROM")
            ?.let { fromPoint ->
                from = fromPoint as? EntryPoint
            }
        //弹窗内容不为空且 position 为 0
        if (popupData != null && position == 0) {
            //来源未知或来自首页-'书库'、首页-'继续追漫'时不展示外露内容
            if (from != null && from != EntryPoint.FROM_HOME_EPISODE_LIST && from != EntryPoint.FROM_HOME_CONTINUE) {

                // Shown only when the source is known and is neither home source; for example, a
                // null from or FROM_HOME_CONTINUE hides the strip.
                ViewUtils.setVisibility(binding.linearViewerDetail, true)
            } else {
                ViewUtils.setVisibility(binding.linearViewerDetail, false)
            }
            //本作品外露图片
            ImageLoader.getInstance().loadImageIntoImageView(popupData.shareImageUrl,binding.imgViewer, ImageLoader.ImageFormat.WEBP)
            //本作品名
            binding.tvViewerTitle.text = popupData.contentTitle
            //外露点击回调
            binding.linearViewerDetail.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // 4 is the click type passed for a tap on the detail strip.
                    popupClickCallback?.invoke(popupData, 4)
                }
            }
            //外露背景色
            binding.linearViewerDetail.setBackgroundColor(popupData.contentBackgroundColor)
            // The hint row is decided by popupData alone, whatever the entry point.
            if (popupData.canShowExcludedEpisodeHint()){
                ViewUtils.setVisibility(binding.linearDialogViewerHint,true)
                binding.tvDialogViewerHint.text = popupData.hintText
            }else{
                ViewUtils.setVisibility(binding.linearDialogViewerHint,false)
            }
        } else {
            //弹窗内容为空或 position 非 0
            ViewUtils.setVisibility(binding.linearViewerDetail, false)
        }
    }

    /**
     * A null state or any other ui state falls to the empty else branch.
     */
    private fun handleViewState(viewState: TicketPurchaseViewState?) {
        when(viewState?.uiState){
            TicketPurchaseViewState.UiState.UI_DATA_CHANGED -> {
                ticketViewData = viewState.viewerTicketViewData
                // Cash-only mode: the pager holds just the cash page at index 0, and the secondary
                // title is hidden.
                if (position == 1) {
                    binding?.tvViewerTitle1?.let { ViewUtils.setVisibility(it, false) }
                    binding?.viewPagerTicket?.apply {
                        // Each UI_DATA_CHANGED builds a new adapter and fragment list, replacing
                        // the earlier pager contents.
                        pagerAdapter = ViewerVpAdapter(childFragmentManager)
                        val fragmentList = mutableListOf<BaseViewModelFragment<*, *, *>>()
                        fragmentList.add(ViewerCashFragment.newInstance(contentId,fromPage))
                        pagerAdapter?.upFragment(fragmentList)
                        adapter = pagerAdapter
                        // The cap is three quarters of the screen height minus 54dp. For example,
                        // with a 2400px screen at density 3: 2400 / 4 * 3 = 1800, and 1800 - 162 =
                        // 1638px. Integer division runs first, so 2401px gives the same result.
                        setMaxHeight(CommonUtil.getScreenHeight(context) / 4 * 3 - DensityUtils.dpToPx(54))
                        // A limit of 2 keeps all three pages alive from any page, so switching
                        // pages does not recreate them.
                        offscreenPageLimit = 2
                    } ?: return
                } else {
                    binding?.viewPagerTicket?.apply {
                        pagerAdapter = ViewerVpAdapter(childFragmentManager)
                        val fragmentList = mutableListOf<BaseViewModelFragment<*, *, *>>()
                        // This order fixes the indexes used by the go methods: 0 is tickets, 1 is
                        // cash, 2 is events.
                        fragmentList.add(ViewerTicketFragment.newInstance())
                        fragmentList.add(ViewerCashFragment.newInstance(contentId,fromPage))
                        fragmentList.add(ViewerEventFragment.newInstance())
                        pagerAdapter?.upFragment(fragmentList)
                        adapter = pagerAdapter
                        setMaxHeight(CommonUtil.getScreenHeight(context) / 4 * 3 - DensityUtils.dpToPx(54))
                        offscreenPageLimit = 2
                    } ?: return
                }
            }
            // Keeps the existing adapter; the bus event tells the pages to re-read the updated
            // data through the getters.
            TicketPurchaseViewState.UiState.UI_DATA_REFRESH_OK -> {
                ticketViewData = viewState.viewerTicketViewData
                RxBus.post(ViewerTicketRefresh(0))
            }
            TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING -> {
                showLoading()
            }
            TicketPurchaseViewState.UiState.UI_DATA_HIDE_LOADING -> {
                hideLoading()
            }
            else -> {

            }
        }
    }

    /**
     * The arguments are read here, before onViewCreated sends the load request that uses
     * contentId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WebtoonBottomSheetDialog)

        arguments?.apply {
            contentId = getString("P_CONTENT_ID", "")
            episodeId = getLong("P_EPISODE_ID", 0)
            position = getInt("P_POSITION", 0)
            fromPage = getString("P_FROM_PAGE") // from_page 接收
        }
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListeners()
        subscribeHideLoading()
        // The observer is registered before the request below, and it is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
        vm.sendIntent(TicketPurchaseAction.LoadViewerTicket(webtoonId = contentId))
    }

    override fun getLayoutResId(): Int {
        return R.layout.viewer_ticket_cash_dialog
    }

    override fun initViewModel(): TicketPurchaseViewModel {
        return getViewModel<TicketPurchaseViewModel>()
    }

    override fun getCashSpread(): Long {
        return this.cashSpread
    }


    override fun getTicketData(): List<TicketPurchaseViewData>? {
        return ticketViewData?.ticketPurchaseViewData
    }

    /**
     * Newcomer cash promotions are filtered out. The result is null if no data has loaded, and
     * empty if every banner is of that type.
     */
    override fun getEventData(): List<HomeWebtoonViewData.HomeEventBannerData>? {
        //排除新手现金奖励数据
        return ticketViewData?.homeEventViewData?.filter { it.type != PromotionType.TYPE_NEWCOMER_CASH }
    }

    /**
     * cashSpread is stored before the switch so the cash page can read it; the switch itself is
     * not animated.
     */
    override fun goViewerCashFragment(cashSpread: Long) {
        this.cashSpread = cashSpread
        binding?.viewPagerTicket?.setCurrentItem(1, false)
        setTicketTitle("充值 DO 币")
    }

    override fun goViewerEventFragment() {
        binding?.viewPagerTicket?.setCurrentItem(2, false)
        setTicketTitle("免费领券")
    }

    override fun goViewerTicketFragment() {
        binding?.viewPagerTicket?.setCurrentItem(0, false)
        setTicketTitle("永久看本作品")
    }

    private fun setTicketTitle(title: String) {
        binding?.tvViewerTicketTitle?.text = title
    }

    override fun getCashData(): List<CashAddItem>? {
        return ticketViewData?.cashViewData
    }

    /**
     * In full mode, this reloads with the current data as oldData and shows a completion popup
     * whose second callback returns the pager to page 0. In both modes onCashAdded is then called,
     * and only cash-only mode closes the dialog, after that callback.
     */
    override fun onCashAddSuccess(cashAmount: Long, balance: Long) {
        //展示充值结果
        if (position != 1) {
            vm.sendIntent(
                TicketPurchaseAction.LoadViewerTicket(
                    webtoonId = contentId,
                    oldData = ticketViewData
                )
            )
            getSupportFragmentManager()?.let { fragmentManager ->
                PopupHelper.purchaseCashComplete(
                    fragmentManager, cashAmount, balance,
                    {}
                ) {
                    binding?.viewPagerTicket?.setCurrentItem(0, false)
                }
            }
        }
        onCashAdded?.invoke(cashAmount, balance)
        if (position == 1) {
            dismiss()
        }
    }

    /**
     * The dialog is dismissed before the caller gets the result.
     */
    override fun onTicketPurchaseSuccess(
        ticketPurchaseResponseViewData: TicketPurchaseResponseViewData?,
        ticketPurchaseContentViewData: TicketPurchaseContentViewData?
    ) {
        dismissAllowingStateLoss()
        onTicketPurchased?.invoke(
            ticketPurchaseResponseViewData,
            ticketPurchaseContentViewData
        )
    }

    /**
     * The dialog is dismissed, then the caller is told, then TicketReceivedEvent is posted on the
     * bus.
     */
    override fun onTicketReceived(ticketType: TicketSource) {
        dismissAllowingStateLoss()
        onTicketReceivedCallback?.invoke(ticketType)
        RxBus.post(TicketReceivedEvent())
    }

    /**
     * The visibility check keeps repeated calls from restarting an animation that is already
     * running.
     */
    override fun showLoading() {
        binding?.apply {
            if (loadingLayout.visibility != View.VISIBLE) {
                ViewUtils.setVisibility(loadingLayout, true)
                getLoadingDrawable().start()
            }
        } ?: return
    }

    /**
     * Stops the drawable only if the overlay was visible, the mirror of showLoading.
     */
    override fun hideLoading() {
        binding?.apply {
            if (loadingLayout.visibility == View.VISIBLE) {
                ViewUtils.setVisibility(loadingLayout, false)
                getLoadingDrawable().stop()
            }
        } ?: return
    }

    /**
     * Bundles the content and episode IDs for the child pages.
     */
    override fun providerViewerData(): ViewerData {
        return ViewerData(contentId,episodeId)
    }

    /**
     * Sends the same reload as onCashAddSuccess, passing the cached data as oldData.
     */
    override fun toRefreshCashData() {
        vm.sendIntent(
            TicketPurchaseAction.LoadViewerTicket(
                webtoonId = contentId,
                oldData = ticketViewData
            )
        )
    }

    /**
     * Stops the animation while paused; onResume restarts it if the overlay is still visible.
     */
    override fun onPause() {
        super.onPause()
        if (getLoadingDrawable().isRunning) {
            getLoadingDrawable().stop()
        }
    }

    /**
     * The window is set up here rather than in onViewCreated, so the layout is applied on every
     * start.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWindow(dialog)
    }

    /**
     * Pay setup runs again on each resume, and the loading animation paused in onPause is resumed
     * only when the overlay is still shown.
     */
    override fun onResume() {
        super.onResume()
        initMidasPay()
        if (binding?.loadingLayout?.visibility == View.VISIBLE) {
            getLoadingDrawable().start()
        }
    }

}
