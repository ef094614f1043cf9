/*
 * Shows a full-screen dialog that lists a content's episodes and alive items for download, and
 * turns each user action into a WebtoonAction sent to HomeEpisodeDownloadViewModel. Item taps go
 * through clickHolder, which picks an action from the item's DownloadStatus. Events from RxBus and
 * EpisodeDownloader are filtered by webtoonId and forwarded as progress or reload actions. The
 * view model answers through viewState, and render handles each UiState by refreshing the adapter,
 * starting the progress notification service, showing popups or sending follow-up actions such as
 * DownloadStart or DownloadReset. Pass checks go to ViewerPassManager, which calls back into
 * viewerPassManagerCallback.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeDownloadDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketHistoryActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.menu.setting.SettingActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.HomeAliveDownloadBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerBottomHIntDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketDialogFragment2
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketExplainDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadStatus as AliveDownloadStatus
import com.obnevik.kakaowebtoon.framework.download.DownloadProgressEventData
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginStatePrefs
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.tencent.podoteng.R
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.common.model.TicketPurchaseResult
import app.webtoon.action.WebtoonAction
import app.content.ContentInfo2
import app.content.DownloadStatus
import app.event2.AliveDownloadEvent
import app.event2.HomeEpisodeListRefresh
import app.event2.LoginResultEvent
import app.event2.LogoutEvent
import app.event2.RxBus
import app.event2.TicketPurchaseResultEvent
import app.datetime.toFileSize
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import app.log.Logger
import app.di.config.UsedType
import app.util.ActivityTransitionHelper
import app.util.ClickGuard
import app.util.DeviceInfo
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

/**
 * The type arguments tie the dialog to ContentInfo2 items, its view model and its generated view
 * binding. The vm and binding members used below come from BaseViewModelDialogFragment.
 */
