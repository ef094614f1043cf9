/*
 * Data-binding adapters fill My Page views from view-data objects. They cover badge images, title
 * and status text, quantity-formatted button labels, alarm toggles, episode expiry text and tag
 * images. Layouts reach each adapter through its attribute name. Text comes from resources through
 * AppContextHolder's context, and images load through ImageLoader or ViewUtils. The only shared
 * state is a weak map of each TextView's original text colors, which setEpisodeInfo uses to undo
 * its expired red.
 */
@file:JvmName("MypageBindings")

package app.mypage.click

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.common.model.UseType2
import app.config.DateUtils
import app.datetime.toShortFormat
import app.extensions.ViewUtils
import app.tickethistory2.TicketHistoryViewData
import app.util.AppContextHolder
import app.util.ColorUtils2
import app.util.DensityUtils
import app.util.color
import app.util.drawable

import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.tencent.podoteng.R
import java.util.WeakHashMap

/**
 * Picks the badge at the given position among the map's values, in the map's iteration order. A
 * null map or a position past the end hides the view. For example, with two entries and position
 * 2, getOrNull returns null and the view becomes GONE.
 */
@BindingAdapter("set_badge_data", "set_badge_index")
fun ImageView.setBadge(data: Map<String, String>?, position: Int) {
    visibility = if (data == null) {
        View.GONE
    } else {
        val badgeUrls = data.values.toList()
        val url = badgeUrls.getOrNull(position)
        if (url == null) {
            View.GONE
        } else {
            ImageLoader.getInstance().loadImageIntoImageView(url, this, ImageLoader.ImageFormat.WEBP)
            View.VISIBLE
        }
    }
}

@BindingAdapter("set_other_badge")
fun ImageView.setOtherBadge(data: Map<String, String>?) {
    if (data == null) {
        visibility = View.GONE
        return
    } else {
        // Only the first qualifying entry in iteration order is loaded, and the function returns
        // right after it. An empty map, or one with no qualifying entry, falls through to hiding
        // the view.
        val badgeUrls = data.entries.toList()
        for (i in badgeUrls) {
            // The badge stored under key "19" is never shown here
            if (i.key == "19") {
                continue
            } else {
                ImageLoader.getInstance().loadImageIntoImageView(i.value, this, ImageLoader.ImageFormat.WEBP)
                visibility = View.VISIBLE
                return
            }
        }
        visibility = View.GONE
    }

}

/**
 * A non-empty title is used as is. Otherwise the text shows the plural available-episode message,
 * or the unavailable message when the count is zero or below.
 */
@BindingAdapter("set_temp_title")
fun TextView.setTempTitle(data: MyPageTitleViewData) {
    text = data.title.orEmpty().ifEmpty {
        if (data.episodeCount > 0) {
            val format = AppContextHolder.context.resources.getQuantityString(
                R.plurals.library_tab_download_available_episode,
                data.episodeCount, data.episodeCount
            )

            format
        } else {
            AppContextHolder.context.getString(R.string.library_tab_download_unavailable_series)
        }
    }
}

/**
 * Same fallback pattern as setTempTitle, using the possession strings.
 */
@BindingAdapter("set_collection_title")
fun TextView.setCollectionTitle(data: MyPageTitleViewData) {
    text = data.title.orEmpty().ifEmpty {
        if (data.episodeCount > 0) {
            val format = AppContextHolder.context.resources.getQuantityString(
                R.plurals.library_tab_possessed_available,
                data.episodeCount, data.episodeCount
            )

            format
        } else {
            AppContextHolder.context.getString(R.string.library_tab_possessed_unavailable_series)
        }
    }
}

/**
 * When the title is empty, the fallback depends on viewer status. NOT_LOGIN and NOT_SUBSCRIBE get
 * fixed messages. Every other status formats the looking and update counts as strings.
 */
@BindingAdapter("set_keep_title")
fun TextView.setKeepTitle(data: MyPageTitleViewData) {
    text = data.title.orEmpty().ifEmpty {
        val format = when (data.status) {
            ViewerStatus.NOT_LOGIN -> {
                AppContextHolder.context.getString(R.string.library_tab_favorites_need_login)
            }

            ViewerStatus.NOT_SUBSCRIBE -> {
                AppContextHolder.context.getString(R.string.library_tab_favorites_unavailable)
            }

            else -> {
                AppContextHolder.context.getString(
                    R.string.library_tab_favorites_available_looking,
                    data.lookingContentCount.toString(), data.updateCount.toString()
                )
            }
        }

        format
    }
}

