/*
 * Acts on the codes sent back by the ticker bottom sheet. Code 0 only turns off shouldShowTicker.
 * Close hides the ticker and logs a close-button event. Join hides the ticker with false, logs a
 * click, and then follows the ticker's landing URL, either by showing the login popup or by
 * opening the URL's scheme in a new task. Any other code is ignored.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.content.Intent
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TickerBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import app.extensions.getSupportChildFragmentManager
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.SchemeHelper
import androidx.core.net.toUri

/**
 * Receives the bottom sheet's action codes: 0 stops the ticker from showing, ACTION_CLOSE is the
 * close button, ACTION_OK is the join button.
 */
internal class TickerDialogActionHandler(private val fragment : ExploreHomeFragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        // Read once, before any branch calls hideTicker, and used for the navigation decision
        // below.
        val landingUrl: String? = fragment.ticker?.landingUrl
        when (action) {
            0 -> {
                fragment.shouldShowTicker = false
            }
            //关闭按钮
            TickerBottomSheetDialogFragment.ACTION_CLOSE -> {
                fragment.hideTicker()
                fragment.ticker?.let {
                    MainBiTracker.trackMainTickerPopup(
                        EventType.TYPE_PAGE_BUTTON_CLICK,
                        fragment.trackPage,
                        it.landingUrl,
                        it.currentIndex,
                        null,
                        ButtonType.CLOSE_BUTTON
                    )
                }
            }

            //立即参与 点击事件
            TickerBottomSheetDialogFragment.ACTION_OK -> {
                fragment.hideTicker(false)
                fragment.ticker?.let {
                    MainBiTracker.trackMainTickerPopup(
                        EventType.TYPE_CLICK, fragment.trackPage, it.landingUrl, it.currentIndex, ButtonKind.TYPE_BUTTON, ButtonType.ATTEND_BUTTON,
                        it.id.toString()
                    )
                }
                // An empty or null URL stops here after the click is logged. "/popup/login" opens
                // the login popup only for guests; a logged-in user falls through, and the URL is
                // turned into a scheme like any other.
                if (!landingUrl.isNullOrEmpty()) {
                    if (landingUrl == "/popup/login" && !LoginManager.getInstance().isLogin()) {
                        LoginPopupDialogFragment.show(fragment.getSupportChildFragmentManager())
                        return
                    }
                } else {
                    return
                }

                val scheme = SchemeHelper.makeScheme(landingUrl)
                // If makeScheme returns null, nothing is opened.
                if (scheme != null) {
                    val intent = Intent(Intent.ACTION_VIEW, scheme.toUri())
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK is required because the intent is started from the application
                    // context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    ActivityTransitionHelper.startActivitySafe(AppContextHolder.getContext(), intent)
                }
            }
        }
    }
}
