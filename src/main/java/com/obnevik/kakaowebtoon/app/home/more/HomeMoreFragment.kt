/*
 * Shows a full-screen menu dialog for one webtoon, with actions for sharing, clearing read
 * history, opening its notice, downloading and viewing ticket history. onCreate reads the
 * arguments stored by newInstance. onViewCreated wires each button and collects the animated rows
 * in animateViewList, then starts a staggered fade-and-slide-in on the first pre-draw. The same
 * update listener drives the reverse fade-out in dismissWithAnimation, and isAnimating keeps the
 * two runs from overlapping. Clicks for clear history and ticket history go to the view model as
 * intents, and render acts on the UI state that comes back.
 */
package com.obnevik.kakaowebtoon.app.home.more

import history.HistoryAction
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalvania.kakaowebtoon.databinding.HomeMoreFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.home.download.HomeEpisodeDownloadActivity
import com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketHistoryActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.HomeMoreViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.HomeMoreViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.HomeMoreViewState.UiState.*
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.config.AppSettings
import app.config.ServerConfig
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.common.model.LoginEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.home.more.HomeMoreViewData

class HomeMoreFragment : BaseViewModelDialogFragment<HomeMoreViewData, HomeMoreViewModel, HomeMoreFragmentBinding>() {
    private var webtoonId = ""
    private var webtoonTitle = ""
    /**
     * When true, the share and download buttons are hidden and left out of animateViewList, so
     * fewer rows take part in the staggered animation.
     */
    private var stopSelling = false
    private var imageUrl = ""
    private var synopsis = ""
    /**
     * May be null; when present, it gets RESULT_OK with a null bundle on every dismissal, whatever
     * caused it.
     */
    private var clickReceiver: ResultReceiver? = null
    /**
     * Shared by the entry and exit animations. It is set when either one starts and cleared only
     * when the entry animation ends.
     */
    private var isAnimating = false

    /**
     * List order sets each row's start delay in updateEntryAnimation: share (unless stopSelling),
     * clear history, notice, download (unless stopSelling), ticket history.
     */
    private val animateViewList = arrayListOf<View>()

