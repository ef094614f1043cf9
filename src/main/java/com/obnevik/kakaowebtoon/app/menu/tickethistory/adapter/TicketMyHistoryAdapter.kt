/*
 * Binds each ticket history entry to an item_ticket_my_history row by setting the title text,
 * loading the title image and then the content image, and wiring two click targets to optional
 * callbacks. The content image load is chained through the title load's callback. onRecycled
 * blanks and clears both image views so a reused row keeps nothing from its earlier entry.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.adapter

import android.graphics.drawable.Drawable
import com.jalvania.kakaowebtoon.databinding.ItemTicketMyHistoryBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.tickethistory2.TicketHistoryViewData
import app.util.ClickGuard

class TicketMyHistoryAdapter : DataBoundListAdapter<TicketHistoryViewData, ItemTicketMyHistoryBinding>() {

    /**
     * Both callbacks are optional, and a tap does nothing while one is null. Each receives the
     * item and the position that bind was given.
     */
    var onTitleClick: ((data: TicketHistoryViewData, position: Int) -> Unit)? = null
    var onContentClick: ((data: TicketHistoryViewData, position: Int) -> Unit)? = null

    override fun getItemLayoutRes(position: Int) = R.layout.item_ticket_my_history

    override fun bind(
        holder: DataBoundViewHolder<out ItemTicketMyHistoryBinding>,
        binding: ItemTicketMyHistoryBinding,
        item: TicketHistoryViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)
        // The card names its content in words; the title image alone gives no readable title.
        binding.root.findViewById<android.widget.TextView>(R.id.titleTextView)?.text = item.webtoonTitle
        // The content image is loaded once the title image load has finished
        val imageLoadCallback: (Boolean, Drawable?) -> Unit = { _, _ ->
            ImageLoader.getInstance().loadImageIntoImageView(
                item.contentImageUrl,
                binding.contentImageView,
                ImageLoader.ImageFormat.WEBP
            )
        }
        // The content image load starts only from this callback, which ignores its flag and
        // drawable, so it runs whether or not the title image succeeded.
        ImageLoader.getInstance().loadImageIntoImageView(
            item.titleImageUrl,
            binding.contentTitleImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = imageLoadCallback
        )
        binding.contentTitleLayer.setOnClickListener {
            // The callback runs only when checkDoubleClick2 returns false, which drops a tap it
            // reports as repeated.
            if (!ClickGuard.checkDoubleClick2()) {
                onTitleClick?.invoke(item, position)
            }
        }
        binding.contentImageView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                onContentClick?.invoke(item, position)
            }
        }
    }

    override fun onRecycled(binding: ItemTicketMyHistoryBinding) {
        super.onRecycled(binding)
        // The views are blanked before the loader's requests are cleared, so a recycled row does
        // not show the previous entry's images.
        binding.contentTitleImageView.setImageResource(0)
        binding.contentImageView.setImageResource(0)
        ImageLoader.getInstance().clear(binding.contentTitleImageView)
        ImageLoader.getInstance().clear(binding.contentImageView)
    }
}
