/*
 * Binds model values to Android views: each top-level extension is either registered as a
 * data-binding adapter under a layout attribute name or called directly, and turns a nullable
 * value (an image URL, a list of brand tags, a flag, a radius) into view state. Image loaders send
 * every non-empty URL to ImageLoader's shared instance with a chosen format and clear or default
 * the view on null or empty input, and several adapters chain into others, such as the
 * suffix-sniffing loader delegating to the fixed-format ones. Background helpers build
 * GradientDrawable instances, and outline helpers install a ViewOutlineProvider and turn on
 * clipping.
 */
package app.extensions

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.util.DensityUtils
import app.util.color
import com.google.android.flexbox.FlexboxLayout
import com.obnevik.kakaowebtoon.customview.widget.TagView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData
import com.tencent.podoteng.R

/**
 * Picks the format from the end of the URL, case-insensitively: "a/B.PNG" matches "png" and loads
 * with NONE, while "a/b" or "a/b.avif" takes the WEBP path. The test is on the end of the whole
 * string, so "x.jpg?w=1" also takes the WEBP path.
 */
@BindingAdapter("image_url")
fun ImageView.loadImage(oriUrl: String?) {
    oriUrl?.let {
        if (it.endsWith("jpg", true) ||
            it.endsWith("jpeg", true) ||
            it.endsWith("png", true) ||
            it.endsWith("webp", true) ||
            it.endsWith("gif", true)
        ) {
            loadImageNone(oriUrl)
        } else {
            loadImageWebp(oriUrl)
        }
    } ?: kotlin.run {
        loadImageWebp(oriUrl)
    }
}

/**
 * The fixed-format loaders share one shape: a null or empty URL clears the drawable and returns
 * early, otherwise the URL and this view go to ImageLoader with the named format.
 */
@BindingAdapter("img_url")
fun ImageView.loadImageJpg(oriUrl: String?) {
    if (oriUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.JPG)
}

@BindingAdapter("none_img_url")
fun ImageView.loadImageNone(oriUrl: String?) {
    if (oriUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.NONE)
}

/**
 * Behaves the same as loadImageNone, under a separate attribute name.
 */
@BindingAdapter("img_path")
fun ImageView.loadImagePathNoneType(oriUrl: String?) {
    if (oriUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.NONE)
}

@BindingAdapter("webp_img_url")
fun ImageView.loadImageWebp(oriUrl: String?) {
    if (oriUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.WEBP)
}

@BindingAdapter("png_img_url")
fun ImageView.loadImagePng(oriUrl: String?) {
    if (oriUrl.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.PNG)
}

@BindingAdapter("img_webp_path")
fun ImageView.loadImageWebpOrPath(oriUrl: String?) {
    // A URL starting with "http" in any case, which includes "https", loads as WEBP; anything
    // else, including local paths, goes to loadImageNone, which also handles null and empty by
    // clearing the view.
    if (!oriUrl.isNullOrEmpty() && (oriUrl.startsWith("http", true) ||
                oriUrl.startsWith("https", true))
    ) {
        ImageLoader.getInstance().loadImageIntoImageView(url = oriUrl, imageView = this, imageFormat = ImageLoader.ImageFormat.WEBP)
    } else {
        loadImageNone(oriUrl)
    }
}

@BindingAdapter("head_image")
fun ImageView.loadHeadImage(oriUrl: String?) {
    // A missing URL shows the default avatar instead of clearing, and the same drawable is passed
    // as placeholder and error image, so the avatar shows while loading and again if loading
    // fails.
    if (oriUrl.isNullOrEmpty()) {
        setImageResource(R.drawable.ic_avatar_default)
    } else {
        ImageLoader.getInstance().loadImageIntoImageView(imageView = this,
            imageFormat = ImageLoader.ImageFormat.NONE,
            url = oriUrl,
            placeholderResourceId = R.drawable.ic_avatar_default,
            errorResourceId = R.drawable.ic_avatar_default)
    }
}

