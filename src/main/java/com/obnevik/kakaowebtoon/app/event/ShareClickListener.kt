/*
 * Opens a bottom share dialog for the event shown by EventFragment. Each accepted click logs a
 * share-click BI event, builds ShareData from the fragment's event id, title, share URL and fixed
 * promo text, and shows the dialog under a fixed tag. With guardClicks set, ClickGuard can drop a
 * click. The Sensors click report runs either way.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.BiEventLogger
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShareClickListener(
    private val guardClicks: Boolean,
    private val fragment: EventFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guardClicks) {
            // 防止快速点击
            if (!ClickGuard.checkDoubleClick2()) {
                BiEventLogger.trackShareClick(
                    fragment.trackPageId,
                    fragment.trackPageName,
                    fragment.eventId.toString(),
                    fragment.campaignTitle,
                )

                // Newlines become spaces, so a title such as "Summer\nEvent" is shared as "Summer
                // Event".
                val fixedTitle = fragment.eventTitle.replace("\n", " ")
                // Passed positionally: the event id, the flattened title, fixed promo text, an
                // empty string, ReferFrom.TYPE_FROM_ACTIVITY and the share URL.
                val shareData = ShareData(
                    fragment.eventId.toString(),
                    fixedTitle,
                    "快来Example漫画参与活动，赢好礼～",
                    "",
                    ReferFrom.TYPE_FROM_ACTIVITY,
                    fragment.shareUrl,
                )

                FragmentUtils.showDialogFragment(
                    CommonBottomShareDialogFragment.buildInstance(shareData),
                    fragment,
                    "CommonBottomShareDialogFragment"
                )

            }
        } else {
            // Runs the same steps as the guarded branch, on every click.
            BiEventLogger.trackShareClick(
                fragment.trackPageId,
                fragment.trackPageName,
                fragment.eventId.toString(),
                fragment.campaignTitle,
            )

            val fixedTitle = fragment.eventTitle.replace("\n", " ")
            val shareData = ShareData(
                fragment.eventId.toString(),
                fixedTitle,
                "快来Example漫画参与活动，赢好礼～",
                "",
                ReferFrom.TYPE_FROM_ACTIVITY,
                fragment.shareUrl,
            )

            FragmentUtils.showDialogFragment(
                CommonBottomShareDialogFragment.buildInstance(shareData),
                fragment,
                "CommonBottomShareDialogFragment"
            )

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
