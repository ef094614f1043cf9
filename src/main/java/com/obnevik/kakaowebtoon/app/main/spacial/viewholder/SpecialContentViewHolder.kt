/*
 * Binds a special-page content card: background image, title, description, brand tags and a
 * character view that shows either a still image or a downloaded character movie. onBind casts the
 * item and fills the views, and bindCharacterView picks image or video mode. The VideoPlayHelper
 * callbacks then drive playback. The playable flag is the shared state: attaching sets it true and
 * detaching sets it false. startPlay only goes ahead while it is true, and a finished download
 * clears it again.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.util.Log
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSpecialContentBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R
import s3.SpecialItemClickListener
import provider.DataProvider

class SpecialContentViewHolder(parent: ViewGroup,private val clickHolder: SpecialItemClickListener? = null) : BaseDataBindingViewHolder<ItemSpecialContentBinding, SpecialViewData>(parent,
    R.layout.item_special_content
),DataProvider,VideoPlayHelper.VideoPlayer {

    /**
     * Resets the character view, drops its image and clears it in ImageLoader, so a recycled
     * holder does not show the previous item's picture.
     */
    override fun onRecycled() {
        super.onRecycled()
        binding.characterView.recycled()
        binding.characterView.imageView.setImageResource(0)
        ImageLoader.getInstance().clear(binding.characterView.imageView)
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        binding.characterView.playable = true
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        binding.characterView.playable = false
    }

    /**
     * With no movie URL only the still image is shown. Otherwise the movie's first frame is shown
     * at once and the last frame is preloaded, ready for the swap in onVideoStarted.
     */
    private fun bindCharacterView(data: SpecialContentViewData) {
        val characterMovieUrl: String? = data.characterMovieUrl
        val characterImageUrl: String? = data.characterImageUrl
        val characterMovieFirstFrame: String? = data.characterMovieFirstFrame
        val characterMovieLastFrame: String? = data.characterMovieLastFrame
        binding.characterView.apply {
            if (characterMovieUrl.isNullOrEmpty()) {
                ImageLoader.getInstance().loadImageIntoImageView(
                    characterImageUrl,
                    this.imageView,
                    ImageFormat.WEBP
                )
            } else {
                ImageLoader.getInstance().loadImageIntoImageView(
                    characterMovieFirstFrame,
                    this.imageView,
                    ImageFormat.WEBP
                )
                ImageLoader.getInstance()
                    .preLoadImage(characterMovieLastFrame, ImageFormat.WEBP)

                // The image view shows the first frame before playback and switches to the last
                // frame once the video starts; onVideoEnded does nothing.
                this.setVideoControlListener(object : SideBySideView.VideoControlListener {
                    override fun onVideoPreStart() {

                        ImageLoader.getInstance().loadImageIntoImageView(
                            characterMovieFirstFrame,
                            this@apply.imageView,
                            ImageFormat.WEBP
                        )
                    }

                    override fun onVideoStarted() {
                        ImageLoader.getInstance().loadImageIntoImageView(
                            characterMovieLastFrame,
                            this@apply.imageView,
                            ImageFormat.WEBP
                        )
                    }

                    override fun onVideoEnded() {

                    }
                })


            }
            // initView runs in both modes and initVideo only when there is a movie;
            // downloadCharacterMovie later checks isInit() before playing.
            initView()
            if (!characterMovieUrl.isNullOrEmpty()) {
                initVideo()
            }


        }
    }




    private fun bindTags(data: SpecialContentViewData){
        ViewUtils.buildTags(
            binding.linearItemSpecialContentTag,
            data.brand
        )
    }

    /**
     * Downloads the movie and plays it from the returned file path. Nothing happens if the
     * character view is not initialised, and the result is ignored if the view already reports its
     * playback as ended.
     */
    private fun downloadCharacterMovie(url: String?) {
        val view = binding.characterView
        if (!view.isInit()) {
            return
        }
        DownloadController.getInstance().requestDownload(url) {filePath, throwable->
            if (view.DEBUG) {
                Log.e("MainRankingAdapter", "video processDownloadComplete : , $filePath / $throwable")
            }
            if (view.isPlayEnd()) {
                return@requestDownload
            }
            view.playVideo(filePath)
            // Clearing playable after playing makes later startPlay calls return early until the
            // view is detached and attached again.
            view.playable = false
        }

    }

    /**
     * Ignores the passed data and reads the movie URL from binding.data, so it depends on onBind
     * having run.
     */
    override fun startPlay(data: VideoPlayHelper.VideoPlayViewData?) {
        val sData = binding.data
        //判断是否可播放
        if (!binding.characterView.playable) {
            return
        }
        downloadCharacterMovie(sData?.characterMovieUrl)


    }


    override fun resumePlay(data: VideoPlayHelper.VideoPlayViewData?) {

    }

    override fun pausePlay(data: VideoPlayHelper.VideoPlayViewData?) {
        binding.characterView.stop()

    }

    override fun destroyPlay(data: VideoPlayHelper.VideoPlayViewData?) {


    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        // An item of any other subtype returns here, leaving the views and binding.data from the
        // previous bind in place.
        val realData = data as? SpecialContentViewData ?: return
        binding.data = realData
        ImageLoader.getInstance().loadImageIntoImageView(
            realData.backIconUrl,
            binding.imgItemSpecialContentBg,
            ImageFormat.WEBP
        )

        bindCharacterView(realData)

        binding.tvItemSpecialContentTitle.text = realData.contentTitle

        binding.tvItemSpecialContentDes.text = realData.des

        bindTags(realData)

        // bindingAdapterPosition is read at click time, so the listener gets the item's current
        // position even if it has moved since binding.
        binding.root.setOnClickListener {
            // 防止快速重复点击
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.onSpecialContentClick(bindingAdapterPosition, realData)
            }

        }


    }




}