/**
 * An empty title is replaced by the short episode label built from lastEpisodeNumber.
 */
@BindingAdapter("set_content_title")
fun TextView.setContentTitle(data: MyPageContentViewData) {
    if (data.title.length == 0) {
        text = AppContextHolder.context.getString(
            R.string.common_content_episode_value_short,
            data.lastEpisodeNumber.toString()
        )
    } else {
        text = data.title
    }
}

/**
 * A null item leaves the existing text untouched. This adapter and setOwnEpisode share one plural
 * resource and differ only in which count they pass.
 */
@BindingAdapter("download_episode")
fun TextView.setDownloadEpisode(item: MyPageContentViewData?) {
    item?.let {
        text = AppContextHolder.context.resources.getQuantityString(
            R.plurals.library_tab_possessed_episode_button,
            item.downloadedEpisodeCount,
            item.downloadedEpisodeCount
        )
    }
}

@BindingAdapter("own_episode")
fun TextView.setOwnEpisode(item: MyPageContentViewData?) {
    item?.let {
        text = AppContextHolder.context.resources.getQuantityString(
            R.plurals.library_tab_possessed_episode_button,
            item.episodeCount,
            item.episodeCount
        )
    }
}

@BindingAdapter("set_ticket_count")
fun TextView.setTicketCount(item: Int) {
    text =
        AppContextHolder.context.resources.getQuantityString(
            R.plurals.library_tab_possessed_empty_ticket,
            item, item
        )
}

/**
 * Builds a status label with updateEpisodeNum for each comic status. The two season statuses share
 * a label, and any other status gets empty text. A null item leaves the text as it was.
 */
@BindingAdapter("set_update_status")
fun AppCompatTextView.setUpdateStatus(item: MyPageContentViewData?) {
    item?.let {
        text = when (it.comicStatus) {
            ComicStatus.EPISODES_PUBLISHING -> {
                "连载中 · 更新至 ${it.updateEpisodeNum} 章"
            }

            ComicStatus.EPISODES_NOT_PUBLISHING -> {
                "停更 · 更新至 ${it.updateEpisodeNum} 章"
            }

            ComicStatus.COMPLETED -> {
                "完结 · 共 ${it.updateEpisodeNum} 章"
            }

            ComicStatus.SEASON_COMPLETED, ComicStatus.END_OF_SEASON -> {
                "季度完结 · 共 ${it.updateEpisodeNum} 章"
            }

            else -> ""
        }
    }
}

@BindingAdapter("set_alarm")
fun TextView.setMypageKeepAlarm(isOn: Boolean) {
    text = if (isOn) "ON" else "OFF"
    // Setting the selected state lets state-list resources on the view follow the on and off flag.
    this.isSelected = isOn
}


@BindingAdapter("set_alarm_status")
fun AppCompatTextView.setAlarmStatus(isOn: Boolean) {
    this.text = if (isOn) "ON" else "OFF"

    val colorResId = if (isOn) R.color.highlight else R.color.grey01
    // The same tint colors both the alarm icon and the text.
    val tintColor = color(colorResId, this.context)
    drawable(R.drawable.ic_subscribe_alarm, this.context)?.let { drawable ->
        drawable.setTint(tintColor)
        // setCompoundDrawables uses the drawable's own bounds, so the icon is given an 18dp square
        // here and placed above the text.
        drawable.setBounds(
            0,
            0,
            DensityUtils.dpToPx(18f),
            DensityUtils.dpToPx(18f)
        )

        setCompoundDrawables(null, drawable, null, null)
    }

    this.setTextColor(tintColor)
}


/**
 * Weak keys let entries go away together with their views. Each view's colors are captured the
 * first time it is bound.
 */
private val episodeInfoDefaultColors = WeakHashMap<TextView, ColorStateList>()

