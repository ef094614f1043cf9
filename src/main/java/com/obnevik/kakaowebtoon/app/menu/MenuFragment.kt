/*
 * Drives the side menu screen. It asks its view model whether the user is logged in, builds a
 * vertical list of rows from shared MenuBoxViewData entries, and animates the header and rows into
 * place. Work goes out as vm.sendIntent calls from lifecycle callbacks, clicks, RxBus events and
 * the billing callback, and comes back as MenuViewState values that onViewStateChanged turns into
 * rendering, text updates and screen launches. Views are reached only through the nullable
 * binding, so each view-touching path returns early once the view is gone.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.common.model.LoginEvent
import app.config.AppSessionState
import app.config.AppSettings
import app.config.NumberFormatter
import app.event2.LoginResultEvent
import app.event2.NickNameChange
import app.event2.PaymentSuccessEvent
import app.event2.RefreshRequestEvent
import app.event2.RxBus
import app.event2.UserRefreshEvent
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportFragmentManager
import app.intent2.ViewAction.CheckHasAiSeeReply
import app.intent2.ViewAction.CheckLogin
import app.intent2.ViewAction.CheckPending
import app.intent2.ViewAction.Idle
import app.intent2.ViewAction.LoadData
import app.intent2.ViewAction.PendingRequest
import app.intent2.ViewAction.PurchaseComplete
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.MenuFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.cash.JalmeTixActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddActivity
import com.obnevik.kakaowebtoon.app.menu.tortenix.TorteNixActivity
import com.obnevik.kakaowebtoon.app.menu.coupon.CouponActivity
import com.obnevik.kakaowebtoon.app.menu.myinfo.MyInfoActivity
import com.obnevik.kakaowebtoon.app.menu.setting.ComicsPreferenceActivity
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.obnevik.kakaowebtoon.app.menu.setting.SettingActivity
import com.obnevik.kakaowebtoon.app.menu.tickethistory.TicketHistoryActivity
import com.obnevik.kakaowebtoon.app.ugc.my.UgcMineActivity
import com.obnevik.kakaowebtoon.app.wallpaper.my.MyWallpaperActivity
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.app.young.YoungModeActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuBoxViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuPointViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewState
import com.tencent.podoteng.R
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.pow

/**
 * 侧边栏菜单页面
 * */
class MenuFragment : BaseViewModelFragment<MenuViewData, MenuViewModel, MenuFragmentBinding>() {
    /**
     * Written into the instance state bundle under SAVED_STATE_DATA_LOADED and read back in
     * onViewStateRestored.
     */
    private var isDataLoaded: Boolean = false

    // 防止重复触发动画
    private var isMenuAnimating = false

    /**
     * Held so onDestroyView can cancel the row slide-in animation; animateMenuItems replaces it on
     * each call.
     */
    private var menuAnimator: ValueAnimator? = null
    /**
     * Count-up animation of the cash balance, also cancelled in onDestroyView.
     */
    private var cashAnimator: ValueAnimator? = null
    /**
     * Replaced in onViewCreated from R.integer.main_grid_list_column_count; 3 only holds until
     * then.
     */
    private var gridColumnCount: Int = 3