fun View.setGradient(
    orientation: GradientDrawable.Orientation,
    colors: IntArray,
    cornerRadius : Float = 0F
) {
    // Replaces the background with a new drawable whose colors run along orientation, with 0
    // giving square corners. An exception is printed and swallowed, leaving the previous
    // background in place.
    try {
        background = GradientDrawable(orientation, colors).apply {
            setCornerRadius(cornerRadius)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("set_bt_gradient")
fun View.setBtGradient(color: Int) {
    // Runs from the given color at the bottom to transparent at the top.
    setGradient(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, Color.TRANSPARENT))
}

@BindingAdapter("set_lr_gradient")
fun View.setLrGradient(color: Int) {
    // Runs from the given color at the left to transparent at the right.
    setGradient(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color, Color.TRANSPARENT))
}

fun View.setCollectionGradient(){
    // Four fixed colors spread from bottom-left to top-right, with square corners.
    setGradient(
        GradientDrawable.Orientation.BL_TR,
        intArrayOf(
            Color.parseColor("#C5F0FE"),
            Color.parseColor("#DADCFF"),
            Color.parseColor("#F7F8FF"),
            Color.parseColor("#D3DAFF")
        )
    )
}

@BindingAdapter("is_activated")
fun View.setViewActivated(show: Boolean) {
    isActivated = show
}

@BindingAdapter("dimension_ratio")
fun View.dimensionRatio(dimensionRatio: String) {
    // Only a child of a ConstraintLayout carries these params; for any other parent the ratio
    // string, such as "16:9", is ignored.
    val params = layoutParams as? ConstraintLayout.LayoutParams
    if (params != null) {
        params.dimensionRatio = dimensionRatio
        // The existing params object is changed in place, which on its own does not trigger a new
        // layout pass.
        requestLayout()
    }
}

@BindingAdapter("is_selected")
fun View.setViewSelected(show: Boolean) {
    isSelected = show
}

@BindingAdapter("set_visibility")
fun View.setVisibility(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in its parent.
    visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("set_tag")
fun TagView.setBrand(data: List<ContentBrandData>?) {
    // Only the first brand is shown, and a null or empty list hides the tag.
    val brand = data?.firstOrNull()
    visibility = if (brand == null) View.GONE else View.VISIBLE
    if (brand != null) {
        text = brand.text
        // Colors are applied only when present, so a brand without them keeps whatever colors the
        // reused view already had.
        brand.contentColor?.let {
            setTextColor(it)
        }
        brand.themeColor?.let {
            setTagBackgroundColor(it)
        }
    }
}

@BindingAdapter("set_tag_text")
fun AppCompatTextView.setTagText(data: List<ContentBrandData>?) {
    // Same first-item rule as setBrand, but only the text is set.
    val brand = data?.firstOrNull()
    visibility = if (brand == null) View.GONE else View.VISIBLE
    if (brand != null) {
        text = brand.text
    }
}

@BindingAdapter("set_event_tag")
fun TagView.setEventTag(data: Boolean) {
    // The text and colors are applied whether or not the flag is true.
    visibility = if (data) View.VISIBLE else View.GONE
    text = "活动中"
    setTextColor(color(R.color.highlight, context))
    setTagBackgroundColor(color(R.color.purple, context))
}

@BindingAdapter(value = ["drawable_size", "drawable_width", "drawable_height"], requireAll = false)
fun TextView.setDrawableSize(size: Float?, width: Float?, height: Float?) {
    // With requireAll = false a layout may set any subset of the three attributes, and unset ones
    // arrive as null. A positive size wins and gives a square: size 24 yields 24 by 24 whatever
    // width and height are. Otherwise width 20 with no height yields (20, 0), which fails the next
    // check and changes nothing.
    val (finalWidth, finalHeight) = if (size != null && size > 0f) {
        Pair(size, size)
    } else {
        Pair(width ?: 0f, height ?: 0f)
    }
    if (finalWidth > 0f && finalHeight > 0f) {
        // Relative start, top, end and bottom drawables are tried first; absolute ones are used
        // only when every relative slot is empty.
        val relativeDrawables = compoundDrawablesRelative
        if (relativeDrawables.any { it != null }) {
            for (drawable in relativeDrawables) {
                // Sizes are used as pixels and truncated, so 12.7 becomes 12.
                drawable?.setBounds(0, 0, finalWidth.toInt(), finalHeight.toInt())
            }
            // Bounds are set before this call because these setters keep each drawable's current
            // bounds instead of using its intrinsic size.
            setCompoundDrawablesRelative(
                relativeDrawables[0], relativeDrawables[1], relativeDrawables[2], relativeDrawables[3]
            )
        } else {
            val absoluteDrawables = compoundDrawables
            if (absoluteDrawables.any { it != null }) {
                for (drawable in absoluteDrawables) {
                    drawable?.setBounds(0, 0, finalWidth.toInt(), finalHeight.toInt())
                }
                setCompoundDrawables(
                    absoluteDrawables[0], absoluteDrawables[1], absoluteDrawables[2], absoluteDrawables[3]
                )
            }
        }
    }
}

@BindingAdapter("build_tags")
fun FlexboxLayout.buildTags(data: List<ContentBrandData>?) {
    try {
        // A null or empty list hides the whole layout.
        if (data.isNullOrEmpty()) {
            setVisibility(false)
            return
        } else {
            setVisibility(true)
            // Old children are removed first so that rebinding does not stack a second set of
            // tags.
            removeAllViews()
            data.forEachIndexed { index, bean ->
                val view = if (bean.showImage && !bean.imgUrl.isNullOrBlank()) {
                    // A tag with showImage and a non-blank imgUrl inflates the image layout,
                    // otherwise the text tag layout; the type checks mean styling is applied only
                    // when the inflated root is of that type.
                    LayoutInflater.from(context).inflate(R.layout.layout_item_tag_image, this, false).apply {
                        if (this is AppCompatImageView) {
                            loadImageNone(bean.imgUrl)
                        }
                    }
                } else {
                    LayoutInflater.from(context).inflate(R.layout.layout_item_tag, this, false).apply {
                        if (this is TagView) {
                            text = bean.text
                            bean.contentColor?.let {
                                setTextColor(it)
                            }
                            bean.themeColor?.let {
                                setTagBackgroundColor(it)
                            }
                        }
                    }
                }
                (view.parent as? ViewGroup)?.removeView(view)
                // Every tag but the first gets a start margin of 4 dp converted to pixels, spacing
                // tags without a leading gap. Inflating with this layout as parent gives the view
                // the layout's own params, which extend MarginLayoutParams, so the cast holds.
                if (index != 0) {
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = DensityUtils.dpToPx(4)
                    view.layoutParams = params
                }
                addView(view)
            }
        }
    } catch (e: Exception) {
        // Tags added before a failure stay in place.
        e.printStackTrace()
    }
}

@BindingAdapter("set_role_icon")
fun AppCompatImageView.setRoleIcon(data: RoleData?) {
    // Hidden when there is no role data or hasRole() is false; otherwise the icon URL goes through
    // loadImage's suffix-based format choice.
    if (data == null || !data.hasRole()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        loadImage(data.roleIcon)
    }
}

@BindingAdapter("set_radius")
fun View.setRadius(radius: Float) {
    // Width and height are read when the outline is requested, not when the adapter runs, so the
    // corners follow the laid-out size even when binding happens before layout.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null) {
                return
            }
            outline?.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * 只对上面设置圆角
 */
@BindingAdapter("set_top_radius")
fun View.setTopRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null) {
                return
            }
            val path = Path().apply {
                val rect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
                // Radii are x and y pairs per corner in the order top-left, top-right,
                // bottom-right, bottom-left, so the four radius entries round the top corners and
                // the zeros keep the bottom square.
                val radii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f
                )
                addRoundRect(rect, radii, Path.Direction.CCW)
            }

            // Path outlines can clip only from API 33. Earlier versions use a round rect that
            // reaches past the bottom edge, so only the top corners show as rounded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                outline?.setPath(path)
            } else {
                // For a view 100 pixels tall with radius 12.5, the rect is 112 pixels tall after
                // truncation, so its rounded bottom corners lie outside the view.
                outline?.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
    }
    clipToOutline = true
}

