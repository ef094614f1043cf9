/*
 * Hosts a web page in the browser fragment and bridges it to native young-mode flows. The page
 * calls onResult through a JavaScript interface registered in onViewCreated, and the code it
 * passes picks an activity launch or one of two bottom hint dialogs. Dialog choices close the
 * host, launch YoungModeActivity, or post a YoungModeVo on RxBus. Both a YoungModeVo bus event and
 * a successful result for request code 10000 call javascript:successLock() on the page. The bus
 * subscription opens in onViewCreated and is disposed in onDetach.
 */
package com.obnevik.kakaowebtoon.app.young

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.event2.RxBus
import app.extensions.getSupportFragmentManager
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.popup.CommonBottomHintDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewFragment
import io.reactivex.disposables.Disposable

class YoungModeWebFragment : BrowserWebViewFragment() {
    /**
     * Set only by dialog type 1, so onActivityResult dismisses only that dialog.
     */
    private var hintDialog: CommonBottomHintDialogFragment? = null
    private var lockSubscription: Disposable? = null

    companion object {
        const val TAG = "YoungModeWebFragment"
        /**
         * Packs the URL, an empty header title and three boolean flags into the arguments bundle,
         * and the key strings must match the ones the base fragment reads.
         */
        fun getInstance(
            url: String
        ): YoungModeWebFragment {
            val page = YoungModeWebFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_URL", url)
            bundle.putString("EXTRA_HEADER_TITLE", "")
            bundle.putBoolean("extra.no.webViewTitle.bar", true)
            bundle.putBoolean("extra.private", false)
            bundle.putBoolean("extra.has.gradient", false)
            page.arguments = bundle
            return page
        }
    }

    override fun onDetach() {
        super.onDetach()
        lockSubscription?.dispose()
        lockSubscription = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.apply {
            // YoungModeJs gets ::onResult as its callback, so the page script, using the
            // registered name, drives onResult with a dialog-type code.
            addJavascriptInterface(YoungModeJs(::onResult), "Podo")
        }

        subscribeLockEvent()
    }

    /**
     * Dispatches on the page's code: 0 opens YoungModeActivity with mode 4, and 1 and 2 show
     * different hint dialogs. Any other value does nothing, and onResult(2) with no dialog already
     * shown displays the second dialog.
     */
    internal fun onResult(dialogType: Int) {
        when (dialogType) {
            0 -> {
                val activity = activity ?: return
                YoungModeActivity.readyGo(activity, 4)
            }
            1 -> {
                // An existing dialog under this tag stops repeated page calls from stacking
                // dialogs. The same tag is used when showing, so both dialog types block each
                // other.
                if (getSupportFragmentManager()?.findFragmentByTag("CommonBottomHintDialogFragment") != null) return
                val dialog =
                    CommonBottomHintDialogFragment.getInstance(
                        "\u5F53\u524D\u65E0\u6CD5\u4F7F\u7528 PODO \u6F2B\u753B",
                        "\u5F53\u524D\u9752\u5C11\u5E74\u6A21\u5F0F\u5DF2\u7D2F\u8BA1\u4F7F\u7528\u8FBE\u5230 40 \u5206\u949F\uFF0C\u8BF7\u9A8C\u8BC1\u8EAB\u4EFD\u540E\u624D\u80FD\u7EE7\u7EED\u4F7F\u7528 PODO \u6F2B\u753B\u3002",
                        "\u9A8C\u8BC1\u8EAB\u4EFD",
                        "\u9000\u51FA PODO \u6F2B\u753B",
                        false) {
                                // i selects the action: 0 closes the host, 1 opens verification.
                                i ->
                            when (i) {
                                0 -> {
                                    // The flag is set before any activity is finished. When the
                                    // main activity exists, the manager finishes the host's class,
                                    // then the host itself is finished.
                                    TaskStateManager.getInstance().skipMain = true
                                    if (TaskStateManager.getInstance().isMainActivityCreated()) {
                                        val activity = activity ?: return@getInstance
                                        TaskStateManager.getInstance()
                                            .finishTargetActivity(activity.javaClass)
                                    }
                                    getActivity()?.finish()
                                }
                                1 -> {
                                    // Launched for a result with P_MODE 2 under request code
                                    // 10000, which onActivityResult checks for.
                                    val activity = activity ?: return@getInstance
                                    val intent = Intent(activity, YoungModeActivity::class.java)
                                    intent.putExtra("P_MODE", 2)
                                    startActivityForResult(intent, 10000)
                                }
                            }
                        }
                hintDialog = dialog
                FragmentUtils.showDialogFragment(dialog, this, "CommonBottomHintDialogFragment")


            }
            2 -> {
                if (getSupportFragmentManager()?.findFragmentByTag("CommonBottomHintDialogFragment") != null) return
                val dialog =
                    CommonBottomHintDialogFragment.getInstance("当前无法使用 PODO 漫画",
                        "青少年模式下每日 22:00 至次日 06:00 期间无法使用 PODO 漫画。请合理安排作息时间。",
                        "退出青少年模式",
                        "退出 PODO 漫画",
                        false) {
                                i ->
                            when (i) {
                                0 -> {
                                    // The default YoungModeVo also reaches this fragment's own
                                    // subscription, which calls successLock on the page.
                                    RxBus.post(YoungModeVo())
                                    val handler = Handler(Looper.getMainLooper())
                                    // The host class is captured before the 500 ms delay, because
                                    // activity may be null by the time the runnable runs.
                                    val hostActivity = activity ?: return@getInstance
                                    handler.postDelayed({
                                        TaskStateManager.getInstance().skipMain = true
                                        // Unlike dialog type 1, this asks the manager to finish
                                        // every activity except the host's class, then finishes
                                        // the host.
                                        if (TaskStateManager.getInstance().isMainActivityCreated()) {
                                            TaskStateManager.getInstance()
                                                .finishActivitiesExcept(hostActivity
                                                    .javaClass)
                                        }
                                        getActivity()?.finish()
                                    }, 500)
                                }
                                1 -> {
                                    val activity = activity ?: return@getInstance
                                    YoungModeActivity.readyGo(activity, 4)
                                }
                            }
                        }
                FragmentUtils.showDialogFragment(dialog, this, "CommonBottomHintDialogFragment")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result code 10000 for request 10000 counts as success. The page is then told
        // through successLock and the stored dialog is dismissed.
        if (requestCode == 10000 && resultCode == 10000) {
            webView?.loadUrl("javascript:successLock()")
            hintDialog?.dismiss()
        }
    }

    private fun subscribeLockEvent() {
        // Every YoungModeVo on the bus, whatever its model value, triggers successLock, because
        // loadSuccessLock does not read it.
        lockSubscription = RxBus.receive(YoungModeVo::class.java) {
            loadSuccessLock(it)
        }
    }

    private fun loadSuccessLock(vo: YoungModeVo) {
        webView?.loadUrl("javascript:successLock()")
    }
}
