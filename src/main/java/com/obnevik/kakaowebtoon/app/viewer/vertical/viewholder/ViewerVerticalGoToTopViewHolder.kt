/*
 * Binds the end-of-episode item. Clicking anywhere on the item triggers go-to-top, a comic that is
 * still publishing gets an update-schedule line, and a subscribe section is shown or hidden
 * according to needShowSubscribeUI. All clicks are forwarded to ViewerClickHolder. The subscribe
 * section also sends a module-view tracking event each time it is bound visible.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalGoToTopViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.util.ClickGuard

/*bottom返回顶部部分相关*/
class ViewerVerticalGoToTopViewHolder(parent: ViewGroup, val clickHolder: ViewerClickHolder) :
        BaseDataBindingViewHolder<ViewerVerticalGoToTopViewHolderBinding, ViewerWebtoonViewData.GoToTopViewData>(parent, R.layout.viewer_vertical_go_to_top_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.GoToTopViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.root.setOnClickListener {
            clickHolder.goToTopClick()
        }
        // Only comics still publishing episodes show the schedule; every other status hides it.
        if (data.comicStatus == ComicStatus.EPISODES_PUBLISHING) {
            binding.updateTime.visibility = View.VISIBLE
            try {
                // Weekday codes map to Chinese day numerals joined with "、". An unrecognised code
                // maps to an empty string, and a null list gives an empty string. For
                // ["mon","thu"] the result is "一、四".
                val start = data.weekdays?.map {
                    when (it) {
                        "mon" -> "一"
                        "tue" -> "二"
                        "wed" -> "三"
                        "thu" -> "四"
                        "fri" -> "五"
                        "sat" -> "六"
                        "sun" -> "日"
                        else -> ""
                    }
                }?.joinToString("、") ?: ""
                // Seven entries are treated as daily updates; otherwise the joined days are used.
                // For example, ["mon","thu"] with updateHour "10" gives 《title》 and then
                // 每周一、四10点更新 on the second line. An empty updateHour drops the hour part in either
                // case.
                binding.updateTime.text = if (data.weekdays?.size == 7) {
                    if (data.updateHour.isEmpty()) {
                        "《${data.contentTitle}》\n每日更新"
                    } else {
                        "《${data.contentTitle}》\n每日${data.updateHour}点更新"
                    }
                } else {
                    if (data.updateHour.isEmpty()) {
                        "《${data.contentTitle}》\n每周${start}更新"
                    } else {
                        "《${data.contentTitle}》\n每周${start}${data.updateHour}点更新"
                    }
                }
            } catch (e: Exception) {
                // Any exception while building the text hides the schedule line instead of failing
                // the bind.
                binding.updateTime.visibility = View.GONE
            }
        } else {
            binding.updateTime.visibility = View.GONE
        }
        bindSubscribeSection(data, position)
    }

    private fun bindSubscribeSection(data: ViewerWebtoonViewData.GoToTopViewData, position: Int) {
        if (data.needShowSubscribeUI()) {
            // Sent on every bind that shows the section, so rebinding the same item reports the
            // module again.
            BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                it.pageId = PageType.VIEWER.id
                it.pageName = PageType.VIEWER.text
                it.modId = BiModule.BOTTOM_SUB.id
                it.modName = BiModule.BOTTOM_SUB.text
            })
            binding.rootItemViewerSubscribe.setVisibility(true)
            ImageLoader.instance.loadImageIntoImageView(
                data.sharingThumbnailImage,
                binding.imgItemViewerSubscribe,
                ImageLoader.ImageFormat.WEBP
            )
            binding.tvItemViewerSubscribeTitle.text = data.contentTitle

            // Only the label reflects isSubscribe. The click below goes to the same callback in
            // both states.
            binding.tvItemViewerSubscribe.text = if (data.isSubscribe) {
                "已订阅"
            } else {
                "订阅"
            }
            binding.tvItemViewerSubscribe.setOnClickListener {
                // Forwards the click only when checkDoubleClick2 returns false. The position and
                // data passed are those captured at this bind.
                if (ClickGuard.checkDoubleClick2().not()) {
                    clickHolder.onSubscribeClick(position, data)
                }
            }
        } else {
            // Hidden explicitly, so a recycled holder does not keep a previous item's subscribe
            // section.
            binding.rootItemViewerSubscribe.setVisibility(false)
        }
    }
}