class HomeEpisodeDownloadDialogFragment :
    BaseViewModelDialogFragment<ContentInfo2, HomeEpisodeDownloadViewModel, HomeEpisodeDownloadDialogFragmentBinding>() {

    companion object {
        const val KEY_WEBTOON_ID = "key.webtoon.id"

        const val TAG = "HomeEpisodeDownloadDialogFragment"

        /**
         * Puts the content id in the arguments under KEY_WEBTOON_ID, and onCreate reads it back
         * into webtoonId. Fragment arguments survive recreation by the system, which a constructor
         * parameter would not.
         */
        fun newInstance(contentId: String): HomeEpisodeDownloadDialogFragment {
            val args = Bundle().apply {
                putString(KEY_WEBTOON_ID, contentId)
            }
            return HomeEpisodeDownloadDialogFragment().apply { arguments = args }
        }
    }

    override val trackPage: PageType
        get() = PageType.CONTENT_HOME_DOWNLOAD

    /**
     * Created in initRecyclerView and cleared in onDestroyView, so it lives only as long as the
     * view. render and the span lookup reach it through safe calls and do nothing while it is
     * null.
     */
    private var adapter: HomeEpisodeDownloadAdapter? = null

    /**
     * Passed to the adapter as its click listener. mPrev remembers the last item that got past the
     * guards, so a quick second tap on the same item can be dropped.
     */
    val clickHolder: DownloadClickListener = object : DownloadClickListener {
        private var mPrev: ContentInfo2? = null

        // Picks an action from the item's download status. NOT_PURCHASED asks for purchase,
        // DOWNLOADABLE or DOWNLOAD_STOP starts a download (alive items only after a confirmation
        // popup), AWAITING_DOWNLOAD or NOW_DOWNLOADING stops it, and DOWNLOAD_FAILED retries.
        override fun onClick(data: ContentInfo2) {
            // Wait-free-limited episodes only show a toast and return before mPrev is set, so they
            // never affect the duplicate check.
            if (data is ContentInfo2.EpisodeInfo && data.useType == UsedType.LIMIT_WAIT_FREE) {
                ToastHelper.showAtMiddle(supportContext, R.string.toast_limit_wait_free)
                return
            }

            var dataUsed = false

            // dataUsed is true only when the previous and current items are both episodes with
            // equal episodeId, or both alive items with equal id. A mix of kinds, or no previous
            // item, counts as a new item.
            when {
                mPrev != null && mPrev is ContentInfo2.EpisodeInfo && data is ContentInfo2.EpisodeInfo -> {
                    dataUsed = (mPrev as ContentInfo2.EpisodeInfo).episodeId == data.episodeId
                }

                mPrev is ContentInfo2.AliveInfo && data is ContentInfo2.AliveInfo -> {
                    dataUsed = (mPrev as ContentInfo2.AliveInfo).id == data.id
                }

                else -> {
                    dataUsed = false
                }
            }

            // checkDoubleClick2 runs on every click because it is evaluated first. A click is
            // dropped only when it reports a double click and the item is the same as before, so a
            // fast tap on a different item still goes through.
            if (ClickGuard.checkDoubleClick2() && dataUsed) {
                return
            }

            // mPrev is updated before dispatch, so a click that ends in no action still becomes
            // the previous item.
            mPrev = data

            // Other ContentInfo2 kinds give a null status, fall into the empty else branch below
            // and do nothing.
            val status = when (data) {
                is ContentInfo2.EpisodeInfo -> data.downloadStatus
                is ContentInfo2.AliveInfo -> data.downloadStatus
                else -> null
            }

            when (status) {
                DownloadStatus.NOT_PURCHASED -> {
                    vm.sendIntent(WebtoonAction.NotPurchased(webtoonId, data))
                }

                DownloadStatus.DOWNLOADABLE,
                DownloadStatus.DOWNLOAD_STOP -> {
                    // Alive items first ask the user to confirm the file size. Only the popup's OK
                    // sends DownloadReady, from showAliveDownloadPopup.
                    when (data) {
                        is ContentInfo2.AliveInfo -> showAliveDownloadPopup(data)
                        is ContentInfo2.EpisodeInfo -> {
                            // A stopped episode is resent with its status set to DOWNLOADABLE, so
                            // the view model gets a fresh download request rather than a
                            // DOWNLOAD_STOP item.
                            val updated = data.copy(downloadStatus = DownloadStatus.DOWNLOADABLE)
                            vm.sendIntent(WebtoonAction.DownloadReady(webtoonId, updated))
                        }
                        else -> {}
                    }
                }

                DownloadStatus.AWAITING_DOWNLOAD,
                DownloadStatus.NOW_DOWNLOADING -> {
                    // A queued download and a running one are cancelled the same way.
                    vm.sendIntent(WebtoonAction.DownloadStop(webtoonId, data))
                }

                DownloadStatus.DOWNLOAD_FAILED -> {
                    // A failed item is retried with its current data, DOWNLOAD_FAILED status
                    // included, unlike the stopped-episode case above.
                    vm.sendIntent(WebtoonAction.DownloadReady(webtoonId, data))
                }

                else -> {}
            }
        }
    }

    /**
     * Receives the UI requests that ViewerPassManager makes while rendering the pass data of a
     * UI_PASS_RESULT state. Methods not overridden here keep EmptyPassView's behavior.
     */
    private val viewerPassManagerCallback = object : ViewerPassManager.EmptyPassView() {
        // A non-empty error message is shown first. When pass data is present, refresh events are
        // posted and a download is requested for that episode, using an EpisodeInfo built from
        // episodeId alone.
        override fun goViewer(data: ViewerPassManager.PassData?, errMsg: String?) {
            if (!errMsg.isNullOrEmpty()) {
                ToastHelper.showAtMiddle(context, errMsg)
            }

            data?.apply {
                RxBus.post(HomeEpisodeListRefresh(webtoonId))
                RxBus.post(LogoutEvent())

                val episodeInfo = ContentInfo2.EpisodeInfo(episodeId = episodeId.toString())
                vm.sendIntent(WebtoonAction.DownloadReady(webtoonId, episodeInfo))
            }
        }

        // Hands the pass data back to the view model as GoPass.
        override fun loadDataForPass(data: ViewerPassManager.PassData) {
            vm.sendIntent(WebtoonAction.GoPass(data))
        }

        override fun showErrorToast() {
            ToastHelper.showAtMiddle(context, getString(R.string.error_server_popup_request))
        }

        // Closes the host through the activity's back handling instead of showing a login dialog
        // here.
        override fun showLoginDialog(bIsRetainMissBadgeDialog: Boolean) {
            activity?.onBackPressed()
        }

        override fun showViewerTicketDialog(
            passData: ViewerPassManager.PassData,
            listener: ((data: ViewerPopupViewData, action: Int) -> Unit)?
        ) {
            // Without popup data there is nothing to show, so the request is dropped and the
            // listener is never called.
            val viewerPopupData = passData.episodePass?.viewerPopupData ?: return
            FragmentUtils.showDialogFragment(
                ViewerTicketDialogFragment.newInstance(viewerPopupData, false) { data, action ->
                    when (action) {
                        // The first and second buttons reach the listener as actions 0 and 1 with
                        // the popup data passed in. The explain and history buttons are handled
                        // here without calling the listener.
                        ViewerTicketDialogFragment.BTN_FIRST -> {
                            listener?.invoke(viewerPopupData, 0)
                        }

                        ViewerTicketDialogFragment.BTN_SECOND -> {
                            listener?.invoke(viewerPopupData, 1)
                        }

                        ViewerTicketDialogFragment.BTN_EXPLAIN -> {
                            FragmentUtils.showDialogFragment(
                                ViewerTicketExplainDialogFragment.newInstance(),
                                this@HomeEpisodeDownloadDialogFragment, "ViewerTicketExplainDialog"
                            )
                        }

                        ViewerTicketDialogFragment.BTN_TICKET -> {
                            HomeTicketHistoryActivity.startActivity(
                                this@HomeEpisodeDownloadDialogFragment.activity,
                                data.contentId,
                                data.contentTitle
                            )
                        }
                    }
                },
                this@HomeEpisodeDownloadDialogFragment,
                "ViewerTicketDialog"

            )
        }

        override fun showConfirmDialog(
            message: String?,
            applyBlur: Boolean,
            listener: ((flag: Boolean) -> Unit)?
        ) {
            // Adapts the Boolean listener to a ResultReceiver on the main looper: RESULT_OK gives
            // true, RESULT_CANCELED gives false, and any other code is ignored. A null listener
            // means no receiver is attached, and a null message shows as an empty title.
            FragmentUtils.showDialogFragment(
                CommonBottomSheetCenterDialogFragment.newInstance(
                    title = message ?: "",
                    clickReceiver = listener?.let { callback ->
                        object : ResultReceiver(Handler(Looper.getMainLooper())) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    callback(true)
                                }
                                if (resultCode == Activity.RESULT_CANCELED) {
                                    callback(false)
                                }
                            }
                        }
                    }, useCloseButton = true
                ),
                this@HomeEpisodeDownloadDialogFragment,
                "CommonBottomSheetCenterDialogFragment"
            )
        }

        override fun showVerificationDialog() {

        }

        override fun showViewerTicketV2Dialog(
            passData: ViewerPassManager.PassData,
            showEasyLogin: Boolean,
            listener: ((data: ViewerTicket, action: Int) -> Unit)?
        ) {
            // Unlike showViewerTicketDialog, missing popup data does not stop this dialog; null is
            // passed on to ViewerTicketDialogFragment2.
            val episodeViewerPopupData = passData.episodePass?.viewerPopupData
            FragmentUtils.showDialogFragment(
                ViewerTicketDialogFragment2.newInstance(
                    episodeViewerPopupData,
                    showEasyLogin
                ) { data, action ->
                    when (action) {
                        // Pass maps to action 0 and buy maps to action 2. A null ticket, or any
                        // other type, leaves the listener uncalled.
                        ViewerTicketDialogFragment2.TYPE_PASS -> {
                            data?.let { listener?.invoke(it, 0) }
                        }

                        ViewerTicketDialogFragment2.TYPE_BUY -> {
                            data?.let { listener?.invoke(it, 2) }
                        }
                    }
                }, this@HomeEpisodeDownloadDialogFragment, "ViewerTicket2"
            )
        }

        // Null pass data opens nothing. Otherwise the numeric contentId is passed as a string,
        // together with the episode id and EntryPoint.VIEWER.
        override fun startTicketPurchaseActivity(data: ViewerPassManager.PassData?) {
            data?.apply {
                TicketPurchaseActivity.startActivity(
                    activity, contentId.toString(), episodeId, EntryPoint.VIEWER
                )
            }
        }

        override fun showThreeConfirmDialog(
            message: String,
            subMessage: String?,
            threeMessage: String,
            txtYes: String,
            action: (Int) -> Unit
        ) {

        }

        override fun showPassCheckDialog(
            message: String, btnText: String?, listener: ((isPass: Boolean) -> Unit)?,
            passCount: Long,
        ) {
        }

        override fun showViewerAgainDialog(
            passData: ViewerPassManager.PassData,
            listener: ((data: ViewerPopupViewData, action: Int) -> Unit)?
        ) {
            // Returns early without popup data, as showViewerTicketDialog does.
            val viewerPopupData = passData.episodePass?.viewerPopupData ?: return
            FragmentUtils.showDialogFragment(
                ViewerBottomHIntDialogFragment.newInstance(
                    viewerPopupData,
                    false,
                    { action ->
                        if (action == ViewerBottomHIntDialogFragment.RESULT_PASS) {
                            // The hint dialog's RESULT_PASS reaches the listener as action 7. Its
                            // other actions are handled below.
                            listener?.invoke(viewerPopupData, 7)
                        }
                    },
                    { data, action ->
                        when (action) {
                            // Action 5 from the hint dialog opens the ticket history for the
                            // popup's content, and action 6 shows the explanation dialog. Any
                            // other action does nothing here.
                            5 -> HomeTicketHistoryActivity.startActivity(
                                activity,
                                data.contentId,
                                data.contentTitle
                            )

                            6 -> FragmentUtils.showDialogFragment(
                                ViewerTicketExplainDialogFragment.newInstance(),
                                this@HomeEpisodeDownloadDialogFragment, "ViewerTicketExplainDialog"
                            )
                        }
                    },
                ),
                this@HomeEpisodeDownloadDialogFragment,
                "ViewerBottomHIntDialogFragment"
            )
        }
    }

    /**
     * Asks the user to confirm an alive-item download and shows its size as formatted by
     * toFileSize. A null item shows nothing.
     */
    private fun showAliveDownloadPopup(data: ContentInfo2.AliveInfo?) {
        if (data == null) return
        val fileSize = data.fileSize.toFileSize()
        FragmentUtils.showDialogFragment(
            HomeAliveDownloadBottomSheetDialogFragment.newInstance(
                webtoonId,
                fileSize,
                object :
                    ResultReceiver(Handler(Looper.getMainLooper())) {
                    // Only RESULT_OK starts the download, by sending a new AliveInfo that copies
                    // every field shown here from data but sets the status to DOWNLOADABLE. A
                    // DOWNLOAD_STOP item is therefore resent as a fresh request, and any other
                    // result code leaves the item as it was.
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            vm.sendIntent(
                                WebtoonAction.DownloadReady(
                                    webtoonId,
                                    ContentInfo2.AliveInfo(
                                        id = data.id,
                                        contentId = data.contentId,
                                        fileSize = data.fileSize,
                                        title = data.title,
                                        aliveFileUrl = data.aliveFileUrl,
                                        thumbnailImageUrl = data.thumbnailImageUrl,
                                        gifImageUrl = data.gifImageUrl,
                                        fileVersion = data.fileVersion,
                                        downloadStatus = DownloadStatus.DOWNLOADABLE,
                                    )
                                )
                            )
                        }
                    }
                }),
            this,
            "CommonBottomSheetDialogFragment"
        )
    }

    /**
     * Set from the arguments in onCreate. A missing KEY_WEBTOON_ID value gives an empty string,
     * and the initial text stays only when there are no arguments at all. The event filters below
     * compare it as a string with each event's contentId.
     */
    private var webtoonId: String = "invalid id"

    /**
     * Delegates to the host activity's back handling and returns true to report the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return true
    }

    /**
     * Reads the id here, before onViewCreated sends the first LoadEpisodeList with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            webtoonId = getString(KEY_WEBTOON_ID) ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * Order matters. initRecyclerView creates the adapter before viewState is observed, because
     * render submits lists through adapter?. and would drop them while it is null. The first
     * LoadEpisodeList goes out after the observer is attached, and then the one-time storage-clear
     * hint may appear on top.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        subscribeEvents()
        initRecyclerView()

        vm.viewState.observe(viewLifecycleOwner, ::render)
        vm.sendIntent(WebtoonAction.LoadEpisodeList(this.webtoonId))

        showDownClearHint()
    }

    /**
     * The grid and the adapter read the same column-count resource, so the spans returned by
     * getItemColumnSpan fit the grid's column count.
     */
    private fun initRecyclerView() {
        val binding: HomeEpisodeDownloadDialogFragmentBinding = binding ?: return
        binding.episodeList.apply {
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.home_grid_list_column_count)
            ).apply {
                // The lookup reads the fragment's adapter field on every call instead of capturing
                // it. It therefore sees the adapter assigned a few lines below, and falls back to
                // a span of 1 when none is set.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return this@HomeEpisodeDownloadDialogFragment.adapter?.getItemColumnSpan(position) ?: 1
                    }
                }
            }
            if (this@HomeEpisodeDownloadDialogFragment.adapter == null) {
                this@HomeEpisodeDownloadDialogFragment.adapter = HomeEpisodeDownloadAdapter(
                    resources.getInteger(R.integer.home_grid_list_column_count),
                    clickHolder
                )
            }
            addItemDecoration(CommonGridItemDecoration(1))
            adapter = this@HomeEpisodeDownloadDialogFragment.adapter
        }
    }

    private fun initView() {
        val binding: HomeEpisodeDownloadDialogFragmentBinding = binding ?: return
        binding.closeImageButton.setOnClickListener(::onCloseClick)
        // The login button is guarded against double taps and opens the login popup on the
        // activity's fragment manager. A successful login is then picked up by onLoginResult.
        binding.loginBtnTextView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                LoginPopupDialogFragment.show(
                    supportFragmentManager, LoginPopupType.LoginButton
                )
            }
        }
    }

    /**
     * Subscribes to login results, purchase results, episode download progress and alive download
     * events. Each subscription is added to mDisposable so that all four share its lifetime.
     */
    private fun subscribeEvents() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)

        RxBus.receive(TicketPurchaseResultEvent::class.java) {
            onTicketPurchaseResult(it)
        }.addTo(mDisposable)

        EpisodeDownloader.receive {
            onDownloadProgress(it)
        }.addTo(mDisposable)

        RxBus.receive(AliveDownloadEvent::class.java) {
            onAliveDownload(it)
        }.addTo(mDisposable)
    }

    /**
     * After a successful login, other listeners are told to refresh this content and the dialog
     * reloads its own list. Other login results are ignored.
     */
    private fun onLoginResult(data: LoginResultEvent) {
        when (data.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                RxBus.post(HomeEpisodeListRefresh(webtoonId))
                vm.sendIntent(WebtoonAction.LoadEpisodeList(webtoonId))
            }

            else -> {}
        }
    }

    /**
     * Only alive events for this content are handled. COMPLETED and FILE_PROCESSING are forwarded
     * as DownloadProgress with the fixed values 1.2 and 1.1, and every other status is ignored.
     */
    private fun onAliveDownload(data: AliveDownloadEvent) {
        if (webtoonId != data.contentId.toString()) return

        when (data.aliveDownloadStatus) {
            AliveDownloadStatus.COMPLETED -> {
                vm.sendIntent(
                    WebtoonAction.DownloadProgress(
                        webtoonId, data.dataSourceKey, 1.2f
                    )
                )
            }

            AliveDownloadStatus.FILE_PROCESSING -> {
                vm.sendIntent(
                    WebtoonAction.DownloadProgress(
                        webtoonId, data.dataSourceKey, 1.1f
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Forwards episode download progress for this content unchanged. Events for other contents are
     * dropped by comparing the event's contentId, as a string, with webtoonId.
     */
    private fun onDownloadProgress(data: DownloadProgressEventData) {
        if (webtoonId != data.contentId.toString()) return
        vm.sendIntent(WebtoonAction.DownloadProgress(webtoonId, data.dataSourceKey, data.progress))
    }

    /**
     * A successful purchase used at once reloads the whole list. Otherwise a download is requested
     * for the bought episode, carrying only its id and marked UsedType.PAY. Failures and other
     * results are ignored.
     */
    private fun onTicketPurchaseResult(data: TicketPurchaseResultEvent) {
        when (data.ticketPurchaseResultEvent) {
            TicketPurchaseResult.TICKET_PURCHASE_SUCCESS -> {
                if (data.usedAtOnce) {
                    vm.sendIntent(WebtoonAction.LoadEpisodeList(webtoonId))
                } else {
                    vm.sendIntent(
                        (WebtoonAction.DownloadReady(
                            webtoonId,
                            ContentInfo2.EpisodeInfo(
                                episodeId = data.episodeId, useType = UsedType.PAY
                            )
                        ))
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * The close button behaves exactly like back.
     */
    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    //다운로드 디비 클리어 시 확인 팝업 표시여부
    private fun showDownClearHint() {
        // Returns at once when LoginStatePrefs says the hint is not needed. The popup's callback
        // records it as shown, so later openings skip it.
        if (LoginStatePrefs.needShowDownDialog().not()) return

        PopupHelper.showDownClearHintPopup(supportFragmentManager) {
            LoginStatePrefs.setHashShowDownDialog()
        }
    }


    /**
     * Tells the user the device limit is reached. Its receiver ignores every result, so closing
     * the popup leaves the download untouched, and callers reset the item themselves.
     */
    private fun showRegisterExceedPopup() {
        val msg = resources.getString(R.string.settings_device_register_exceed_popup)
        val btnTxt = resources.getString(R.string.common_ok)

        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title = msg,
                actionButtonText = btnTxt,
                clickReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    }
                },
                useCloseButton = true
            ),
            this,
            "CommonBottomSheetCenterDialogFragment"
        )
    }

    /**
     * Shown when the device limit is reached and no device can be removed. As in
     * showRegisterExceedPopup, the receiver ignores the result and callers reset the item.
     */
    private fun showRegisterImpossibleExceedPopup() {
        val title = resources.getString(R.string.settings_device_register_impossible_exceed_popup_title)
        val msg = resources.getString(R.string.settings_device_register_impossible_exceed_popup_content)
        val btnTxt = resources.getString(R.string.common_ok)

        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title,
                msg,
                false,
                true,
                actionButtonText = btnTxt,
                clickReceiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    }
                }

            ),
            this,
            "CommonBottomSheetCenterDialogFragment"
        )

    }


    /**
     * Handles one view state per call. A null state, or a missing binding after onDestroyView,
     * does nothing. Branches that need viewState.data return when it is null, which also skips the
     * rest of that branch.
     */
    fun render(viewState: HomeEpisodeDownloadViewState?) {
        if (viewState == null) return
        val binding = binding ?: return
        when (viewState.uiState) {
            // Loading and UI_NEED_LOGIN switch between the list and the login group in opposite
            // directions.
            HomeEpisodeDownloadViewState.UiState.UI_DATA_LOADING -> {
                binding.episodeList.isVisible = true
                binding.loginGroup.isGone = true
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_CHANGED_EPISODE_LIST,
            -> {
                adapter?.submitList(viewState.episodeList)
            }

            // The fragment drives the second step of a download. An item reported as
            // AWAITING_DOWNLOAD makes it send DownloadStart, and one reported as DOWNLOAD_STOP
            // makes it start the progress notification service with startType 2. Any other status
            // only refreshes the list.
            HomeEpisodeDownloadViewState.UiState.UI_DATA_CHANGED_DOWNLOAD_STATE -> {
                adapter?.submitList(viewState.episodeList)

                // The list refresh above has already run, so a null item still leaves the list
                // updated.
                val data = viewState.data ?: return
                val status = if (data is ContentInfo2.EpisodeInfo) {
                    data.downloadStatus
                } else if (data is ContentInfo2.AliveInfo) {
                    data.downloadStatus
                } else null

                if (status == (DownloadStatus.AWAITING_DOWNLOAD)) {
                    vm.sendIntent(WebtoonAction.DownloadStart(webtoonId, data))
                } else if (status == (DownloadStatus.DOWNLOAD_STOP)) {//다운로드 취소.

                    context?.apply {
                        startService(
                            Intent(this, WebtoonProgressNotificationService::class.java).apply {
                                putExtra("startType", 2)
                            }
                        )
                    }

                }
            }

            // This failure rolls the item back with DownloadReset, while UI_DATA_UNKNOWN_DEVICE
            // and UI_DATA_DOWNLOAD_FAILURE below send DownloadFail instead.
            HomeEpisodeDownloadViewState.UiState.UI_DATA_CHANGED_DOWNLOAD_STATE_FAILURE -> {
                val data = viewState.data ?: return
                vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, data))
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_UNKNOWN_DEVICE -> {
                val data = viewState.data ?: return
                vm.sendIntent(WebtoonAction.DownloadFail(webtoonId, data))
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_NO_SPACE -> {
                // The reset waits for the popup's callback. data is read inside the callback, and
                // a null item only skips the reset.
                PopupHelper.noSpacePopup(childFragmentManager) {
                    val data = viewState.data ?: return@noSpacePopup
                    vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, data))
                }
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_MOBILE_DATA -> {
                val data = viewState.data ?: return
                // Confirming turns off the wifi-only download setting in CommonPref and retries
                // the same item with DownloadReady. Declining resets the item.
                PopupHelper.confirmMobileData(
                    childFragmentManager, {
                        ServiceLocator.getObj(CommonPref::class.java).wifiDownload = false
                        vm.sendIntent(WebtoonAction.DownloadReady(webtoonId, data))
                    },
                    {
                        vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, data))
                    }
                )
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_DOWNLOAD_FAILURE -> {
                val data = viewState.data ?: return
                vm.sendIntent(WebtoonAction.DownloadFail(webtoonId, data))
            }

            // Starts the progress notification service with startType 1, then refreshes the list.
            HomeEpisodeDownloadViewState.UiState.UI_DATA_DOWNLOAD_START -> {
                context?.apply {
                    startService(
                        Intent(this, WebtoonProgressNotificationService::class.java).apply {
                            putExtra("startType", 1)
                        }
                    )
                }
                adapter?.submitList(viewState.episodeList)
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_VIEWER_START_NO_ADULT -> {
                ToastNotifier.adultOnly(context)
            }

            HomeEpisodeDownloadViewState.UiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT -> {
                // Parses the content id as a Long for the verification dialog; a non-numeric id
                // falls back to 0. Only an ADULT result resumes the pass flow with GoPass, and
                // only when pass data is present. Any other result shows the adult-only toast.
                VerificationDialogFragment.showVerifyAdultContent(
                    childFragmentManager,
                    webtoonId.toLongOrNull() ?: 0L
                ) { adultStatus ->
                    if (adultStatus == LoginManager.AdultStatus.ADULT) {
                        viewState.passData?.let {
                            vm.sendIntent(WebtoonAction.GoPass(it))
                        }
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }

            // Load failures are only logged, and the list keeps what it showed before.
            HomeEpisodeDownloadViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                Logger.e("render : $viewState")
            }

            HomeEpisodeDownloadViewState.UiState.UI_SHOW_GUIDE_DEVICE_CHANGE -> {

                // Both choices reset the item. Confirming also opens SettingActivity, tagged with
                // this fragment's name under key.tag and started with -1 through
                // ActivityTransitionHelper.
                PopupHelper.showChangeDevicePopup(childFragmentManager, {
                    val intent = Intent(context, SettingActivity::class.java)
                    intent.putExtra(
                        "key.tag",
                        "HomeEpisodeDownloadDialogFragment"
                    )
                    ActivityTransitionHelper.startActivityTransition(
                        this,
                        intent,
                        -1,
                    )

                    viewState.data?.apply {
                        vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                    }
                }) {
                    viewState.data?.apply {
                        vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                    }
                }
            }

            HomeEpisodeDownloadViewState.UiState.UI_SHOW_GUIDE_DEVICE_NOT_REGISTERED -> {
                val data = viewState.data ?: return

                // Confirming sends RegisterDevice for the item, and the register states further
                // down either retry it or reset it. Dismissing resets the item.
                PopupHelper.showRegisterDevicePopup(childFragmentManager, {
                    registerDevice(data)
                }) {
                    viewState.data?.apply {
                        vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                    }
                }
            }

            // Registration is impossible here, so the no-removal limit popup is shown and the item
            // is reset.
            HomeEpisodeDownloadViewState.UiState.UI_SHOW_REGISTER_DEVICE_FAILURE -> {
                showRegisterImpossibleExceedPopup()
                viewState.data?.apply {
                    vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                }
            }

            // After a successful registration, the same item is retried with DownloadReady.
            HomeEpisodeDownloadViewState.UiState.UI_REGISTER_SUCCESS -> {
                val data = viewState.data ?: return
                vm.sendIntent(WebtoonAction.DownloadReady(webtoonId, data))
            }

            // Each known error code shows its own message, resets the item and returns. A null or
            // unknown code falls through to the generic failure toast and the same reset. For
            // example, DEVICE_REGISTER_LIMIT_CAN_REMOVE_DEVICE shows showRegisterExceedPopup,
            // while BAD_REQUEST shows the settings_device_registered_toast message.
            HomeEpisodeDownloadViewState.UiState.UI_REGISTER_FAIL -> {
                val errorCode = viewState.errorInfo?.errorCode
                if (errorCode != null) {
                    if (errorCode == ApiErrorCode.DEVICE_REGISTER_LIMIT_CAN_REMOVE_DEVICE.errorCode) {
                        showRegisterExceedPopup()
                        viewState.data?.apply {
                            vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                        }
                        return
                    } else if (errorCode == ApiErrorCode.DEVICE_REGISTER_LIMIT_CANT_REMOVE_DEVICE.errorCode) {
                        showRegisterImpossibleExceedPopup()
                        viewState.data?.apply {
                            vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                        }
                        return
                    } else if (errorCode == ApiErrorCode.BAD_REQUEST.errorCode) {
                        ToastHelper.showAtMiddle(
                            context,
                            resources.getString(R.string.settings_device_registered_toast)
                        )
                        viewState.data?.apply {
                            vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                        }
                        return
                    }
                }

                ToastHelper.showAtMiddle(
                    context,
                    resources.getString(R.string.settings_device_register_fail_toast)
                )
                viewState.data?.apply {
                    vm.sendIntent(WebtoonAction.DownloadReset(webtoonId, this))
                }
            }

            HomeEpisodeDownloadViewState.UiState.UI_NEED_LOGIN -> {
                binding.episodeList.isVisible = false
                binding.loginGroup.isVisible = true
            }

            // Adult and GidamooEpisode items ask for login through a popup, while UI_NEED_LOGIN
            // swaps in the inline login group.
            HomeEpisodeDownloadViewState.UiState.UI_NEED_LOGIN_ADULT -> {
                LoginPopupDialogFragment.show(
                    childFragmentManager, LoginPopupType.AdultEpisode
                )
            }

            HomeEpisodeDownloadViewState.UiState.UI_NEED_LOGIN_GIDAMOO -> {
                LoginPopupDialogFragment.show(
                    childFragmentManager, LoginPopupType.GidamooEpisode
                )
            }

            // Pass start and pass result form a loop. The start state sends GoPass, and the result
            // is handed to ViewerPassManager, which calls back into viewerPassManagerCallback.
            HomeEpisodeDownloadViewState.UiState.UI_PASS_START -> {
                viewState.passData?.apply {
                    vm.sendIntent(WebtoonAction.GoPass(this))
                }
            }

            HomeEpisodeDownloadViewState.UiState.UI_PASS_RESULT -> {
                ViewerPassManager.getInstance().render(
                    viewState.passData, viewerPassManagerCallback
                )
            }

            // Opens the purchase screen for the whole content with EntryPoint.EPISODE and no
            // episode id.
            HomeEpisodeDownloadViewState.UiState.UI_GO_TICKET_PURCHASE -> {
                TicketPurchaseActivity.startActivity(
                    activity, webtoonId, enterType = EntryPoint.EPISODE
                )
            }

            else -> Unit
        }
    }

    override fun initViewModel(): HomeEpisodeDownloadViewModel =
        getViewModel(null, HomeEpisodeDownloadViewModel::class, null)

    override fun isFullScreen(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.home_episode_download_dialog_fragment

    /**
     * Sends the app id and the device model and OS names, together with the item that needed
     * registration.
     */
    private fun registerDevice(data: ContentInfo2) {
        vm.sendIntent(
            WebtoonAction.RegisterDevice(
                AppVersionInfo.getAppId(), DeviceInfo.getDeviceModelName(), DeviceInfo.getOsName(), data
            )
        )
    }
}
