/*
 * Binds one comic entry of a booklist: a blurred backdrop, cover, title, status line, optional
 * comment strip and an animated subscribe toggle. The full onBind paints everything and installs
 * click listeners that report to the optional BooklistItemListener. The payload onBind only
 * refreshes data and, when handed a SubscribeState, may snap the toggle to its settled state. The
 * toggle's animation progress doubles as its state, 1f for subscribed and 0f for not, so both bind
 * paths and the click handler read and write the same progress value.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import app.booklist.BooklistItemListener
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemBooklistComicsBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.SubscribeState
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import provider.DataProvider
import app.di.auth.BooklistComicsViewData

class BooklistComicsViewHolder(val parent: ViewGroup, val clickHolder: BooklistItemListener?) :
    BaseDataBindingViewHolder<ItemBooklistComicsBinding, BooklistComicsViewData>(
        parent,
        R.layout.item_booklist_comics
    ), DataProvider {

    private val imageConfig = BlurTransformation(
        parent.context,
        168,
        1
    )

    /**
     * 订阅按钮震动
     */
    private val vibrator: Vibrator by lazy {
        // Looked up only on first access, which happens on a logged-in subscribe tap, so binding
        // alone never touches the system service.
        parent.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun provideData(): Any? {
        // Returns the item most recently stored in the binding.
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: BooklistComicsViewData, position: Int) {
        binding.data = data
        ImageLoader.instance.loadImageIntoImageView(
            data.backgroundImage,
            imageView = binding.imgBackground,
            transformation = imageConfig,
            crossFade = true
        )

        ViewUtils.loadImage(binding.contentImage, data.image)
        binding.contentTitle.text = data.comicTitle
        binding.contentSubscribe.progress = if (data.isSubscribe) {
            1f
        } else {
            0f
        }

        // Example: COMPLETED with episodeCount 12 gives the completed label, then 12, then the
        // genre; statuses not listed here leave the line empty.
        binding.contentStatus.text = when (data.comicStatus) {
            ComicStatus.COMPLETED ->"完结 · 共 ${data.episodeCount} 章 · ${data.genre}"
            ComicStatus.SEASON_COMPLETED,ComicStatus.END_OF_SEASON -> "季度完结 · 共 ${data.episodeCount} 章 · ${data.genre}"
            ComicStatus.EPISODES_PUBLISHING -> "连载中 · 已更新 ${data.episodeCount} 章 · ${data.genre}"
            ComicStatus.EPISODES_NOT_PUBLISHING -> "停更 · 共 ${data.episodeCount} 章 · ${data.genre}"
            else -> ""
        }

        if (data.hasComment) {
            binding.bottomCommentLayout.visibility = View.VISIBLE

            binding.commentUserGroup.visibility = if (data.comment != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // With no comment the strip still shows, but its user row is hidden and the
            // catchphrase is used as the text.
            binding.commentContent.text = data.comment?.content ?: data.catchphrase

            data.comment?.apply {
                ImageLoader.instance.loadImageIntoImageView(
                    this.userAvatar,
                    binding.commentAvatar,
                    ImageLoader.ImageFormat.NONE,
                    placeholderResourceId = R.drawable.ic_avatar_white_default,
                    errorResourceId = R.drawable.ic_avatar_white_default
                )
                binding.commentNickname.text = this.username
            }
        } else {
            binding.bottomCommentLayout.visibility = View.GONE
        }

        binding.contentSubscribe.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                if (LoginManager.instance.isLogin()) {
                    binding.contentSubscribe.apply {
                        // Plays backwards from a subscribed state and forwards otherwise, so a tap
                        // at progress 1f animates towards 0f; the listener is told only after the
                        // animation starts.
                        this.speed = if (this.progress > 0f) -1.5f else 1.5f
                        this.playAnimation()
                    }


                    when {
                        // VibrationEffect exists from API 26; older devices use the deprecated
                        // duration overload for the same 100 ms buzz.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    100,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            vibrator.vibrate(100)
                        }
                    }
                    // Reports the position and data captured when this bind ran.
                    clickHolder?.booklistComicsSubscribeClick(position, data)
                } else {
                    clickHolder?.login()
                }
            }
        }

        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.booklistComicsItemClick(position, data)
            }
        }
    }

    /**
     * Partial rebind that inspects only the first payload. A SubscribeState with subscribeStatus
     * false cancels any running toggle animation and resets progress from data.isSubscribe. A true
     * status leaves the animation started by the tap to run on.
     */
    override fun onBind(data: BooklistComicsViewData, position: Int, payloads: List<Any>) {
        binding.data = data
        (payloads.firstOrNull() as? SubscribeState)?.also {
            if (!it.subscribeStatus) {
                if (binding.contentSubscribe.isAnimating) binding.contentSubscribe.cancelAnimation()
                binding.contentSubscribe.progress = if (data.isSubscribe) {
                    1f
                } else {
                    0f
                }
            }
        }
    }
}