    //数据
    private val cashAddAutoMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.more_title_cash_add_auto) {
            // The context check makes the row do nothing once the fragment is detached. The true
            // argument matches the banner click when auto pay is not in use.
            if (context != null)
                CashAddActivity.startActivity(activity, true)
        }

    private val cashAddMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.more_title_cash_add) {
            // Each action lambda reads activity when the row is clicked, not when the field is
            // built.
            CashAddActivity.startActivity(activity)
        }
    private val torteNixMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.more_title_cash_history) {
            TorteNixActivity.startActivity(activity)
        }

    private val ticketHistoryMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.more_title_my_ticket_history) {
            TicketHistoryActivity.startActivity(activity)
        }

    private val couponMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.more_title_coupon_redeem) {
            // Opens nothing by itself. The coupon screen opens from the UI_GO_COUPON branch of
            // onViewStateChanged, and the login popup opens from UI_NEED_LOGIN_COUPON.
            vm.sendIntent(CheckLogin(true))
        }

    /**
     * paddingBottom is in dp and is converted to pixels in renderMenu.
     */
    private val settingsWebMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.settings_title_web, paddingBottom = 25)
        {
            SettingActivity.startActivity(activity)
        }

    private val ugcMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.menu_title_ugc, paddingBottom = 25)
        {
            UgcMineActivity.startActivity(activity)
        }

    private val mallMenu: MenuBoxViewData =
            MenuBoxViewData(1L, R.string.menu_title_mall, paddingBottom = 25)
        {
            // The mall address is read from AppSettings at click time, so the row does not need
            // rebuilding when it changes.
            BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, AppSettings.getMallUrl())
        }

    private val wallpaperMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.menu_title_wallpaper) {
            MyWallpaperActivity.startActivity(activity)
            // BI 访问我的壁纸点击数据上报
            BiTracker.track(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                BiParams.obtain {
                    // The click is reported after the wallpaper screen has been started, with this
                    // page's tracking id and name plus the MY_WALLPAPER button id and label.
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    val buttonType = ButtonType.MY_WALLPAPER
                    it.buttonId = buttonType.id
                    it.buttonName = buttonType.text
                }
            )
        }

    private val preferenceMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.menu_my_comics_preference) {
            ComicsPreferenceActivity.startActivity(activity)
        }

    private val youngModeMenu: MenuBoxViewData = MenuBoxViewData(1L, R.string.title_young_mode) {
        // Login is checked at click time. A logged-out user gets the login popup through
        // getSupportFragmentManager() instead of the young mode screen.
        if (LoginManager.instance.isLogin) { // 青少年模式
            val intent = Intent(requireContext(), YoungModeActivity::class.java)
            startActivity(intent)
        } else {
            LoginPopupDialogFragment.show(this.getSupportFragmentManager())
        }
    }

    private val privacyMenu: MenuBoxViewData =
        MenuBoxViewData(1L, R.string.settings_title_privacy) {
            PrivacyActivity.startActivity(activity)
        }

    // 支付回调
    private val inAppPurchaseCallback = object : InAppPurchaseCallback {
        override fun inAppPurchaseResult(
            result: PurchaseResult,
            requestData: RequestData?,
            orderId: String?
        ) {
            // Both consume outcomes forward the same request data as PurchaseComplete.
            // NEED_NEW_REQUEST sends only the SKU as PendingRequest and is dropped when
            // requestData or its skuId is null. Every other result is ignored.
            when (result) {
                PurchaseResult.CONSUME_SUCCESS -> {//消耗成功后处理相关请求
                    vm.sendIntent(PurchaseComplete(requestData))
                }
                PurchaseResult.COMPLETE_RETRY -> {//消耗失败后处理相关请求
                    vm.sendIntent(PurchaseComplete(requestData))
                }
                PurchaseResult.NEED_NEW_REQUEST -> {//需要重新请求
                    requestData?.skuId?.let {
                        vm.sendIntent(PendingRequest(it))
                    }
                }
                else -> {
                }
            }
        }
    }

    override val trackPage: PageType
        get() = PageType.SIDE_MENU

    override fun onBackPressed() {
        // The result code is set on the host activity first, so it is already in place when the
        // base class handles back.
        activity?.setResult(500)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The purchase callback is registered here, before any view state exists.
        // observeLoginEvents is also called here, so its subscription is made once per fragment
        // instance rather than once per view.
        val billingManager = BillingManager.getInstance(activity)
        billingManager.setActivity(activity)
        billingManager.setInAppPurchaseCallback(inAppPurchaseCallback)
        observeLoginEvents()
    }

    override fun onDestroy() {
        // Uses the no-argument getInstance(); the instance was first obtained with the activity in
        // onCreate.
        BillingManager.getInstance().onDestroy(activity)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The update listeners write text and translationX onto binding views, and cancelling
        // stops them once the view is torn down. For menuAnimator, cancel() also delivers
        // onAnimationEnd, which clears isMenuAnimating so a recreated view can animate again.
        cashAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        cashAnimator = null
        menuAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        menuAnimator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The customer service red dot is rechecked on every resume, and only for a logged-in
        // user; the result is drawn in the UI_AISEE_CHECK_REPLY branch.
        if (LoginManager.instance.isLogin) {
            vm.sendIntent(CheckHasAiSeeReply(LoginManager.instance.getUserId()))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, isDataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridColumnCount = resources.getInteger(R.integer.main_grid_list_column_count)
        val binding = binding ?: return
        // 设置网格布局
        binding.thirdDividerView.visibility =
            if (gridColumnCount > 3) View.VISIBLE else View.GONE
        // Both extra views show only above three columns. With 4 columns thirdDividerView and
        // horizontalFourthView are VISIBLE; with 3 or fewer they are GONE.
        binding.horizontalFourthView.visibility =
            if (gridColumnCount <= 3) View.GONE else View.VISIBLE
        // 平板及横屏居中处理
        val menuContainer = binding.sideMenuContainerLayout
        // Width is known only after layout, so the centering padding is computed in a layout
        // listener. The listener removes itself on the first pass with a non-zero size, and
        // earlier zero-size passes leave it registered.
        menuContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 如果view的宽高有效才执行内部方法
                if (menuContainer.measuredWidth > 0 && menuContainer.measuredHeight > 0) {
                    menuContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (ClickGuard.isTablet(menuContainer.context)
                        || ClickGuard.isLandscape(menuContainer.context)) {
                        val context = menuContainer.context
                        // Example: a 1600 px container with a 1200 px max_width gets 200 px
                        // padding on each side. A container narrower than max_width gets 0 rather
                        // than negative padding.
                        val maxWidth = context.resources.getDimensionPixelSize(R.dimen.max_width)
                        // 设置水平方向的padding使内容居中
                        val padding = ((menuContainer.width - maxWidth) / 2).coerceAtLeast(0)
                        menuContainer.setPadding(padding, 0, padding, 0)
                    }
                }
            }
        })

        useBackPressed()

        // Bound to viewLifecycleOwner, so states are delivered only while the view exists.
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            onViewStateChanged(viewState)
        }

        setupListeners()

        // Any RefreshRequestEvent reruns the login check; its NEED_LOGIN or ALREADY_LOGIN state
        // rebuilds and re-animates the menu.
        RxBus.receive(RefreshRequestEvent::class.java) { event: RefreshRequestEvent? ->
            vm.sendIntent(CheckLogin())
        }.addTo(mDisposable)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            isDataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        // The first login check is sent here. onViewStateRestored runs after onViewCreated, so the
        // observer and listeners are already set when the first state arrives.
        vm.sendIntent(CheckLogin())
    }

    override fun initViewModel(): MenuViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.menu_fragment

    private fun setupListeners() {
        // 昵称点击
        val binding = this.binding
        if (binding != null) {
            // The nickname and login handlers are passed to the layout as binding variables; the
            // other handlers use setOnClickListener.
            binding.nickNameClickHolder = MenuClickListener {
                // The action runs only when ClickGuard.checkDoubleClick2() returns false. The same
                // guard is used on the menu rows.
                if (!ClickGuard.checkDoubleClick2()) {
                    openMyInfo()
                }
            }
            binding.cashTextView.setOnClickListener { view ->
                if (!ClickGuard.checkDoubleClick2()) {
                    activity?.let { activity ->
                        TorteNixActivity.startActivity(activity)
                    }
                }
            }
            // 设置登录点击
            binding.loginClickHolder = MenuClickListener {
                // Unlike the neighbouring handlers, this one is not wrapped in the double-click
                // guard. It uses the child fragment manager with the LoginButton popup type.
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.LoginButton)
            }
            binding.backButton.setOnClickListener { view ->
                if (!ClickGuard.checkDoubleClick2()) {
                    onBackPressed()
                }
            }

            binding.customerServiceTextView.setOnClickListener { view ->
                if (!ClickGuard.checkDoubleClick2()) {
                    // There are three outcomes: logged out shows the login popup; logged in with a
                    // null or empty aiSeeUri shows a toast; otherwise the URI opens in
                    // WebBrowserActivity.
                    if (!LoginManager.instance.isLogin) {
                        LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
                    } else {
                        if (AppSessionState.aiSeeUri.isNullOrEmpty()) {
                            context?.let {
                                ToastHelper.showAtMiddle(it, "当前反馈不可用,请稍后重试!")
                            }
                        } else {
                            WebBrowserActivity.startActivity(activity, AppSessionState.aiSeeUri, null)
                        }
                    }
                }
            }
        }

        // 监听Rxbus广播
        RxBus.receive(LoginResultEvent::class.java) { event: LoginResultEvent ->
            when (event.loginResult) {
                // Both login and logout send CheckLogin, so the row list and header are rebuilt
                // for the new state. observeLoginEvents also listens to this event, for the red
                // dot.
                LoginEvent.LOGIN_SUCCESS -> {
                    vm.sendIntent(CheckLogin())
                }
                LoginEvent.LOGOUT_SUCCESS -> {
                    vm.sendIntent(CheckLogin())
                }
                else -> {
                }
            }
        }.addTo(mDisposable)

        RxBus.receive(NickNameChange::class.java) {
            this.binding?.apply {
                // Code 0 updates only the name, 1 only the avatar and 2 both. Any other code
                // changes nothing, as does a missing binding.
                when (it.code) {
                    0 -> nickNameTextView.text = it.nickName
                    1 -> loadUserIcon(it.userIcon)
                    2 -> {
                        nickNameTextView.text = it.nickName
                        loadUserIcon(it.userIcon)
                    }
                }
            }
        }.addTo(mDisposable)

        // A successful payment reloads the menu data; the cash balance comes back through
        // UI_CASH_POINT_LOADED.
        RxBus.receive(PaymentSuccessEvent::class.java) {
            vm.sendIntent(LoadData(true))
        }.addTo(mDisposable)

        // Handled the same way as a payment, with LoadData(true).
        RxBus.receive(UserRefreshEvent::class.java) {
            vm.sendIntent(LoadData(true))
        }.addTo(mDisposable)
    }

    /**
     * Subscribed from onCreate, so it survives view recreation. Login asks the view model for the
     * reply state, while logout clears the red dot directly without a round trip.
     */
    private fun observeLoginEvents() {
        RxBus.receive(LoginResultEvent::class.java) { event ->
            when (event.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> vm.sendIntent(CheckHasAiSeeReply(LoginManager.instance.getUserId()))
                LoginEvent.LOGOUT_SUCCESS -> setRedDotVisible(false)
                else -> {
                }
            }
        }.addTo(mDisposable)
    }

    private fun onViewStateChanged(viewState: MenuViewState?) {
        // Null states are ignored.
        viewState ?: return

        when (viewState.uiState) {
            MenuViewState.UiState.UI_LOAD_USER_DATA -> { // 加载用户信息
                val binding = binding ?: return
                val userData = viewState.userData
                // Only the first user is used. A null or empty list leaves the current name and
                // avatar in place.
                if (userData.isNullOrEmpty()) return
                val user = userData[0]
                binding.nickNameTextView.text = user?.userNick
                loadUserIcon(user?.userProfileUrl)
            }

            MenuViewState.UiState.UI_AISEE_CHECK_REPLY -> { // 检查aiSee客服回复状态
                setRedDotVisible(viewState.hasAiSeeReply)
            }

            MenuViewState.UiState.UI_CASH_POINT_LOADED -> { // 加载到猫币数据
                val binding = binding ?: return
                // These are the defaults when data is not MenuPointViewData: the balance shows 0
                // and the banner opens CashAddActivity.
                var isAutoPayInUser = false
                var cashPoint = 0L
                val cashData = viewState.data as? MenuPointViewData

                cashData?.apply {
                    // When auto pay is in use, Idle is sent to the view model before the views are
                    // filled.
                    if (isAutoPayInUse) {
                        vm.sendIntent(Idle)
                    }
                }

                cashData?.let { cashBean ->
                    cashPoint = cashBean.point
                    isAutoPayInUser = cashBean.isAutoPayInUse

                    // Both labels format the same autoPayBenefitRatio into their string resources.
                    binding.subText.text = getResources().getString(
                        R.string.cash_history_pass_benefit,
                        cashBean.autoPayBenefitRatio.toString()
                    )
                    binding.cardCashText.text = getResources().getString(
                        R.string.more_cash_add_auto_unapplied,
                        cashBean.autoPayBenefitRatio.toString()
                    )
                }
                // The banner handler is rebuilt on each load and captures that load's
                // isAutoPayInUser. True opens JalmeTixActivity; false opens CashAddActivity with
                // true, but only while a context exists.
                binding.bannerClickHolder = MenuClickListener {

                    if (isAutoPayInUser) {
                        JalmeTixActivity.startActivity(activity)
                    } else if (context != null) {
                        CashAddActivity.startActivity(activity, true)
                    }
                }

                // Starts the count-up animation toward the loaded balance.
                updateCashPoint(cashPoint)

                // Billing is re-registered and pending purchases are checked only after the
                // balance has loaded.
                initPurchase()
            }

            MenuViewState.UiState.UI_CASH_FRIENDS_DATA_CHANGED -> {
                val binding = binding ?: return
                binding.getNowCashTextView.text = viewState.totalCash
            }

            MenuViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // On failure a logged-in user still sees the first cached nickname from
                // LoginManager.loginUser, with the balance text set to "0". A logged-out user or
                // an empty user list changes nothing.
                if (LoginManager.instance.isLogin) {
                    LoginManager.instance.loginUser.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val binding = binding ?: return@subscribe
                            if (it != null && it.isNotEmpty()) {
                                binding.nickNameTextView.text = it[0].userNick
                                binding.cashTextView.text = "0"
                            }
                        }
                }
            }

            MenuViewState.UiState.UI_NEED_LOGIN -> {
                // Logged out: the limited row list and the login header views. With false, the
                // animation moves the login icon and login image.
                renderMenu(needLogin = true)
                animateMenuItems(0f, 1f, false)
            }

            MenuViewState.UiState.UI_ALREADY_LOGIN -> {
                //加载会员信息&用户信息
                renderMenu(needLogin = false)
                // Logged in: the full row list, then a data load. With true, the animation moves
                // the cash icon, nickname, avatar and balance.
                animateMenuItems(0f, 1f, true)
                vm.sendIntent(LoadData(true))
            }

            MenuViewState.UiState.UI_NEED_LOGIN_COUPON -> {
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }

            MenuViewState.UiState.UI_GO_COUPON -> {
                CouponActivity.startActivity(activity)
            }

            else -> {

            }
        }
    }


    //
    //渲染
    //
    private fun renderMenu(needLogin: Boolean) {
        // The list is chosen before the binding check, but rows are only inflated while the view
        // exists.
        val menuList = if (!needLogin) {
            buildFullMenuList()
        } else {
            buildLimitedMenuList()
        }
        val binding = binding ?: return
        binding.nickNameTextView.visibility = if (!needLogin) View.VISIBLE else View.GONE
        binding.imgMenuUserIcon.visibility = if (!needLogin) View.VISIBLE else View.GONE
        binding.viewUserIcon.visibility = if (!needLogin) View.VISIBLE else View.GONE
        binding.cashTextView.visibility = if (!needLogin) View.VISIBLE else View.GONE
        binding.subText.visibility = View.GONE
        binding.cashIconLayout.visibility = if (!needLogin) View.VISIBLE else View.GONE
        // The banner shows only for a logged-in user when RegionSettings.isKorea is true.
        binding.bannerContainerLayout.visibility =
            if (!needLogin && RegionSettings.isKorea) View.VISIBLE else View.GONE

        binding.loginImageView.visibility = if (needLogin) View.VISIBLE else View.GONE
        binding.loginIconLayout.visibility = if (needLogin) View.VISIBLE else View.GONE

        // Rows are rebuilt from scratch on every call, so repeated login state changes do not
        // stack duplicate rows.
        binding.menuListContainerLayout.removeAllViews()

        menuList.forEachIndexed { _, menuItem ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.menu_list_item_view,
                binding.menuListContainerLayout,
                false
            )
            // The non-null assertion requires menu_list_item_view to contain R.id.textView.
            itemView.findViewById<TextView>(R.id.textView)!!.setText(menuItem.textResId)
            // Padding values are dp, so paddingBottom 25 becomes 25 × screen density pixels.
            itemView.setPadding(
                0,
                DensityUtils.dpToPx(menuItem.paddingTop),
                0,
                DensityUtils.dpToPx(menuItem.paddingBottom)
            )
            itemView.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    menuItem.action.invoke()
                }
            }
            binding.menuListContainerLayout.addView(itemView)
        }
    }

    private fun buildFullMenuList(): List<MenuBoxViewData> {
        val list = mutableListOf<MenuBoxViewData>()
        // With mall and post both enabled, the order is cash add, cash history, ticket history,
        // coupon, mall, ugc, wallpaper, preference, settings, privacy and young mode, which is 11
        // rows.
        list.add(cashAddMenu)
        list.add(torteNixMenu)
        list.add(ticketHistoryMenu)
        list.add(couponMenu)
        if (AppSettings.isShowMall()) {
            list.add(mallMenu)
        }
        if (AppSettings.isPost()) {
            if (AppSettings.isShowMall()) {
                // ugc gets top padding 11 only when it follows the mall row. The value is set on
                // the shared instance that later renders reuse.
                ugcMenu.paddingTop = 11
            }
            list.add(ugcMenu)
        }
        list.add(wallpaperMenu)
        list.add(preferenceMenu)
        list.add(settingsWebMenu)
        list.add(privacyMenu)
        // 青少年模式
        list.add(youngModeMenu)
        return list
    }

    private fun buildLimitedMenuList(): List<MenuBoxViewData> {
        val list = mutableListOf<MenuBoxViewData>()
        // Logged-out rows are coupon, optional mall, wallpaper, preference, settings, privacy and
        // young mode, which is 6 or 7 rows. There are no cash rows and no ugc row.
        list.add(couponMenu)
        if (AppSettings.isShowMall()) {
            list.add(mallMenu)
        }
        list.add(wallpaperMenu)
        list.add(preferenceMenu)
        list.add(settingsWebMenu)
        list.add(privacyMenu)
        // 青少年模式
        list.add(youngModeMenu)
        return list
    }

    private fun loadUserIcon(url: String?) {
        val binding = binding ?: return

        // Null, empty or whitespace-only URLs show the bundled default avatar instead of loading.
        if (url.isNullOrBlank()) {
            binding.imgMenuUserIcon.setImageResource(R.drawable.ic_user_icon_default)
        } else {
            ImageLoader.instance.loadImageIntoImageView(
                url,
                binding.imgMenuUserIcon
            )
        }
    }

    private fun updateCashPoint(cash: Long) {
        val binding = binding ?: return

        val finalText = formatCashPoint(cash)
        val finalPoint = cash
        binding.cashTextView.text = finalText

        val animator = ValueAnimator.ofFloat(0f, 1f).apply { //动画 数字逐渐变化到实际值
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // The shown value is finalPoint * t, so it counts up to the real balance. For
                // 500 it shows 250 at t = 0.5 and 500 at t = 1. t = 0 is skipped, leaving the
                // initial text. A balance of 0 stays 0 on every frame.
                val t = it.animatedValue as Float
                if (t != 0f) {
                    binding.cashTextView.text =
                        NumberFormatter.formatToThousandCommaString((finalPoint * t).toLong())
                }
            }
        }

        animator.start()
        // Each call starts a new 500 ms animation, and the latest one is stored for onDestroyView.
        cashAnimator = animator
    }

    private fun setRedDotVisible(visible: Boolean) {
        val binding = binding ?: return
        if (visible) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds it would draw at zero size. The other branch
            // clears all four compound drawables.
            val drawable = resources.getDrawable(R.drawable.red_dot_shape)
            drawable.setBounds(
                0, 0,
                drawable.minimumWidth, drawable.minimumHeight
            )
            binding.customerServiceTextView.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.customerServiceTextView.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun formatCashPoint(point: Long): String {
        return point.toString().replace("[0-9]".toRegex(), "9")
    }

    /**
     * Only one run happens at a time. A call while isMenuAnimating is true returns at once, so a
     * state change during the 100 ms delay plus 400 ms run gets no animation of its own.
     */
    private fun animateMenuItems(start: Float, end: Float, toLogin: Boolean) {
        if (isMenuAnimating) return
        isMenuAnimating = true

        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 400
            interpolator = LinearInterpolator()
        }

        // The row count is read once, after renderMenu has added the rows for this state.
        val menuCount = binding?.menuListContainerLayout?.childCount

        if (menuCount != null) {
            animator.addUpdateListener {
                val t = it.animatedValue as Float
                // t runs from 0 to 1 and progress from 1 to 0, so every offset shrinks to 0 and
                // the views end at their layout positions.
                val progress = 1 - t  // 反向：逐渐进入
                val binding = binding ?: return@addUpdateListener

                if (toLogin) {
                    // A positive width offset starts a view to its right and a negative one to its
                    // left; both reach 0 together, on the squared curve.
                    binding.cashIconImageView.translationX = easeProgress(progress, 1f) * binding.cashIconImageView.width
                    binding.nickNameTextView.translationX = easeProgress(progress, 1f) * -binding.nickNameTextView.width
                    binding.imgMenuUserIcon.translationX = easeProgress(progress, 1f) * binding.imgMenuUserIcon.width
                    binding.cashTextView.translationX = easeProgress(progress, 1f) * -binding.cashTextView.width
                } else {
                    binding.loginIconImageView.translationX = easeProgress(progress, 1f) * binding.loginIconImageView.width
                    binding.loginImageView.translationX = easeProgress(progress, 1f) * -binding.loginImageView.width
                }

                // Row i of n uses exponent 2(n − i). With 3 rows at progress 0.5, row 0 is offset
                // by 0.5^6 ≈ 1.6% of the container width and row 2 by 0.5^2 = 25%, so upper rows
                // settle first.
                for (i in 0 until menuCount) {
                    val translationProgress = easeProgress(progress, (menuCount - i).toFloat())
                    binding.menuListContainerLayout.let { container ->
                        container.getChildAt(i).translationX = -translationProgress * container.width
                    }
                }

                // Factor 0.5 gives exponent 1, so the customer service text slides in linearly, in
                // step with progress.
                val customerProgress = easeProgress(progress, 0.5f)
                binding.customerServiceTextView.translationX =
                    -customerProgress * binding.menuListContainerLayout.width

                val baseDelay = 1f
                // Example: with 3 rows, bannerDelay = 1 + 0.5 × 4 = 3, so alpha = t^6, which is
                // about 1.6% at t = 0.5; the banner fades in mostly near the end. bannerDelay is
                // at least 1.5, so easeProgress always takes its power branch here.
                val bannerDelay = baseDelay + 0.5f * (menuCount + 1)
                binding.bannerContainerLayout.alpha = easeProgress(t, bannerDelay)
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // This is the only place the flag is cleared, and it runs both when the run
                // finishes and when it is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    isMenuAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // The 100 ms delay runs before the 400 ms animation starts.
            animator.startDelay = 100
            animator.start()
        }
        menuAnimator = animator
    }

    /**
     * Factor 1 squares progress; any other factor raises progress to 2 × factor. For example, 0.5
     * with factor 0.5 stays 0.5, and 0.5 with factor 3 becomes 0.015625.
     */
    private fun easeProgress(progress: Float, factor: Float): Float {
        return if (factor == 1f) progress * progress else progress.pow(factor * 2)
    }

    private fun initPurchase() {
        val billingManager = BillingManager.getInstance(activity)
        billingManager.setActivity(activity)
        billingManager.setInAppPurchaseCallback(inAppPurchaseCallback)

        // After the callback is set, the view model is asked to check pending purchases; retry
        // requests then come back through inAppPurchaseCallback.
        vm.sendIntent(CheckPending())
    }

    private fun openMyInfo() {
        MyInfoActivity.startActivity(activity)
    }

    companion object {

        /**
         * Bundle key for isDataLoaded, shared by onSaveInstanceState and onViewStateRestored.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        const val TAG = "MenuFragment"

        /**
         * Creates the fragment with an empty arguments bundle; nothing in the fragment reads
         * arguments.
         */
        fun newInstance(): MenuFragment {
            val args = Bundle().apply {
            }
            return MenuFragment().apply {
                arguments = args
            }
        }
    }

}
