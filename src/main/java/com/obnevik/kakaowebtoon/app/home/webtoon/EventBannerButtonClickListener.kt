package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * Handles a tap on an event banner's button by tracking it and then asking the view model to grant
 * a ticket. The banner's type picks the intent: ticket banners send their giftId, and newcomer
 * banners send the fragment's webtoonId. Both carry the fragment's contentPosition. Nothing is
 * tracked or sent unless the button is active and the content events are visible. When useGuard is
 * set, ClickGuard.checkDoubleClick2() must return false before anything happens. Analytics click
 * tracking runs on every tap.
 */
class EventBannerButtonClickListener(
    private val useGuard: Boolean,
    private val eventData: HomeWebtoonViewData.HomeEventBannerData,
    private val fragment: HomeWebtoonFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Both conditions are required; a tap on an inactive button is neither tracked nor
                // sent to the view model.
                if (eventData.buttonActive && fragment.isContentEventVisible) {
                    // Tracking comes before the intent and covers every banner type, including
                    // types the when below ignores.
                    fragment.trackEventBannerClick(EventType.TYPE_PAGE_BUTTON_CLICK, eventData, ButtonType.GET_TICKET)

                    when (eventData.type) {
                        PromotionType.TYPE_TICKET -> {
                            // giftId is converted to a String for the intent.
                            fragment.vm.sendIntent(HomeIntent.ReceiveTicket(eventData.giftId.toString(), fragment.contentPosition))
                        }
                        PromotionType.TYPE_NEWCOMER -> {
                            // Newcomer claims are keyed by the fragment's webtoonId rather than by
                            // a gift id.
                            fragment.vm.sendIntent(HomeIntent.ReceiveNewcomerTicket(fragment.webtoonId, fragment.contentPosition))
                        }
                        else -> { /* do nothing */ }
                    }
                }
            }
        } else {
            // Same flow as the guarded branch, minus the repeat-click check.
            if (eventData.buttonActive && fragment.isContentEventVisible) {
                fragment.trackEventBannerClick(EventType.TYPE_PAGE_BUTTON_CLICK, eventData, ButtonType.GET_TICKET)

                when (eventData.type) {
                    PromotionType.TYPE_TICKET -> {
                        fragment.vm.sendIntent(HomeIntent.ReceiveTicket(eventData.giftId.toString(), fragment.contentPosition))
                    }
                    PromotionType.TYPE_NEWCOMER -> {
                        fragment.vm.sendIntent(HomeIntent.ReceiveNewcomerTicket(fragment.webtoonId, fragment.contentPosition))
                    }
                    else -> {
                        /* do nothing */
                    }
                }
            }
        }
        // Runs on every tap, whether or not a ticket was requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