    companion object {
        const val TAG = "HomeMoreFragment"

        // The receiver is stored as a Parcelable and may be null; the seo id is written under its
        // own key alongside the other values.
        fun newInstance(
            webtoonId: String,
            webtoonTitle: String,
            webtoonSeoId: String,
            stopSelling: Boolean = false,
            receiver: ResultReceiver? = null,
            imageUrl: String = "",
            synopsis: String = ""
        ) = HomeMoreFragment().apply {
            arguments = Bundle().apply {
                putString("key.webtoon.id", webtoonId)
                putString("key.webtoon.title", webtoonTitle)
                putString("key.webtoon.seo.id", webtoonSeoId)
                putBoolean("key.webtoon.stop.selling", stopSelling)
                putParcelable("args.dialog.click.receiver", receiver)
                putString("key.webtoon.image.url", imageUrl)
                putString("key.webtoon.synopsis", synopsis)
            }
        }

        // Spreads one animated value from 0 to 1 over the rows. Each row starts step later than
        // the one before it and takes between to finish, so the last row ends exactly at 1. With 5
        // rows, step = min(0.2, 0.07) = 0.07 and between = 1 - 0.28 = 0.72. Row 2 then runs from
        // 0.14 to 0.86, and at a value of 0.5 its fraction is (0.5 - 0.14) / 0.72 = 0.5. With an
        // empty list nothing is updated.
        private fun ValueAnimator.updateEntryAnimation(fragment: HomeMoreFragment) {
            val time = animatedValue as Float
            val size = fragment.animateViewList.size
            val step = minOf(1.0F / size, 0.07F)
            val between = 1.0F - step * (size - 1)
            repeat(size) { i ->
                val view = fragment.animateViewList[i]
                val start = step * i
                val end = start + between
                val fraction = when {
                    time < start -> 0.0F
                    time > end -> 1.0F
                    else -> (time - start) / between
                }
                // Each row slides from 15dp to the left back to its place as the fraction grows.
                val translate = DensityUtils.dpToPx(-15) * (1.0F - fraction)
                view.alpha = fraction
                view.translationX = translate
                // The notice red dot copies the alpha and offset of whichever listed view is an
                // AppCompatTextView. If more than one is, the last one processed wins.
                if (view is AppCompatTextView) {
                    fragment.binding?.noticeRedDot?.alpha = fraction
                    fragment.binding?.noticeRedDot?.translationX = translate
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.home_more_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog with theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullscreen)
        arguments?.run {
            webtoonId = getString("key.webtoon.id") ?: ""
            webtoonTitle = getString("key.webtoon.title") ?: ""
            getString("key.webtoon.seo.id")
            clickReceiver = getParcelable("args.dialog.click.receiver")
            stopSelling = getBoolean("key.webtoon.stop.selling")
            // This getString overload falls back to "" when the key is missing.
            imageUrl = getString("key.webtoon.image.url", "")
            synopsis = getString("key.webtoon.synopsis", "")
        }
    }

    override fun initViewModel(): HomeMoreViewModel = getViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key runs the animated close instead of the dialog's immediate cancel.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismissWithAnimation()
            }
        }
    }

    override fun onDestroy() {
        // The list is cleared here and in onDismiss, so the animator never touches views from a
        // destroyed layout.
        animateViewList.clear()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        animateViewList.clear()
        clickReceiver?.send(Activity.RESULT_OK, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired when the view binding is absent.
        val binding = binding ?: return
        dialog?.window?.setDimAmount(0.7F)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.navigationBarColor = Color.BLACK

        // Reset for each new view, so a recreated view plays its entry animation again.
        isAnimating = false
        vm.viewState.observe(viewLifecycleOwner, ::render)
        observeLoginEvents()

        // Waits for the first pre-draw, so the animation begins on a laid-out view.
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once, so the entry animation starts only once per view.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                if (!isAnimating) {
                    isAnimating = true
                    // The container is disabled so that a tap outside the rows cannot start a
                    // dismissal while the rows are still moving.
                    binding.moreContainerLayout.isEnabled = false
                    val animator = ValueAnimator.ofFloat(0.0F, 1.0F)
                    animator.duration = 400L
                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener(animatorUpdateListener)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isAnimating = false
                            binding.moreContainerLayout.isEnabled = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    animator.start()
                }
                // Returning false cancels this draw pass, so the rows are not drawn at full
                // opacity before the animator's first update sets their alpha.
                return false
            }
        }
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // A tap on the container, outside the buttons, closes the menu with the exit animation.
        binding.moreContainerLayout.setOnSafeClickListener({
            dismissWithAnimation()
        })

        val shareDatas = binding.shareButton
        // Shown only when the webtoon is still on sale and AppSettings allows sharing.
        shareDatas.visibility = if (!stopSelling && AppSettings.isCanShare()) View.VISIBLE else View.GONE
        if (!stopSelling) animateViewList.add(binding.shareButton)
        shareDatas.setOnSafeClickListener({
            BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                it.pageId = PageType.CONTENT_HOME.id
                it.pageName = PageType.CONTENT_HOME.text
                it.modId = BiModule.CONTENT_HOME_MENU.id
                it.modName = BiModule.CONTENT_HOME_MENU.text
                it.buttonId = ButtonType.SHARE_BUTTON.id
                it.buttonName = ButtonType.SHARE_BUTTON.text
                it.contextId = webtoonId
                it.contextName = webtoonTitle
            })
            val shareData = ShareData(webtoonId, webtoonTitle, synopsis, imageUrl, ReferFrom.TYPE_FROM_DETAIL)
            FragmentUtils.showDialogFragment(
                CommonBottomShareDialogFragment.buildInstance(shareData),
                this@HomeMoreFragment,
                "CommonBottomShareDialogFragment")
        })

        binding.clearHistoryButton.setOnSafeClickListener({
            // The view model answers with UI_READ_HISTORY_DELETED, which render turns into a toast
            // and a dismissal.
            vm.sendIntent(HistoryAction.DeleteAllReadHistory(webtoonId))
        })
        animateViewList.add(binding.clearHistoryButton)

        val noticeButton = binding.noticeButton
        noticeButton.setOnSafeClickListener({
            if (context != null) {
                BrowserWebViewX5Activity.startBrowserWebViewX5Activity(
                    activity, "${ServerConfig.webViewServer}/webview/notice?type=content&id=$webtoonId")
            }
        })
        animateViewList.add(binding.noticeButton)

        val downloadButton = binding.downloadButton
        downloadButton.visibility = if (stopSelling) View.GONE else View.VISIBLE
        if (!stopSelling) animateViewList.add(binding.downloadButton)
        downloadButton.setOnSafeClickListener({
            HomeEpisodeDownloadActivity.startActivity(activity, webtoonId)
        })

        binding.ticketHistoryButton.setOnSafeClickListener({
            vm.sendIntent(HistoryAction.ReloadAction)
        })
        animateViewList.add(binding.ticketHistoryButton)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated each time the view is created, so data is requested again for
        // every new view.
        vm.sendIntent(HistoryAction.LoadData(true, webtoonId))
    }

    fun render(viewState: HomeMoreViewState?) {
        // Null states and calls made while the view binding is absent are ignored.
        viewState ?: return
        val binding = binding ?: return
        when (viewState.uiState) {
            UI_DATA_LOADING -> { // Loading
            }

            UI_EMPTY_READ_HISTORY -> {
                binding.clearHistoryButton.isEnabled = false
            }

            UI_HAD_A_READ_HISTORY -> {
                binding.clearHistoryButton.isEnabled = true
            }

            UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            UI_DATA_CHANGED -> {
                viewState.data?.run {
                    // Only the first entry's isRedDot flag controls the notice dot; an empty or
                    // null list leaves the dot as it is.
                    if (isNotEmpty()) {
                        val readHistory = get(0)
                        binding.noticeRedDot.visibility =
                            if (readHistory.isRedDot) View.VISIBLE else View.GONE
                    }
                }
            }

            UI_ALREADY_LOGIN -> {
                // Opens ticket history for this webtoon.
                HomeTicketHistoryActivity.startActivity(activity, webtoonId, webtoonTitle)
            }

            UI_READ_HISTORY_DELETED -> {
                // dismiss() throws once state is saved, so the toast and close are skipped then;
                // unlike the back key, this close is not animated.
                if (isAdded && !isStateSaved) {
                    ToastHelper.showAtMiddle(context, R.string.contenthome_sidemenu_clearhistory_deleted)
                    dismiss()
                }
            }

            else -> {
            }
        }
    }

    private fun observeLoginEvents() {
        // The subscription is added to mDisposable so it ends with that container; every branch of
        // onLoginResult is empty.
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)
    }

    private fun onLoginResult(result: LoginResultEvent) {
        when (result.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
            }

            LoginEvent.LOGIN_CANCEL -> {
            }

            LoginEvent.LOGIN_FAILURE -> {
            }

            LoginEvent.LOGOUT_SUCCESS -> {
            }

            else -> {
            }
        }
    }

    // Ignores rapid repeated clicks and reports every click to the analytics tracker.
    private fun View.setOnSafeClickListener(action: (View) -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (!ClickGuard.checkDoubleClick2()) {
                    action(v)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * One listener serves both animators. It hands the fragment to the companion extension, which
     * reads animateViewList and binding from it.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        it.updateEntryAnimation(this)
    }

    private fun dismissWithAnimation() {
        // Requests that arrive while an animation is running are dropped.
        if (!isAnimating) {
            isAnimating = true
            val binding = binding ?: return
            binding.moreContainerLayout.isEnabled = false
            // Runs the value backwards over 300ms. The last row reaches its end value at 1, so it
            // fades first, while the first row stays fully shown until the value drops below
            // between.
            val animator = ValueAnimator.ofFloat(1.0F, 0.0F)
            animator.duration = 300L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(animatorUpdateListener)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // dismiss() would throw IllegalStateException once state is saved (the user
                    // left the app while the animation ran); the close was asked for, so it
                    // happens then too.
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.start()
        }
    }
}