@BindingAdapter(value = ["set_episode_info", "is_expired"], requireAll = false)
fun TextView.setEpisodeInfo(data: MyPageEpisodeViewData, isExpired: Boolean = false) {
    // Because the colors are captured before any red is applied, a recycled view that was once
    // marked expired still gets its original colors back below.
    val defaultColors = episodeInfoDefaultColors.getOrPut(this) { textColors }
    // Rental, GIDAMOO and LIMIT_WAIT_FREE episodes show the time remaining until expireDate. Other
    // types show the short form of the serial start date. A null date leaves the previous text in
    // place.
    when (data.useType) {
        UseType2.RENTAL,
        UseType2.GIDAMOO,
        UseType2.LIMIT_WAIT_FREE -> {
            data.expireDate?.let {
                text = DateUtils.remainTimeForEpisode(
                    context = context,
                    prevDate = DateUtils.getNowDate(),
                    nextDate = it,
                )
            }
        }

        else -> {
            data.serialStartDateTime?.let {
                text = DateUtils.getDateToServerString(it).toShortFormat()
            }
        }
    }

    // Any type except FREE that is marked expired has the text above replaced by the expired
    // message in red. Every other case restores the saved colors.
    if (data.useType != UseType2.FREE && isExpired) {
        text = context.getString(R.string.library_tab_download_expired)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red
            )
        )
    } else {
        setTextColor(defaultColors)
    }
}


/**
 * Hidden when there is no type image or the episode is expired. FREE and GIDAMOO get a translucent
 * white background, RENTAL and POSSESSION get solid white, and other types are hidden. A null
 * episode changes nothing.
 */
@BindingAdapter("set_tag_image", "is_expired")
fun ImageView.setTagImage(episode: MyPageEpisodeViewData?, isExpired: Boolean = false) {
    episode?.let {
        if (it.useTypeImageUrl.isNullOrEmpty() || isExpired) {
            visibility = View.GONE
        } else {
            when (it.useType) {

                UseType2.FREE, UseType2.GIDAMOO -> {
                    visibility = View.VISIBLE
                    ViewUtils.loadImageWebp(
                        view = this,
                        oriUrl = it.useTypeImageUrl
                    )
                    setBackgroundColor(
                        ColorUtils2.getColorFromId(
                            resources,
                            R.color.any_white_alpha_30
                        )
                    )
                }

                UseType2.RENTAL, UseType2.POSSESSION -> {
                    visibility = View.VISIBLE
                    ViewUtils.loadImageWebp(
                        view = this,
                        oriUrl = it.useTypeImageUrl
                    )
                    setBackgroundColor(Color.WHITE)
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }
    }
}

@BindingAdapter("episode_number_title")
fun TextView.setEpisodeNumberTitle(episodeNumber: Int) {
    text = AppContextHolder.context.getString(
        R.string.common_content_episode_value_short,
        episodeNumber.toString()
    )
}

@BindingAdapter("ticket_be_overdue")
fun TextView.setMyBeOverdueTicket(item: TicketHistoryViewData?) {
    // A null item counts as 0, and a count below 1 hides the view. Visibility is set back to
    // VISIBLE each time so a reused view shows again.
    val count = item?.ticketBeOverdue ?: 0
    if (count < 1) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE
    text =
        AppContextHolder.context.getString(
            R.string.ticket_my_be_overdue,
            count
        )
}

/**
 * A null item leaves the text as it was.
 */
@BindingAdapter("my_ticket")
fun TextView.setMyTicket(item: TicketHistoryViewData?) {
    item?.let {
        text =
            AppContextHolder.context.getString(
                R.string.ticket_my_count,
                item.ticketCount
            )
    }
}

/**
 * The label follows the selection count, and the button is disabled at zero. For example, 0 gives
 * the zero plural and a disabled button, while 3 enables it. The two adapters below follow the
 * same rule.
 */
@BindingAdapter("selected_count_content")
fun TextView.setSelectedContentCountDeleteButton(item: Int) {
    text = AppContextHolder.context.resources.getQuantityString(
        R.plurals.library_delete_content_button,
        item,
        item
    )
    isEnabled = item > 0
}

@BindingAdapter("selected_count_content_hide")
fun TextView.setSelectedContentCountHideButton(item: Int) {
    text = AppContextHolder.context.resources.getQuantityString(
        R.plurals.library_hide_title_button,
        item,
        item
    )
    isEnabled = item > 0
}

@BindingAdapter("selected_count_episode")
fun TextView.setSelectedEpisodeCountDeleteButton(item: Int) {
    text = AppContextHolder.context.resources.getQuantityString(
        R.plurals.library_delete_episode_button,
        item,
        item
    )
    isEnabled = item > 0
}
