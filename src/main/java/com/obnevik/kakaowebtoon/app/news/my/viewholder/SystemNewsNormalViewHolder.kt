/*
 * Binds one system-news row, with a type label and a set of visible sections chosen by the message
 * subtype. onBind first sets the label and the visibility of each section for the subtype. The
 * bind helpers show a view only when its data field is non-empty and hide it otherwise. onBind
 * then fills the date and title and sets a tap handler that forwards to the shared click listener.
 * Rows are recycled, so every view a subtype touches is set explicitly rather than left in its
 * previous state.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.news.click.MyNewsClickListener
import com.jalvania.kakaowebtoon.databinding.SystemNewsNormalItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsType
import com.tencent.podoteng.R
import app.datetime.toPastString
import app.extensions.ViewUtils
import app.util.ClickGuard

class SystemNewsNormalViewHolder(
    val parent: ViewGroup,
    val clickHolder: MyNewsClickListener,
) : BaseDataBindingViewHolder<SystemNewsNormalItemViewHolderBinding, SystemNewsNormalViewData>(
    parent,
    R.layout.system_news_normal_item_view_holder
) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: SystemNewsNormalViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // Each named subtype sets the visibility of userName, imageArea, replyTitle, replyContent
        // and auditResult. A holder reused from another subtype therefore shows none of its old
        // sections. The audit subtype shows only auditResult.
        when(data.subType) {
            SystemNewsType.COMMENT_REPORT -> {
                binding.newsType.text = "举报消息"
                binding.imageArea.isVisible = false
                binding.replyTitle.isVisible = false
                binding.auditResult.isVisible = false
                bindUserName(data)
                bindReplyContent(data)
            }
            SystemNewsType.COMMENT_SYSTEM -> {
                binding.newsType.text = "系统消息"
                binding.userName.isVisible = false
                binding.imageArea.isVisible = false
                binding.replyTitle.isVisible = false
                binding.auditResult.isVisible = false
                bindReplyContent(data)
            }
            SystemNewsType.MICRO_PODO_REPORT -> {
                binding.newsType.text = "举报消息"
                binding.auditResult.isVisible = false
                bindUserName(data)
                // Report rows show the images in full colour, while the matching system row at
                // MICRO_PODO_SYSTEM passes true and shows them greyed and faded.
                bindImages(data, false)
                bindReplyTitle(data)
                bindReplyContent(data)
            }
            SystemNewsType.MICRO_PODO_SYSTEM -> {
                binding.newsType.text = "系统消息"
                binding.userName.isVisible = false
                binding.auditResult.isVisible = false
                bindImages(data, true)
                bindReplyTitle(data)
                bindReplyContent(data)
            }
            SystemNewsType.MICRO_PODO_AUDIT -> {
                binding.newsType.text = "审核结果"
                binding.auditResult.isVisible = true
                binding.userName.isVisible = false
                binding.imageArea.isVisible = false
                binding.replyTitle.isVisible = false
                binding.replyContent.isVisible = false
            }
            SystemNewsType.BARRAGE_REPORT -> {
                binding.newsType.text = "举报消息"
                binding.imageArea.isVisible = false
                binding.replyTitle.isVisible = false
                binding.auditResult.isVisible = false
                bindUserName(data)
                bindReplyContent(data)
            }
            SystemNewsType.BARRAGE_SYSTEM -> {
                binding.newsType.text = "系统消息"
                binding.userName.isVisible = false
                binding.imageArea.isVisible = false
                binding.replyTitle.isVisible = false
                binding.auditResult.isVisible = false
                bindReplyContent(data)
            }
            else -> {}
        }

        // Shows the received timestamp as a relative past string for the parent's context, not as
        // an absolute date.
        binding.newsDate.text = data.receivedTimeStamp.toPastString(parent.context)
        binding.newsContent.text = data.title
        // The listener is replaced on every bind, so it always captures this row's current data
        // and position rather than those of an earlier bind.
        binding.rootLayout.setOnClickListener {
            // Ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onNewsItemClick(data, position)
            }
        }
    }

    /**
     * Hides the name when it is null or empty, so a report without a user shows no blank name
     * line.
     */
    private fun bindUserName(data: SystemNewsNormalViewData) {
        binding.userName.run {
            if (!data.userName.isNullOrEmpty()) {
                text = data.userName
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Uses the same null-or-empty rule as bindUserName, applied to commentContent.
     */
    private fun bindReplyContent(data: SystemNewsNormalViewData) {
        binding.replyContent.run {
            if (!data.commentContent.isNullOrEmpty()) {
                text = data.commentContent
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Uses the same null-or-empty rule, applied to commentTitle.
     */
    private fun bindReplyTitle(data: SystemNewsNormalViewData) {
        binding.replyTitle.run {
            if (!data.commentTitle.isNullOrEmpty()) {
                text = data.commentTitle
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    // Fully desaturated (greyscale) filter
    private val grayColorFilter: ColorMatrixColorFilter by lazy {
        // Saturation 0 maps every colour to its grey level. Because of lazy, the filter is built
        // once per holder, on the first greyed bind.
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Fills at most three fixed slots in order. For example, with 2 images, image1 and image2 load
     * entries 0 and 1 and image3 becomes INVISIBLE. A list of 5 shows only the first three. A null
     * or empty list hides the whole area.
     */
    private fun bindImages(data: SystemNewsNormalViewData, isGrayImage: Boolean) {
        val size = data.microPodoImages?.size ?: 0
        if (size > 0) {
            binding.imageArea.isVisible = true
            val imageViews = arrayOf(binding.image1, binding.image2, binding.image3)
            var index = 0
            imageViews.forEach {
                if (index < size) {
                    with(it) {
                        isVisible = true
                        ViewUtils.loadImage(this, data.microPodoImages?.get(index))
                        // Both branches set alpha and the filter, so a recycled slot never keeps
                        // the grey look from a previous system row.
                        if (isGrayImage) {
                            alpha = 0.3f
                            colorFilter = grayColorFilter
                        } else {
                            alpha = 1.0f
                            clearColorFilter()
                        }
                    }
                } else {
                    // INVISIBLE keeps the empty slot's space, so the filled slots stay in the same
                    // positions whatever the image count.
                    it.visibility = View.INVISIBLE
                }
                index += 1
            }
        } else {
            binding.imageArea.isVisible = false
        }
    }
}
