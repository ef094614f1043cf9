/*
 * Binds promotion banner items into rows of the home event dialog. For each row, bind fills in the
 * event name, title and remaining-time label, attaches a click listener, and then picks the button
 * style and icon from the promotion type. Button taps pass through ButtonClickListener, which
 * drops quick repeat taps and then hands the item and its position to the optional callback.
 * hasMoreData always returns false, so this list never asks for another page.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.ItemDialogHomeEventBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.tencent.podoteng.R
import app.config.DateUtils
import app.paging.MoreDataChecker
import app.util.ClickGuard
import app.util.createButtonStyle
import java.util.Date

class HomeEventDialogAdapter(
    private val onButtonClick: ((HomeWebtoonViewData.HomeEventBannerData, Int)-> Unit)?
): DataBoundListAdapter<HomeWebtoonViewData.HomeEventBannerData, ItemDialogHomeEventBinding>(
), MoreDataChecker {

    /**
     * A hidden button only has its visibility changed. It keeps whatever text and colours a
     * previously bound item gave it, and these are reapplied the next time it is shown. The
     * default colours give black text on a white background.
     */
    private fun styleButton(view: AppCompatTextView, visibility: Boolean, text: String = ""
                            , @ColorRes textColorRes: Int = R.color.any_black
                            , @ColorRes backgroundColorRes: Int = R.color.any_white) {
        view.isVisible = visibility
        if (visibility) {
            view.text = text
            view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
            view.background = createButtonStyle(ContextCompat.getColor(view.context, backgroundColorRes))
        }
    }

    /**
     * The order of steps matters. The remaining-time label and the listener are set before the
     * type switch, and the switch alone decides how the button looks and which icon is shown.
     */
    override fun bind(holder: DataBoundViewHolder<out ItemDialogHomeEventBinding>, binding: ItemDialogHomeEventBinding, item: HomeWebtoonViewData.HomeEventBannerData, position: Int) {
        binding.eventName.apply {
            // An empty event name hides the view, but its text is still assigned, so a recycled
            // row never shows a stale name.
            isVisible = item.eventName.isNotEmpty()
            text = item.eventName
        }

        binding.title.text = item.title

        bindRemainTime(binding, item)

        // The listener is built with guarded set to true, so every tap on this button goes through
        // the double-click check first.
        binding.button.setOnClickListener(ButtonClickListener(true, this, item, position))

        val resources = binding.root.resources

        when (item.type) {
            PromotionType.TYPE_TICKET, PromotionType.TYPE_NEWCOMER -> {
                // An inactive ticket or newcomer promotion keeps its button visible but shows it
                // as already received, using translucent white text and background. Both types use
                // the ticket icon.
                if (item.buttonActive) {
                    styleButton(binding.button, true, resources.getString(R.string.receive_ticket_immediately))
                } else {
                    styleButton(binding.button, true, resources.getString(R.string.has_received_ticket), R.color.any_white_alpha_30, R.color.any_white_alpha_5)
                }
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_ticket)
            }
            PromotionType.TYPE_CAMPAIGN -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_gift)
            }
            PromotionType.TYPE_DISCOUNT -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_discount)
            }
            PromotionType.TYPE_CONTENT_NOTICE -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_notice)
            }
            PromotionType.TYPE_WAIT_FOR_FREE -> {
                // Wait-for-free rows have no button at all. Only the icon changes.
                styleButton(binding.button, false)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_wait_for_free)
            }
            PromotionType.TYPE_SUPER_WAIT_FOR_FREE -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_super_wait_for_free)
            }
            PromotionType.TYPE_TOPIC -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_topic)
            }
            PromotionType.TYPE_FREE_READING, PromotionType.TYPE_EPISODE_FREE_READING -> {
                // Both free-reading types share one icon. Only the plain free-reading type shows
                // its button, while the episode variant hides it.
                if (item.type == PromotionType.TYPE_FREE_READING) {
                    styleButton(binding.button, true,  item.buttonText)
                } else {
                    styleButton(binding.button, false,  item.buttonText)
                }
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_free_read)
            }
            PromotionType.TYPE_WALLPAPER -> {
                styleButton(binding.button, true,  item.buttonText)
                binding.eventIcon.setImageResource(R.drawable.ic_home_event_wallpaper)
            }
            else -> Unit
        }
    }

    /**
     * The topic and wallpaper types always show a label, a fixed literal and the item's desc
     * respectively. Every other type depends on whether expiredDatetime can be parsed.
     */
    private fun bindRemainTime(binding: ItemDialogHomeEventBinding, data: HomeWebtoonViewData.HomeEventBannerData) {
        when (data.type) {
            PromotionType.TYPE_TOPIC -> {
                binding.remainTime.run {
                    isVisible = true
                    text = "热门话题"
                }
            }
            PromotionType.TYPE_WALLPAPER -> {
                binding.remainTime.run {
                    isVisible = true
                    text = data.desc
                }
            }
            else -> {
                // If the server date cannot be parsed, the label is hidden. Otherwise it shows the
                // time left from the moment of binding, and that text stays the same until the row
                // is bound again.
                val expiredDate = DateUtils.getDateFromServerString(data.expiredDatetime)
                if (expiredDate == null) {
                    binding.remainTime.isGone = true
                } else {
                    binding.remainTime.run {
                        isVisible = true
                        text = DateUtils.remainTimeForTicket(context, Date(), expiredDate)
                    }
                }
            }
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_dialog_home_event

    override fun hasMoreData(): Boolean {
        return false
    }
    /**
     * With guarded false, the callback is invoked directly. With guarded true, a tap that
     * checkDoubleClick2 flags is ignored. In both cases, nothing happens if the adapter has no
     * callback.
     */
    class ButtonClickListener(
        private val guarded: Boolean,
        private val adapter: HomeEventDialogAdapter,
        private val data: HomeWebtoonViewData.HomeEventBannerData,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (guarded) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                adapter.onButtonClick?.invoke(data, position)
            } else {
                adapter.onButtonClick?.invoke(data, position)
            }
        }
    }
}
