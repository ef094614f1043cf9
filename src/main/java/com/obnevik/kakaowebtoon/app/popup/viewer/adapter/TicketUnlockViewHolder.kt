/*
 * Binds one episode row of a ticket-unlock list and sends row taps to an optional
 * ItemClickListener. onBind shows the checkbox for episodes that can be passed and a mask over
 * those that cannot, then fills in the tag image, title, date and thumbnail. checkedChanged lets
 * the owner refresh the check state without a full rebind. The nested click listener reads the
 * holder's adapter position only when a tap arrives.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemTicketUnlockBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.tencent.podoteng.R
import app.di.config.HomeListItem
import app.extensions.setVisibility
import listener.CheckedChangeListener
import listener.ItemClickListener

class TicketUnlockViewHolder(parent: ViewGroup, private val itemClickListener: ItemClickListener? = null) :
    BaseDataBindingViewHolder<ItemTicketUnlockBinding, HomeListItem.EpisodeItem>(
        parent,
        R.layout.item_ticket_unlock
    ), CheckedChangeListener {

    /**
     * Null or any item that is not an EpisodeItem is ignored; canPass is not checked here, so the
     * mask simply follows isChecked.
     */
    override fun checkedChanged(data: HomeListItem?) {
        (data as? HomeListItem.EpisodeItem)?.apply {
            binding.checkTicketUnlock.isChecked = isChecked
            binding.viewMask.setVisibility(isChecked)
        }
    }


    /**
     * Forwards clicks on passable episodes to the item click listener,
     * optionally ignoring double clicks.
     */
    class TicketUnlockClickListener(
        private val useClickGuard: Boolean,
        private val data: HomeListItem.EpisodeItem,
        private val holder: TicketUnlockViewHolder
    ) : View.OnClickListener {
        /**
         * Both branches call back only for canPass items. bindingAdapterPosition is read at tap
         * time, so it follows moves since binding, and it is NO_POSITION (-1) if the holder no
         * longer maps to an item.
         */
        override fun onClick(view: View?) {
            if (useClickGuard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (this.data.canPass)
                        holder.itemClickListener?.onItemClick(
                            holder.bindingAdapterPosition,
                            this.data
                        )
                }
            } else {
                if (this.data.canPass)
                    holder.itemClickListener?.onItemClick(
                        holder.bindingAdapterPosition,
                        this.data
                    )
            }
        }
    }


    override fun onBind(adapter: BaseAdapter<*>, data: HomeListItem.EpisodeItem, position: Int) {
        super.onBind(adapter, data, position)

        // For passable episodes, the mask set here is overwritten just below by isChecked. For
        // example, canPass false keeps the mask visible, while canPass true with isChecked false
        // hides it.
        binding.viewMask.setVisibility(!data.canPass)
        binding.checkTicketUnlock.setVisibility(data.canPass)
        if(data.canPass){
            binding.checkTicketUnlock.isChecked = data.isChecked
            binding.viewMask.setVisibility(data.isChecked)
        }

        @DrawableRes
        val epTag = data.episodeTag

        // A tag of 0 means no tag, so the image view is hidden.
        binding.tagLicenseImageView.setVisibility(epTag != 0)
        binding.tagLicenseImageView.setImageResource(epTag)
        binding.episodeTitleTextView.text = data.episodeTitle
        binding.regDateTextView.text = data.regDate

        ImageLoader.getInstance().loadImageIntoImageView(
            data.episodeImageUrl, binding.episodeImageView, ImageFormat.WEBP, crossFade = false
        )
        // A new listener is created on each bind and captures the current item, so taps report
        // what this holder now shows, with double clicks filtered.
        binding.rootTicketView.setOnClickListener(
            TicketUnlockClickListener(
                true,
                data,
                this@TicketUnlockViewHolder
            )
        )

    }


}
