/*
 * Binds one episode-info item on the home viewer. It sets the background color, shows the
 * synopsis, and fills a vertical container with one rounded cover card for each video. The
 * constructor color wins over the item's own color. After the first layout following a bind, a
 * synopsis of three or more lines gets a white-to-translucent gradient and a visible expand
 * button, which removes the line cap and the gradient when tapped. Holders are recycled, so onBind
 * resets the line cap, the shader and the container before filling them again.
 */
package com.obnevik.kakaowebtoon.app.home.viewer

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.ColorUtils2
import com.jalvania.kakaowebtoon.databinding.ItemHomeViewerVideoBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerEpisodeInfo
import com.tencent.podoteng.R
import provider.DataProvider

class HomeViewerVideoViewHolder(parent: ViewGroup, private val backgroundColor: Int? = null, private val clickHolder: ((videoData: VideoData, position: Int) -> Unit)? = null) : BaseDataBindingViewHolder<ItemHomeViewerVideoBinding, HomeViewerEpisodeInfo>(parent, R.layout.item_home_viewer_video),DataProvider {
    /**
     * Read once at construction, so each rebind can restore the cap after the expand button raised
     * it to Int.MAX_VALUE.
     */
    private val synopsisMaxLines: Int = binding.tvItemHomeViewerDes.maxLines
    private fun createItemView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_home_viewer_video, parent, false)

        // With attachToRoot false the inflated view normally has no parent. Detaching it here
        // keeps the later addView from failing on a view that already has one.
        val rootParent = view.parent
        if (rootParent is ViewGroup) {
            rootParent.removeView(view)
        }
        ViewUtils.setRadius(view, parent.context.resources.getDimension(R.dimen.dimen_8))
        return view
    }

    /**
     * Returns the bound episode info, or null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: HomeViewerEpisodeInfo, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        // If there is no constructor color and no content color, the background is left as it is.
        if (backgroundColor != null) {
            binding.rootItemHomeViewerVideo.setBackgroundColor(backgroundColor)

        } else {
            val backgroundColorInfo = data.contentInfo?.backgroundColor
            if (backgroundColorInfo != null) {
                binding.rootItemHomeViewerVideo.setBackgroundColor(backgroundColorInfo)
            }

        }
        // Clears the expanded state and gradient that a previous item may have left on this
        // recycled view.
        binding.tvItemHomeViewerDes.maxLines = synopsisMaxLines
        binding.tvItemHomeViewerDes.paint.shader = null
        binding.tvItemHomeViewerDes.text = data.contentInfo?.synopsis ?: ""

        binding.tvItemHomeViewerDes.apply {
            // Line count and height are only known after layout, so they are read in pre-draw. The
            // listener removes itself, so it runs once per bind. Returning false cancels this
            // frame, so the next frame draws with the new visibility and shader.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // Example: a two-line synopsis hides the button and keeps plain text, while a
                    // five-line one gets the gradient and button.
                    if (lineCount < 3) {
                        binding.imgItemHomeViewerMore.visibility = View.GONE
                    } else {
                        binding.imgItemHomeViewerMore.visibility = View.VISIBLE
                        val textHeight: Float = height.toFloat()
                        // Vertical gradient from y=0 in opaque white to y=height in 30% white. The
                        // null positions spread the two colors evenly, and CLAMP repeats the end
                        // colors outside that range.
                        val shader = LinearGradient(
                            0F,
                            0F,
                            0F,
                            textHeight,
                            intArrayOf(
                                ColorUtils2.getColorFromId(resources, R.color.any_white),
                                ColorUtils2.getColorFromId(resources, R.color.any_white_alpha_30),
                            ), null,
                            Shader.TileMode.CLAMP
                        )
                        this@apply.paint.shader = shader
                    }
                    return false
                }
            })
        }
        binding.imgItemHomeViewerMore.setOnClickListener {
            // Taps that ClickGuard reports as a double click are ignored.
            it.takeIf { !ClickGuard.checkDoubleClick2() }?.let {
                binding.tvItemHomeViewerDes.maxLines = Int.MAX_VALUE
                binding.tvItemHomeViewerDes.paint.shader = null
                binding.imgItemHomeViewerMore.visibility = View.GONE
            }


        }

        val videos = data.videos
        // Removes cards from the previous bind. A null or empty video list leaves the container
        // empty.
        binding.linearItemHomeViewerVideo.removeAllViews()
        if (videos != null && videos.isNotEmpty()) {
            videos.forEach { video ->
                val view = createItemView(binding.linearItemHomeViewerVideo)
                val imgHomeViewerVideo =
                    view.findViewById<AppCompatImageView>(R.id.imgHomeViewerVideo) ?: return@forEach
                ImageLoader.getInstance().loadImageIntoImageView(
                    video.coverImage,
                    imgHomeViewerVideo,
                    ImageLoader.ImageFormat.WEBP
                )

                view.setOnClickListener { 
                    it.takeIf { !ClickGuard.checkDoubleClick2() }?.let {
                        // The position is read at click time rather than at bind, so it follows
                        // later moves of the item.
                        clickHolder?.invoke(video,bindingAdapterPosition)
                    }
                }
                binding.linearItemHomeViewerVideo.addView(
                    view,
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                )
            }

        }
    }


}
