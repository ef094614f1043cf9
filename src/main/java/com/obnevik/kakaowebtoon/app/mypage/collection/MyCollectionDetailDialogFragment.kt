/*
 * Shows a full-screen dialog with a grid of episode items for one content id, and turns the view
 * model's states into screens, popups and viewer launches. onCreate reads the content id and title
 * from the arguments and rejects a zero id. onViewCreated then sets the column count, builds the
 * views, starts observing viewState and sends the first LoadData intent. Clicks send ViewerStart
 * intents, and each rendered state may loop back into the view model as ViewerStart or GoPass, or
 * hand pass data to ViewerPassManager, which answers through viewerPassCallback. A RefreshEvent on
 * RxBus only raises a flag, and onResume turns that flag into a single reload.
 */
package com.obnevik.kakaowebtoon.app.mypage.collection

import app.mypage.click.ContentClickListener
import app.mypage.click.setTicketCount
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.MyCollectionDetailDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomTickerHintDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerThreeButtonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.DetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewState.DetailUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewModel
import com.tencent.podoteng.R
import app.event2.RefreshEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.DensityUtils.dpToPx
import app.mypage.MyPageViewData
import app.mypage.getSafeContentId
import app.viewmodel2.getViewModel

/**
 * The first type argument is the item type shared by the adapter, the click listener and exposure
 * tracking, so episode items arrive as MyPageViewData and are narrowed with is-checks.
 */
