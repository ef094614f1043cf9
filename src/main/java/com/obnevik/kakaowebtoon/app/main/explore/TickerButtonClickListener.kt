/*
 * Handles taps on the explore ticker button. Each accepted tap logs a button event. A logged-in
 * user then goes straight to GiftActivity and the ticker is hidden, while a guest gets a
 * TickerBottomSheetDialogFragment built from the fragment's current ticker, with
 * TickerDialogActionHandler receiving its actions. In both cases a ticker view event is logged
 * when a ticker exists. guardDoubleClick decides whether ClickGuard.checkDoubleClick2 can drop the
 * tap, and both branches do the same work.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.view.View
import com.obnevik.kakaowebtoon.app.main.gift.GiftActivity
import com.obnevik.kakaowebtoon.app.popup.TickerBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class TickerButtonClickListener(private val guardDoubleClick : Boolean, private val fragment : ExploreHomeFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // When guarding is on, the whole flow runs only if checkDoubleClick2 returns false;
        // otherwise the tap does nothing except the final auto-track call.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                MainBiTracker.trackMainTickerButton(fragment.trackPage)
                if (LoginManager.getInstance().isLogin()) {
                    GiftActivity.startActivity(fragment.activity)
                    fragment.hideTicker()
                } else {
                    // Missing ticker fields become empty strings and the button text falls back to
                    // a fixed label, so the sheet gets non-null text even when the ticker is null;
                    // the id stays nullable.
                    FragmentUtils.showDialogFragment(
                        TickerBottomSheetDialogFragment.newInstance(
                            fragment.ticker?.id,
                            fragment.ticker?.title ?: "",
                            fragment.ticker?.body ?: "",
                            fragment.ticker?.imageUrl ?: "",
                            fragment.ticker?.buttonText ?: "立即参与",
                            TickerDialogActionHandler(fragment)
                        ),
                        fragment,
                        TickerBottomSheetDialogFragment::class.java.simpleName
                    )
                }
                // Logged for both guests and logged-in users, but skipped when the fragment has no
                // ticker.
                fragment.ticker?.let {
                    MainBiTracker.trackMainTickerPopup(
                        EventType.TYPE_VIEW,
                        fragment.trackPage,
                        it.landingUrl,
                        it.currentIndex,
                        null,
                        null,
                        it.id.toString()
                    )
                }
            }
        } else {
            MainBiTracker.trackMainTickerButton(fragment.trackPage)
            if (LoginManager.getInstance().isLogin()) {
                GiftActivity.startActivity(fragment.activity)
                fragment.hideTicker()
            } else {
                FragmentUtils.showDialogFragment(
                    TickerBottomSheetDialogFragment.newInstance(
                        fragment.ticker?.id,
                        fragment.ticker?.title ?: "",
                        fragment.ticker?.body ?: "",
                        fragment.ticker?.imageUrl ?: "",
                        fragment.ticker?.buttonText ?: "立即参与",
                        TickerDialogActionHandler(fragment)
                    ),
                    fragment,
                    TickerBottomSheetDialogFragment::class.java.simpleName
                )
            }
            fragment.ticker?.let {
                MainBiTracker.trackMainTickerPopup(
                    EventType.TYPE_VIEW, fragment.trackPage, it.landingUrl, it.currentIndex, null, null,
                    it.id.toString()
                )
            }
        }

        // Runs for every tap, including taps dropped by the double-click check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