@BindingAdapter("recommend_tag")
fun AppCompatTextView.setRecommendTag(data: ContentBrandData?) {
    visibility = if (data == null) {
        View.GONE
    } else {
        View.VISIBLE
    }
    if (data != null) {
        text = data.text
        data.contentColor?.let {
            setTextColor(it)
        }
        // Unlike TagView's setter, this sets a plain background color, which replaces any
        // background drawable such as a rounded shape.
        data.themeColor?.let {
            setBackgroundColor(it)
        }
    }
}

@BindingAdapter("booklist_layer")
fun FrameLayout.setImageLayer(data: List<String>?) {
    val views = mutableListOf<ImageView>()
    // Every child is hidden first, and ImageView children are collected from last to first, so the
    // last child receives the first URL.
    for (index in this.childCount - 1 downTo 0) {
        val childView = this.getChildAt(index)
        childView.visibility = View.GONE
        if (childView is ImageView) {
            views.add(childView)
        }
    }
    // With children A, B, C and two URLs, C shows the first and B the second while A stays hidden.
    // Extra URLs are dropped, and a null list leaves every child hidden.
    data?.forEachIndexed { index, url ->
        views.getOrNull(index)?.let {
            it.visibility = View.VISIBLE
            it.loadImage(url)
        }
    }
}

