/*
 * Binds one notification-settings row in the event list: it shows the push and night-push sections
 * only when the item has them, and fades each toggle once its setting is already on. Each bind
 * attaches fresh click listeners that hold the holder and the bound item. On a click, a logged-out
 * user gets the login popup. A logged-in user's click is passed to the EventClickListener only
 * while the matching setting is still off, so a faded toggle does nothing.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventNotificationItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard
import provider.DataProvider

class EventNotificationItemViewHolder(
    parent: ViewGroup,
    val eventClickHolder: EventClickListener
) : BaseDataBindingViewHolder<EventNotificationItemViewHolderBinding, EventViewData>(
    parent, R.layout.event_notification_item_view_holder
), DataProvider {

    /**
     * Returns whatever was last bound, or null before the first onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: EventViewData,
        position: Int
    ) {
        // The adapter must only route EventNotificationItem here; any other EventViewData subtype
        // makes this cast throw ClassCastException.
        val item = data as EventViewData.EventNotificationItem
        binding.data = item
        binding.pushLayout.visibility = if (item.hasPush) View.VISIBLE else View.GONE
        binding.nightPushLayout.visibility = if (item.hasNightPush) View.VISIBLE else View.GONE

        // Push counts as on only when both the app setting and the device permission are enabled.
        // Both branches set alpha because a recycled view keeps the fade from its previous item.
        if (item.pushEnable && item.deviceNotificationEnable) {
            dimPushViews()
        } else {
            restorePushViews()
        }

        // Night push depends only on its own flag, with no device-permission check.
        if (item.nightPushEnable) {
            dimNightPushViews()
        } else {
            restoreNightPushViews()
        }
        // New listeners are made on every bind so they capture this item's flags. With flag true,
        // the double-click guard applies.
        binding.pushRoundButton.setOnClickListener(PushClickListener(true, this, item))
        binding.nightPushRoundButton.setOnClickListener(NightPushClickListener(true, this, item))
    }

    /**
     * Nothing to release, since the listeners are replaced on the next bind.
     */
    override fun onRecycled() {
    }

    /**
     * Fades to 0.2 the push views that restorePushViews sets back to 1; the two must stay in sync.
     */
    private fun dimPushViews() {
        binding.pushTextView.alpha = 0.2f
        binding.pushRoundButton.alpha = 0.2f
    }

    /**
     * Also fades the description text, which the push section does not have.
     */
    private fun dimNightPushViews() {
        binding.nightPushDescriptionTextView.alpha = 0.2f
        binding.nightPushTextView.alpha = 0.2f
        binding.nightPushRoundButton.alpha = 0.2f
    }

    private fun restorePushViews() {
        binding.pushTextView.alpha = 1f
        binding.pushRoundButton.alpha = 1f
    }

    private fun restoreNightPushViews() {
        binding.nightPushDescriptionTextView.alpha = 1f
        binding.nightPushTextView.alpha = 1f
        binding.nightPushRoundButton.alpha = 1f
    }


    // When flag is set, repeated rapid clicks are ignored.
    class PushClickListener(
        private val flag: Boolean,
        private val holder: EventNotificationItemViewHolder,
        private val item: EventViewData.EventNotificationItem
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (flag) {
                // Clicks rejected by the guard skip all handling but still reach the tracking call
                // below.
                if (!ClickGuard.checkDoubleClick2()) {
                    if (LoginManager.getInstance().isLogin()) {
                        // This forwards exactly when onBind left the push views at full opacity.
                        // Example: pushEnable true with deviceNotificationEnable false forwards
                        // both flags, so the receiver can tell what is missing.
                        if (!item.pushEnable || !item.deviceNotificationEnable) holder.eventClickHolder.pushOnClick(
                            item.id,
                            item.pushEnable,
                            item.deviceNotificationEnable
                        )
                    } else {
                        holder.eventClickHolder.showLoginPopup()
                    }
                }
            } else {
                if (LoginManager.getInstance().isLogin()) {
                    if (!item.pushEnable || !item.deviceNotificationEnable) holder.eventClickHolder.pushOnClick(
                        item.id,
                        item.pushEnable,
                        item.deviceNotificationEnable
                    )
                } else {
                    holder.eventClickHolder.showLoginPopup()
                }
            }
            // Runs for every click, including ignored or logged-out ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // When flag is set, repeated rapid clicks are ignored.
    class NightPushClickListener(
        private val flag: Boolean,
        private val holder: EventNotificationItemViewHolder,
        private val item: EventViewData.EventNotificationItem
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (flag) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (LoginManager.getInstance().isLogin()) {
                        // Forwards only the id, because night push has one flag to check.
                        if (!item.nightPushEnable) holder.eventClickHolder.nightPushOnClick(item.id)
                    } else {
                        holder.eventClickHolder.showLoginPopup()
                    }
                }
            } else {
                if (LoginManager.getInstance().isLogin()) {
                    if (!item.nightPushEnable) holder.eventClickHolder.nightPushOnClick(item.id)
                } else {
                    holder.eventClickHolder.showLoginPopup()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
}