class MyCollectionDetailDialogFragment :
    BaseViewModelDialogFragment<MyPageViewData, MyCollectionDetailViewModel, MyCollectionDetailDialogFragmentBinding>() {

    /**
     * Stays 0 only until onCreate, which throws on 0, so every intent and launch after that
     * carries a nonzero id.
     */
    private var contentId = 0L

    /**
     * If the title key is missing, the empty default is kept because it is passed back as
     * getString's fallback.
     */
    private var contentTitle = ""

    /**
     * Starts at 3 and is replaced in onViewCreated before initRecyclerView reads it;
     * GridPaddingLayoutListener also reads it later to size the side padding.
     */
    private var gridColumnCount = 3

    // 상태 변경 여부 플래그
    private var needsRefresh = false

    /**
     * Kept in a field so that initRecyclerView creates it only when null; onDestroyView clears it,
     * so each new view hierarchy gets a fresh adapter.
     */
    private var adapter: MyCollectionDetailAdapter? = null

    companion object {
        const val TAG = "MyCollectionDetailDialogFragment"
        /**
         * The bundle keys must match the ones read in onCreate, or contentId stays 0 and onCreate
         * throws.
         */
        fun newInstance(contentId: Long, contentTitle: String): MyCollectionDetailDialogFragment {
            val fragment = MyCollectionDetailDialogFragment()
            val args = Bundle()
            args.putLong("KEY_CONTENT_ID", contentId)
            args.putString("KEY_CONTENT_TITLE", contentTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override val trackPage: PageType = PageType.LIBRARY_PURCHASED_EPISODE

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the fullscreen theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullscreen)
        arguments?.let {
            contentId = it.getLong("KEY_CONTENT_ID", 0L)
            contentTitle = it.getString("KEY_CONTENT_TITLE", contentTitle)
        }
        // This also fires when the fragment was created without arguments, because contentId keeps
        // its 0 default.
        if (contentId == 0L) {
            throw RuntimeException("contentId must be greater than 0")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //디폴트 컬럼 개수
        gridColumnCount =
            resources.getInteger(R.integer.home_grid_list_column_count)

        binding?.vm = vm

        // initView and initRecyclerView need binding, and the recycler setup needs gridColumnCount
        // from the line above, so this order matters.
        initView()
        initRecyclerView()
        subscribeEvents()

        // Observing starts before the first LoadData is sent, so the state that results is not
        // missed.
        vm.viewState.observe(viewLifecycleOwner, ::render)

        vm.sendIntent(DetailIntent.LoadData(contentId, true))
    }

    override fun onResume() {
        super.onResume()

        // 데이터 변경 시 다시 로드
        if (needsRefresh) {
            // The flag is cleared before the reload, so later resumes without a new RefreshEvent
            // do not reload again.
            needsRefresh = false
            vm.sendIntent(DetailIntent.LoadData(contentId, true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun initViewModel(): MyCollectionDetailViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.my_collection_detail_dialog_fragment


    /**
     * If binding is null, the elvis return also skips the window setup below, so no part of the
     * dialog is styled.
     */
    private fun initView() {
        binding?.let { dataBinding ->
            dataBinding.titleTextView.text = contentTitle
            dataBinding.closeImageButton.setOnClickListener(this::onCloseClicked)
            dataBinding.gotoWebtoonHomeTextView.setOnClickListener(this::onGotoHomeClicked)
        } ?: return
        dialog?.let { dialog ->
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.setDimAmount(0f)

            // set status bar color transparent
            dialog.window?.statusBarColor = Color.TRANSPARENT
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from the current flags keeps the other
            // flags and makes the status bar icons draw light over the transparent bar; this flag
            // exists only from API 23.
            dialog.window?.decorView?.systemUiVisibility?.let { visibility ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialog.window?.decorView?.systemUiVisibility =
                        visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }

            //바텀 네비게이션 배경을 검정색으로 변경한다.
            dialog.window?.setNavigationBarColor(Color.BLACK)
            //창 애니메이션 교체
            dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation

        }
    }


    private fun subscribeEvents() {
        // The subscription is added to mDisposable, so its lifetime follows that shared container
        // and not this method.
        RxBus.receive(RefreshEvent::class.java, ::onRefreshEvent)//새로고침 이벤트 수신.
            .addTo(mDisposable)
    }

    /**
     * No reload happens here; it is deferred to onResume, so a refresh raised while another screen
     * is in front costs one load on return.
     */
    private fun onRefreshEvent(it: RefreshEvent) {
        needsRefresh = true
    }

    /**
     * Null states are ignored, and states with no branch below fall into the empty else.
     */
    fun render(it: MyCollectionDetailViewState?) {
        if (it == null) return
        when (it.uiState) {
            // A null adapter, such as after onDestroyView, makes this a no-op.
            DetailUiState.UI_DATA_CHANGED -> adapter?.submitList(it.data)

            // Hides the grid and shows the empty group, with the text built from ticketCount by
            // setTicketCount.
            DetailUiState.UI_DATA_EMPTY_CONTENT_HAS_TICKET -> {
                binding?.apply {
                    mainRecyclerView.visibility = View.GONE
                    emptyViewGroup.visibility = View.VISIBLE
                    emptyTextView.apply {
                        setTicketCount(it.ticketCount)
                    }
                }
            }

            DetailUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT -> {
                // Only the first item of data is checked; if data is null or empty, no dialog is
                // shown. Verification as an adult sends ViewerStart again for that episode, and
                // any other status shows the adult-only toast.
                it.data?.firstOrNull()?.let { episode ->
                    VerificationDialogFragment.showVerifyAdultContent(
                        childFragmentManager,
                        episode.getSafeContentId()
                    ) { status ->
                        if (status == LoginManager.AdultStatus.ADULT) {
                            vm.sendIntent(DetailIntent.ViewerStart(episode))
                        } else {
                            ToastNotifier.adultOnly(context)
                        }
                    }
                }
            }

            DetailUiState.UI_DATA_VIEWER_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }

            // The pass data goes back to the view model as GoPass; a null passData makes this
            // state a no-op.
            DetailUiState.UI_DATA_PASS_START -> {
                val passData = it.passData
                if (passData != null) {
                    vm.sendIntent(DetailIntent.GoPass(passData))
                }
            }

            DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN -> {
                // This branch uses getSupportChildFragmentManager with the default popup type,
                // while the adult and gidamoo branches below use childFragmentManager with a
                // specific LoginPopupType.
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            }

            DetailUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.GidamooEpisode)
            }

            DetailUiState.UI_PASS_RESULT -> {
                // ViewerPassManager decides the next step and calls back into viewerPassCallback,
                // for example goViewer to open the viewer or loadDataForPass to send GoPass again.
                ViewerPassManager.getInstance().render(it.passData, viewerPassCallback)
            }

            else -> {
                //empty
            }
        }
    }

    /**
     * Only MyPageEpisodeViewData items are tracked, but every clicked item is sent as ViewerStart,
     * so the view model decides what non-episode items do.
     */
    private val itemClickListener = object : ContentClickListener {
        override fun onClick(data: MyPageViewData, position: Int) {
            if (data is MyPageEpisodeViewData) {
                trackItemEvent(EventType.TYPE_CLICK, data, position)
            }
            vm.sendIntent(DetailIntent.ViewerStart(data))
        }
    }

    private fun initRecyclerView() {
        binding?.mainRecyclerView?.apply {
            // Fixed size tells RecyclerView that adapter changes do not resize the list itself, so
            // it can skip a relayout on each submitList.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, gridColumnCount)

            // 태블릿 또는 가로 모드에서는 중앙 정렬을 위한 패딩 적용
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                // Only tablets or landscape layouts get the centering padding; on other devices
                // the grid spans the full width.
                viewTreeObserver.addOnGlobalLayoutListener(
                    GridPaddingLayoutListener(this, this@MyCollectionDetailDialogFragment)
                )
            }

            if (this@MyCollectionDetailDialogFragment.adapter == null) {
                this@MyCollectionDetailDialogFragment.adapter = MyCollectionDetailAdapter(itemClickListener).apply {
                    // With PREVENT_WHEN_EMPTY, the saved scroll position is restored only once the
                    // list has items, not against the empty list before LoadData returns.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            }
            this.adapter = this@MyCollectionDetailDialogFragment.adapter

            //item view 동작 트래킹
            exposure<Any?> { data, pos ->
                if (data is MyPageEpisodeViewData) {
                    // Exposure events go through the same trackItemEvent as clicks, differing only
                    // in EventType.TYPE_VIEW.
                    trackItemEvent(
                        EventType.TYPE_VIEW,
                        data,
                        pos
                    )
                }
            }
            // Each call adds one decoration; this runs once per created view, and each view brings
            // a new RecyclerView.
            addItemDecoration(CommonGridItemDecoration())
        }
    }

    // 그리드 패딩을 위한 OnGlobalLayoutListener 구현
    private class GridPaddingLayoutListener(
        private val view: View,
        private val fragment: MyCollectionDetailDialogFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Layout passes that happen before the view is measured are skipped. The first one with a
         * measured size removes the listener and, if the width is above max_width, centers the
         * grid. For example, width 1600, maxWidth 1000, spacing 4 and 3 columns give (1600 - 1000
         * - 4*2) / 2 = 296 px of padding on each side.
         */
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // 리스너가 한 번만 실행되도록 합니다
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The cast holds because initRecyclerView passes the RecyclerView itself as the
                // view.
                val recyclerView = view as androidx.recyclerview.widget.RecyclerView
                val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)

                if (recyclerView.width > maxWidth) {
                    val spacing = dpToPx(2f)
                    val availableWidth =
                        recyclerView.width - maxWidth - spacing * (fragment.gridColumnCount - 1)
                    val padding = availableWidth / 2

                    recyclerView.setPadding(padding, 0, padding, 0)
                }
            }
        }
    }

    /**
     * Closing and the system back key share one path: onBackPressed, then dismissDialog.
     */
    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        dismissDialog()
        // Returning true marks the back press as handled after the dismiss.
        return true
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun onGotoHomeClicked(view: View) {
        // The id is passed as a string so HomeActivity can open on this content.
        HomeActivity.startActivity(activity, contentId.toString())
    }

    /* === start: BI === */
    override fun onTrackPageView(type: EventType) {
        // The event type is ignored; every page view is recorded with the same page id.
        CommonBiTracker.trackPageViewInner(trackPageId)
    }

    private fun trackItemEvent(
        eventType: EventType,
        episode: MyPageEpisodeViewData,
        position: Int
    ) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.itemId = episode.contentId.toString()
            // itemName is the collection title, not the episode title; the episode title goes into
            // chapterName.
            it.itemName = contentTitle
            // The position is shifted down by one, so position 1 is sent as "0" and position 0 as
            // "-1".
            it.itemSeq = (position - 1).toString()
            it.itemType = ItemType.TYPE_COMICS.value
            it.chapterId = episode.episodeId.toString()
            it.chapterName = episode.title
        })
    }
    /* === end: BI === */

    private val viewerPassCallback = object : ViewerPassManager.EmptyPassView() {

        // Called by ViewerPassManager after render passes it pass data. A non-empty toast is shown
        // even when passData is null, but the viewer opens only when passData exists.
        override fun goViewer(
            passData: ViewerPassManager.PassData?,
            toastMessage: String?
        ) {
            if (!toastMessage.isNullOrEmpty()) {
                ToastHelper.showAtMiddle(context, toastMessage)
            }
            passData?.let {
                ViewerActivity.startActivity(
                    activity,
                    passData.episodeId.toString(),
                    passData.contentId
                )
            }
        }


        // Sends the pass back to the view model, which can lead to another UI_PASS_RESULT and
        // another render into this callback.
        override fun loadDataForPass(passData: ViewerPassManager.PassData) {
            vm.sendIntent(DetailIntent.GoPass(passData))
        }

        // subTitle is not used, and action is only ever called with true, when the ticker hint
        // dialog's own callback fires.
        override fun showPassCheckDialog(
            title: String,
            subTitle: String?,
            action: ((Boolean) -> Unit)?,
            amount: Long,
        ) {
            val tag = "CommonBottomTickerHintDialogFm"
            FragmentUtils.showDialogFragment(
                CommonBottomTickerHintDialogFragment.getInstance(title, amount) {
                    action?.invoke(true)
                }, this@MyCollectionDetailDialogFragment, tag
            )
        }

        // subTitle decides whether a close button is shown. With a null action, no receiver is
        // attached, so the dialog's result is not reported back.
        override fun showConfirmDialog(
            title: String?,
            subTitle: Boolean,
            action: ((Boolean) -> Unit)?
        ) {
            val tag = "CommonBottomSheetCenterDialogFragment"
            FragmentUtils.showDialogFragment(
                CommonBottomSheetCenterDialogFragment.newInstance(
                    title ?: "",
                    useCloseButton = !subTitle,
                    cancelable = true,
                    clickReceiver = if (action == null) null else object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // RESULT_OK maps to true and RESULT_CANCELED to false; any other
                            // result code calls nothing.
                            if (resultCode == Activity.RESULT_OK) {
                                action?.invoke(true)
                            }
                            if (resultCode == Activity.RESULT_CANCELED) {
                                action?.invoke(false)
                            }
                        }
                    }), this@MyCollectionDetailDialogFragment, tag
            )
        }

        // subTitle becomes a one-element list, or null when absent. The first button reports 1 and
        // the second reports 2, each only on RESULT_OK.
        override fun showThreeConfirmDialog(
            title: String,
            subTitle: String?,
            firstText: String,
            secondText: String,
            action: ((Int) -> Unit),
        ) {
            FragmentUtils.showDialogFragment(
                ViewerThreeButtonBottomSheetDialogFragment.newInstance(
                    title,
                    subTitle?.run { arrayListOf(subTitle) },
                    firstButtonText = firstText,
                    secondButtonText = secondText,
                    firstClickReceiver = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (resultCode == Activity.RESULT_OK) {
                                action.invoke(1)
                            }
                        }
                    },
                    secondClickReceiver = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (resultCode == Activity.RESULT_OK) {
                                action.invoke(2)
                            }
                        }
                    }), this@MyCollectionDetailDialogFragment,
                "CommonBottomSheetThreeButtonDialogFragment"
            )
        }

        // Anything that is not gidamoo falls back to the Default popup type, unlike render, which
        // has a separate adult type.
        override fun showLoginDialog(isGidamoo: Boolean) = LoginPopupDialogFragment.show(
            childFragmentManager,
            if (isGidamoo) LoginPopupType.GidamooEpisode else LoginPopupType.Default
        )

        // A null passData opens nothing; the content id is sent as a string, with EntryPoint.MY
        // marking where the purchase started.
        override fun startTicketPurchaseActivity(passData: ViewerPassManager.PassData?) {
            passData?.let {
                TicketPurchaseActivity.startActivity(
                    activity,
                    passData.contentId.toString(),
                    passData.episodeId,
                    EntryPoint.MY
                )
            }
        }


        // A single generic server-error message is shown, whatever the failure was.
        override fun showErrorToast() {
            ToastHelper.showAtMiddle(
                context,
                getString(R.string.error_server_popup_request)
            )
        }

        // 인터페이스에서 사용하지 않는 기능은 비워 둔다
        override fun showViewerTicketDialog(passData: ViewerPassManager.PassData, action: ((ViewerPopupViewData, Int) -> Unit)?) {
            // not necessary
        }

        override fun showVerificationDialog() {
            // not necessary
        }

        override fun showViewerAgainDialog(passData: ViewerPassManager.PassData, action: ((ViewerPopupViewData, Int) -> Unit)?) {
            // not necessary
        }
    }
}