fun View.setBorder(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float) {
    // Fill, stroke and radius go into one new drawable that replaces the background, with
    // strokeWidth in pixels.
    val drawable = GradientDrawable()
    drawable.setColor(fillColor)
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.cornerRadius = radius
    background = drawable
}

/**
 * The same view helpers for callers that name the holder, from Java and from Kotlin:
 * ViewUtils.setVisibility(view, true).
 */
object ViewUtils {
    /**
     * Each method forwards to the extension of the same name with the view as receiver.
     */
    @JvmStatic fun loadImage(view: ImageView, oriUrl: String?) = view.loadImage(oriUrl)
    @JvmStatic fun loadImageJpg(view: ImageView, oriUrl: String?) = view.loadImageJpg(oriUrl)
    @JvmStatic fun loadImageNone(view: ImageView, oriUrl: String?) = view.loadImageNone(oriUrl)
    @JvmStatic fun loadImagePathNoneType(view: ImageView, oriUrl: String?) = view.loadImagePathNoneType(oriUrl)
    @JvmStatic fun loadImageWebp(view: ImageView, oriUrl: String?) = view.loadImageWebp(oriUrl)
    @JvmStatic fun loadImagePng(view: ImageView, oriUrl: String?) = view.loadImagePng(oriUrl)
    @JvmStatic fun loadImageWebpOrPath(view: ImageView, oriUrl: String?) = view.loadImageWebpOrPath(oriUrl)
    @JvmStatic fun loadHeadImage(view: ImageView, oriUrl: String?) = view.loadHeadImage(oriUrl)
    @JvmStatic @JvmOverloads
    fun setGradient(view: View, orientation: GradientDrawable.Orientation, colors: IntArray, cornerRadius: Float = 0F) =
        view.setGradient(orientation, colors, cornerRadius)
    @JvmStatic fun setBtGradient(view: View, color: Int) = view.setBtGradient(color)
    @JvmStatic fun setLrGradient(view: View, color: Int) = view.setLrGradient(color)
    @JvmStatic fun setCollectionGradient(view: View) = view.setCollectionGradient()
    @JvmStatic fun setViewActivated(view: View, show: Boolean) = view.setViewActivated(show)
    @JvmStatic fun dimensionRatio(view: View, dimensionRatio: String) = view.dimensionRatio(dimensionRatio)
    @JvmStatic fun setViewSelected(view: View, show: Boolean) = view.setViewSelected(show)
    @JvmStatic fun setVisibility(view: View, show: Boolean) = view.setVisibility(show)
    @JvmStatic fun setBrand(view: TagView, data: List<ContentBrandData>?) = view.setBrand(data)
    @JvmStatic fun setTagText(view: AppCompatTextView, data: List<ContentBrandData>?) = view.setTagText(data)
    @JvmStatic fun setEventTag(view: TagView, data: Boolean) = view.setEventTag(data)
    @JvmStatic fun setDrawableSize(view: TextView, size: Float?, width: Float?, height: Float?) =
        view.setDrawableSize(size, width, height)
    @JvmStatic fun buildTags(view: FlexboxLayout, data: List<ContentBrandData>?) = view.buildTags(data)
    @JvmStatic fun setRoleIcon(view: AppCompatImageView, data: RoleData?) = view.setRoleIcon(data)
    @JvmStatic fun setRadius(view: View, radius: Float) = view.setRadius(radius)
    @JvmStatic fun setTopRadius(view: View, radius: Float) = view.setTopRadius(radius)
    @JvmStatic fun setRecommendTag(view: AppCompatTextView, data: ContentBrandData?) = view.setRecommendTag(data)
    @JvmStatic fun setImageLayer(view: FrameLayout, data: List<String>?) = view.setImageLayer(data)
    @JvmStatic fun setBorder(view: View, fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float) =
        view.setBorder(fillColor, strokeColor, strokeWidth, radius)
}
