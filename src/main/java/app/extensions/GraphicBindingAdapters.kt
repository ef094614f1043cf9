/*
 * Data binding adapters for user-posted graphic entries: they size and set up an image banner,
 * pick the review-status icon and text, and show related content, topic and title text. The banner
 * adapter derives both the banner height and the indicator segment width from the screen width and
 * the image list. The two status adapters split GraphicStatus the same three ways, one into a
 * drawable and one into a string.
 */
@file:JvmName("GraphicBindingAdapters")

package app.extensions

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import app.comment.RelatedData
import app.config.SpannableFormatter
import app.util.DensityUtils

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

@BindingAdapter(value = ["banner_data"])
internal fun Banner<ImageData, *>.setData(images: List<ImageData>?) {
    val screenWidth = CommonUtil.getScreenWidth(context)
    // Indicator segments split the screen width evenly so they tile edge to edge, so a 1080px
    // screen with 3 images gives 360px each. A null or empty list gives one full-width segment.
    val margin = if (images.isNullOrEmpty()) {
        screenWidth
    } else {
        screenWidth / images.size
    }
    // Banner height follows the tallest image, with its ratio kept between 0.75 and 4/3 of the screen width
    images?.map { it.height.toFloat() / it.width.toFloat() }?.maxOrNull()?.also {
        // targetWidth holds a height. On a 1080px screen a tallest ratio of 1.5 clamps to 1440px,
        // a ratio of 0.5 rises to 810px and a ratio of 1.0 gives 1080px. A null or empty list
        // skips resizing and keeps the current height.
        val targetWidth = if (it > 1.3333334f) {
            screenWidth * 1.3333334f
        } else if (it < 0.75f) {
            screenWidth * 0.75f
        } else {
            screenWidth * it
        }
        // The cast requires the banner's parent to be a ConstraintLayout, and any other parent
        // throws ClassCastException.
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = targetWidth.toInt()
        this.layoutParams = layoutParams
    }
    // With no spacing, radius or margins and a 2dp height, the indicator reads as one continuous
    // bar with one segment per image.
    setIndicator(RectangleIndicator(context))
        .setIndicatorSpace(0)
        .setIndicatorRadius(0)
        .setIndicatorMargins(IndicatorConfig.Margins(0))
        .setIndicatorWidth(margin, margin)
        .setIndicatorHeight(DensityUtils.dpToPx(2.0f))
        .setIndicatorNormalColorRes(R.color.highlight)
        .setIndicatorSelectedColorRes(R.color.red)
}

@BindingAdapter("exception_icon")
internal fun AppCompatImageView.setExceptionIcon(status: GraphicStatus) {
    // Only IN_AUDIT and AUDIT_FAILED get their own icon, and every other status shows the delete
    // icon.
    val icon = when (status) {
        GraphicStatus.IN_AUDIT -> R.drawable.ic_graphic_in_review
        GraphicStatus.AUDIT_FAILED -> R.drawable.ic_graphic_review_failure
        else -> R.drawable.ic_graphic_delete_status
    }
    setImageResource(icon)
}

@BindingAdapter("exception_text")
internal fun AppCompatTextView.setExceptionText(status: GraphicStatus) {
    val text = when (status) {
        GraphicStatus.IN_AUDIT -> R.string.graphic_in_review
        GraphicStatus.AUDIT_FAILED -> R.string.graphic_review_failure
        else -> R.string.graphic_delete
    }
    setText(text)
}

@BindingAdapter("content_title")
internal fun AppCompatTextView.setRelatedContent(relatedData: RelatedData?) {
    // The view stays hidden unless the data exists and canUse() accepts it, and the text is
    // wrapped in title brackets.
    if (relatedData != null && relatedData.canUse()) {
        visibility = View.VISIBLE
        text = "《${relatedData.contentText}》"
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("topic_title")
internal fun AppCompatTextView.setTopicTitle(topicTitle: String?) {
    // A null topic returns without changing the text or the visibility.
    topicTitle ?: return
    // The topic is substituted into the topic_title string resource through SpannableFormatter.
    val content = SpannableFormatter.getAppliedSpannableString(context, R.string.topic_title, arrayOf(topicTitle))
    text = content
}

@BindingAdapter("graphic_title")
internal fun AppCompatTextView.updateGraphicTitle(title: String?) {
    if (title.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = title
    }
}
