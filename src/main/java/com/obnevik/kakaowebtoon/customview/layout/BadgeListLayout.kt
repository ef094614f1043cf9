/*
 * Shows a line of badge images, one AppCompatImageView per URL, sized and spaced by styled
 * attributes that are read once at construction. Loading is handed off: each view and its URL go
 * to imageLoadListener, so that listener must be set before setBadgeList for any image to load. In
 * the layout editor, five placeholder entries show the test drawable instead.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R

class BadgeListLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defaultStyleAttr) {

    /**
     * Holds the URLs of the current child views in child order. Its size decides whether
     * setBadgeList reuses the views or rebuilds them.
     */
    private val badgeUrls = ArrayList<String>()
    private val badgeWidth : Int
    private val badgeHeight : Int
    private val badgeMarginEnd : Int
    private val badgeMarginStart : Int
    /**
     * This is -1 when the attribute is absent, and then testDrawable stays null.
     */
    private val testDrawableResId : Int
    private var testDrawable : Drawable? = null

    var imageLoadListener : ImageLoadListener? = null

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.BadgeListLayout)
        // The WRAP_CONTENT default is passed straight through as a layout size, not as a pixel
        // count.
        badgeWidth = ta.getDimensionPixelSize(R.styleable.BadgeListLayout_bll_badge_width,
            LayoutParams.WRAP_CONTENT)
        badgeHeight = ta.getDimensionPixelSize(R.styleable.BadgeListLayout_bll_badge_height,
            LayoutParams.WRAP_CONTENT)
        badgeMarginEnd = ta.getDimensionPixelSize(
            R.styleable.BadgeListLayout_bll_badge_margin_right, 0)
        badgeMarginStart = ta.getDimensionPixelSize(
            R.styleable.BadgeListLayout_bll_badge_margin_left, 0)
        testDrawableResId = ta.getResourceId(
            R.styleable.BadgeListLayout_bll_test_drawable, -1)
        if(testDrawableResId != -1) {
            testDrawable = ResourcesCompat.getDrawable(resources, testDrawableResId, null)
        }
        // Called after all attribute reads are done; the TypedArray is not read after this.
        ta.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if(isInEditMode) {
            // The five empty strings only set the number of preview badges, because edit mode
            // shows testDrawable instead of loading URLs.
            setBadgeList(listOf("", "", "", "", ""))
        }
    }

    fun setBadgeList(badgeUrlList : List<String>?) {
        // A null list leaves the current badges untouched.
        badgeUrlList ?: return
        // Once views exist, they are reused for a list of the same length: each URL goes to the
        // child at the same index. A list of another length builds the views again.
        if(badgeUrls.isNotEmpty() && badgeUrls.size == badgeUrlList.size) {
            // badgeUrls keeps the earlier URLs in this branch; only its size is read later.
            for((i, url) in badgeUrlList.withIndex()) {
                val board = getChildAt(i)
                if(board is AppCompatImageView) {
                    imageLoadListener?.onImageLoadRequest(board, url)
                }
            }
            return
        }

        // An empty list ends here with no children and an empty badgeUrls, so the next call always
        // rebuilds.
        removeAllViews()
        badgeUrls.clear()
        badgeUrls.addAll(badgeUrlList)

        for(url in badgeUrls) {
            val imageView = AppCompatImageView(context)
            val imageViewLayoutParam = LayoutParams(badgeWidth, badgeHeight).also {
                it.marginEnd = badgeMarginEnd
                it.marginStart = badgeMarginStart
            }
            // Lets a WRAP_CONTENT side follow the image's aspect ratio.
            imageView.adjustViewBounds = true
            imageView.layoutParams = imageViewLayoutParam

            if(isInEditMode) {
                imageView.setImageDrawable(testDrawable)
            } else {
                imageLoadListener?.onImageLoadRequest(imageView, url)
            }

            addView(imageView)
        }
    }

    interface ImageLoadListener {
        fun onImageLoadRequest(target : ImageView, imageUrl : String)
    }
}
