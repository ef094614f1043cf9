/*
 * Binds a collapsible notice row, with a prefixed title, a relative date, an expand or collapse
 * icon, and an HTML body that is visible only when the data marks it expanded. The holder only
 * reflects isExpandText and never changes it. Taps on the top area go to the click listener with
 * the data and position. onBind stores the data in the binding, and provideData returns that value
 * to DataProvider callers.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.news.click.MyNewsClickListener
import com.jalvania.kakaowebtoon.databinding.SystemNewsNoticeItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.util.HtmlImageGetter
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNoticeViewData
import com.tencent.podoteng.R
import app.datetime.toPastString
import provider.DataProvider
import app.util.ClickGuard

class SystemNewsNoticeViewHolder(
    val parent: ViewGroup,
    val clickHolder: MyNewsClickListener
) : BaseDataBindingViewHolder<SystemNewsNoticeItemViewHolderBinding, SystemNewsNoticeViewData>(
    parent,
    R.layout.system_news_notice_item_view_holder
), DataProvider {

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SystemNewsNoticeViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.noticeTitle.text = "[公告] · ${data.title}"
        binding.noticeDate.text = data.date.toPastString(parent.context)
        // Icon, tint colour and body visibility all switch together. Setting all three in both
        // branches keeps a recycled row consistent.
        if (data.isExpandText) {
            binding.noticeIcon.setImageResource(R.drawable.ic_notice_collapse)
            binding.noticeIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.noticeIcon.context, R.color.highlight))
            binding.noticeContent.isVisible = true
        } else {
            binding.noticeIcon.setImageResource(R.drawable.ic_notice_expand)
            binding.noticeIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.noticeIcon.context, R.color.grey01))
            binding.noticeContent.isVisible = false
        }

        binding.topLayout.setOnClickListener {
            // Ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onNoticeItemClick(data, position)
            }
        }

        // The overload taking a mode flag exists only from API N, so older devices use the
        // two-argument-plus-getter overload. Both pass HtmlImageGetter to load images and no tag
        // handler.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                data.content,
                Html.FROM_HTML_MODE_LEGACY,
                HtmlImageGetter(binding.noticeContent), null
            )
        } else {
            Html.fromHtml(data.content, HtmlImageGetter(binding.noticeContent), null)
        }
        // fromHtml can add blank lines around block tags, and trim removes this leading and
        // trailing whitespace under the body.
        binding.noticeContent.text = text.trim()
        // Without LinkMovementMethod, links in the HTML body would show but not respond to taps.
        binding.noticeContent.movementMethod = LinkMovementMethod.getInstance()
    }

}
