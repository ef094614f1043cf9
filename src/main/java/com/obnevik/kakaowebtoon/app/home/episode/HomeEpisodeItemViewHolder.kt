/*
 * Binds one episode row of a grid, using the item's readable, status, read and useType fields to
 * set the dimming, the license tag, the progress bar, the read mask and the divider. The adapter
 * must be a HomeEpisodeAdapter, because onBind reads its spanSize and episodeClickHolder. Taps go
 * through ClickListener to that holder. The bound item is stored in binding.data, which is also
 * what provideData returns.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.HomeEpisodeItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.di.config.HomeListItem
import app.di.config.SellingStatus
import app.di.config.UsedType
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import provider.DataProvider
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.tencent.podoteng.R

class HomeEpisodeItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<HomeEpisodeItemViewHolderBinding, HomeListItem.EpisodeItem>(parent, R.layout.home_episode_item_view_holder),
    DataProvider {

    /**
     * Resolved lazily through ServiceLocator; only isSeenPositionEnabled is read, to gate the
     * progress bar.
     */
    private val prefs: ViewerPref by ServiceLocator.inject(ViewerPref::class.java)

    /**
     * Returns the item set by the last onBind, or whatever binding.data held before the first
     * bind.
     */
    override fun provideData(): Any? = binding.data

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: HomeListItem.EpisodeItem,
        position: Int
    ) {
        binding.data = data

        // Smart cast for the rest of onBind; another adapter type throws ClassCastException here.
        adapter as HomeEpisodeAdapter

        binding.episodeTitleTextView.apply {
            text = data.episodeTitle
            // Dimmed to 0.08 only when the episode is both unreadable and not Selling;
            // readable=false with status Selling still gives 1.0.
            alpha =
                if (!data.readable && data.status != SellingStatus.Selling) 0.08f else 1.0f
        }

        binding.regDateTextView.apply {
            text = data.regDate
            alpha =
                if (!data.readable && data.status != SellingStatus.Selling) 0.08f else 1.0f
        }

        binding.episodeImageView.apply {
            // Three levels: 1.0 for an unread accessible episode, 0.5 for a read accessible one,
            // 0.08 for the rest.
            alpha =
                if (data.readable || data.status == SellingStatus.Selling) {
                    if (data.read) 0.5f else 1.0f
                } else {
                    0.08f
                }

            ImageLoader.getInstance()
                .loadImageIntoImageView(data.episodeImageUrl, this, ImageLoader.ImageFormat.WEBP)
        }

        binding.tagLicenseImageView.apply {
            when (data.useType) {
                UsedType.FREE -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_episode_free)
                }
                UsedType.WAIT_FREE -> {
                    visibility = View.VISIBLE
                    // For wait-free episodes, isWaiting picks between the wait-over and wait-hint
                    // icons.
                    if (data.isWaiting) {
                        setImageResource(R.drawable.ic_wait_over)
                    } else {
                        setImageResource(R.drawable.ic_wait_hint)
                    }
                }
                UsedType.RENTAL -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_episode_rental)
                }
                UsedType.POSSESSION -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_episode_possession)
                }
                UsedType.LIMIT_WAIT_FREE -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_limit_wait_free)
                }
                else -> {
                    // Any other useType hides the tag and frees its space.
                    visibility = View.GONE
                }
            }
        }

        binding.progressEpisodeView.apply {
            // Shows only partial reads: read=true, readProgress 0.4, Selling and the pref on shows
            // the bar at 0.4, while readProgress 1.0 hides it.
            if (prefs.isSeenPositionEnabled && data.read && data.readProgress < 1.0f && data.status == SellingStatus.Selling) {
                visibility = View.VISIBLE
                setProgressOffset(data.readProgress)
            } else {
                visibility = View.GONE
            }
        }

        // The mask covers read episodes that are not dimmed; it is hidden for unread episodes and
        // for dimmed ones.
        binding.readMaskView.visibility =
            if ((!data.readable && data.status != SellingStatus.Selling) || !data.read) View.GONE else View.VISIBLE

        // With spanSize 3, positions 0, 3 and 6 (the first column) hide the divider and the others
        // show it.
        binding.episodeLine.visibility =
            if (position % adapter.spanSize != 0) View.VISIBLE else View.GONE

        // A new listener is set on each bind, so it carries this bind's data and position.
        binding.root.setOnClickListener(ClickListener(true, adapter, data, position))
    }

    /**
     * Forwards a row tap to the adapter's episodeClickHolder; nothing happens while that holder is
     * null.
     */
    class ClickListener(
        private val guardDoubleClick: Boolean,
        private val adapter: HomeEpisodeAdapter,
        private val data: HomeListItem.EpisodeItem,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                // When the guard is on, a tap that checkDoubleClick2 flags is dropped.
                if (!ClickGuard.checkDoubleClick2())
                    adapter.episodeClickHolder?.onClick(data, position)
            } else
                adapter.episodeClickHolder?.onClick(data, position)
        }
    }
}
