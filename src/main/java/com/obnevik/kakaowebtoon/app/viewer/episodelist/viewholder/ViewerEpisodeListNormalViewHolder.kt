/*
 * Binds one normal episode row: it hands the episode data, its position and the click listener to
 * the data-binding layout, then sets the sale-type badge, the dimmed thumbnail, the read mask and
 * the partial-progress bar. The progress bar also depends on a viewer preference obtained through
 * the service locator, so the same data can render differently when that setting changes. Each
 * view is set on both branches so that a recycled row does not keep state from the episode it
 * showed before.
 */
package com.obnevik.kakaowebtoon.app.viewer.episodelist.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.ViewerEpisodeListNormalViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.tencent.podoteng.R
import app.common.model.EpisodeSaleType
import app.viewer.episodelist.ViewerEpisodeListViewData

class ViewerEpisodeListNormalViewHolder(
    parent: ViewGroup,
    val clickHolder: EpisodeClickListener?
): BaseDataBindingViewHolder<ViewerEpisodeListNormalViewHolderBinding, ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData>(parent, R.layout.viewer_episode_list_normal_view_holder){

    /**
     * Looked up lazily through the service locator on first access, which happens on the first
     * bind.
     */
    private val preferences: ViewerPref by ServiceLocator.inject(ViewerPref::class.java)

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData, position: Int) {

        with(binding){

            // These three values are assigned to the binding object for the layout to use.
            this.data = data
            this.position = position
            this.clickHolder = this@ViewerEpisodeListNormalViewHolder.clickHolder

            // Each known sale type shows its own badge icon; any other type hides the badge so
            // that a recycled row does not keep a previous icon.
            when(data.useType){
                EpisodeSaleType.FREE ->{
                    imgTag.isVisible = true
                    imgTag.setImageResource(R.drawable.ic_episode_free)
                }
                EpisodeSaleType.GIDAMOO -> {
                    imgTag.isVisible = true
                    imgTag.setImageResource(R.drawable.ic_episode_wait_free)
                }
                EpisodeSaleType.RENTAL -> {
                    imgTag.isVisible = true
                    imgTag.setImageResource(R.drawable.ic_episode_rental)
                }
                EpisodeSaleType.POSSESSION -> {
                    imgTag.isVisible = true
                    imgTag.setImageResource(R.drawable.ic_episode_possession)
                }
                EpisodeSaleType.LIMIT_WAIT_FREE -> {
                    imgTag.isVisible = true
                    imgTag.setImageResource(R.drawable.ic_limit_wait_free)
                }
                else -> {
                    imgTag.isVisible = false
                }
            }

            // Read episodes are drawn at 30% opacity; unread ones at full opacity.
            thumbnailImageView.alpha = if(data.read) 0.3f else 1.0f

            progressView.apply{
                // The bar appears only for a read episode that was left part-way through, and only
                // when the preference is enabled; for example, readProgress 0.4 shows a bar offset
                // to 0.4, while 1.0 hides it.
                if(preferences.isSeenPositionEnabled && data.read && data.readProgress < 1f) {
                    isVisible = true
                    setProgressOffset(data.readProgress)
                }else{
                    isVisible = false
                }
            }

            // The read mask follows the same read flag that dims the thumbnail.
            readMaskView.isVisible = data.read
        }
    }
}
