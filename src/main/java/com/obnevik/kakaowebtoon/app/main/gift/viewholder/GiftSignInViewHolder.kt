/*
 * Binds one gift sign-in card: it stores the model on the binding, tints and blurs the card
 * background, then rebuilds a horizontal list of sign-in entries and scrolls it to the target
 * entry. The nested adapter styles each entry by its sign state and reports clicks together with
 * the card's own adapter position. The decoration spaces those entries. notificationItemChanged
 * refreshes a single inner entry, and provideData hands back whatever model was bound last.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemGiftSignInBinding
import com.jalvania.kakaowebtoon.databinding.ItemGiftSignInItemBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * 礼物-签到
 */
@IgnoreViewHolder
class GiftSignInViewHolder(
    private val clickListener: GiftRvAdapter.SignInClickListener? = null,
    private val eventClickListener: GiftRvAdapter.EventClickListener? = null,
    parent: ViewGroup
) : BaseDataBindingViewHolder<ItemGiftSignInBinding, GiftViewData.GiftSignInViewData>(parent, R.layout.item_gift_sign_in), DataProvider {

    /**
     * The background color and the blurred image go to the same view, so the color shows wherever
     * the image does not cover it.
     */
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftSignInViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.model = data
        binding.imgItemGiftSignInBackground.setBackgroundColor(data.backGroundColor)
        ImageLoader.getInstance().loadImageIntoImageView(
            data.backgroundImageUrl,
            binding.imgItemGiftSignInBackground,
            ImageLoader.ImageFormat.WEBP,
            transformation = BlurTransformation(binding.imgItemGiftSignInBackground.context, 168, 1)
        )

        // The outer position is passed down so that an entry click can tell the listener which
        // card it came from.
        setupSignInList(data.signList, data.signTargetPosition, position)
    }

    /**
     * Every bind builds a fresh layout manager and adapter. That way the adapter's fixed
     * parentPosition always matches the card's current position.
     */
    private fun setupSignInList(signList: List<GiftViewData.GiftSignInViewData.SignInViewData>?, targetPositioin: Int, parentPosition: Int) {
        val contentRv = binding.rvItemGiftSignIn
        val linearLayoutManager = LinearLayoutManager(
            contentRv.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        contentRv.layoutManager = linearLayoutManager

        val signInRvAdapter = SignInRvAdapter(clickListener, parentPosition)
        contentRv.adapter = signInRvAdapter
        // The RecyclerView is reused across binds, so the decoration is added only once. Without
        // this guard, the offsets would pile up with every rebind.
        if (contentRv.itemDecorationCount < 1) {
            contentRv.addItemDecoration(SignInItemDecoration())
        }

        signInRvAdapter.submitList(signList)

        // The target entry is placed 20dp from the start, the same inset the decoration gives the
        // first entry. For example, a target of 3 shows the fourth entry at 20dp, with the earlier
        // entries scrolled off to the left.
        linearLayoutManager.scrollToPositionWithOffset(
            targetPositioin,
            DensityUtils.dpToPx(20)
        )
    }

    /**
     * Renders one sign-in entry. parentPosition is captured when the adapter is built, so it is
     * only correct for the bind that created the adapter.
     */
    class SignInRvAdapter(private val clickListener: GiftRvAdapter.SignInClickListener? = null, private val parentPosition: Int) :
        DataBoundListAdapter<GiftViewData.GiftSignInViewData.SignInViewData, ItemGiftSignInItemBinding>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.item_gift_sign_in_item

        override fun bind(
            holder: DataBoundViewHolder<out ItemGiftSignInItemBinding>,
            binding: ItemGiftSignInItemBinding,
            item: GiftViewData.GiftSignInViewData.SignInViewData,
            position: Int
        ) {
            val resources = AppContextHolder.context.resources
            val colorMatrix = ColorMatrix()
            // Holders are recycled, so each handled branch sets every property it touches. This
            // stops one state's dimming or gray filter from leaking into another. Any state not
            // listed keeps the styling from its previous bind.
            when (item.signState) {
                // Signed entries get translucent bars and 0.25-alpha white text. Their icon drops
                // to 0.3 alpha and is grayed with a zero-saturation matrix, and the finished mark
                // is shown.
                GiftViewData.GiftSignInViewData.SignState.HAS_SIGN_IN, GiftViewData.GiftSignInViewData.SignState.HAS_SIGN_IN_NOW -> {
                    binding.viewItemGiftSignInTop.setBackgroundColor(resources.getColor(R.color.any_white_alpha_30))
                    binding.viewItemGiftSignInBottom.setBackgroundColor(resources.getColor(R.color.any_white_alpha_30))
                    binding.tvItemGiftSignInSignInTitle.alpha = 0.25f
                    binding.tvItemGiftSignInSignInContent.alpha = 0.25f
                    binding.tvItemGiftSignInAccept.alpha = 0.25f
                    binding.tvItemGiftSignInSignInTitle.setTextColor(resources.getColor(R.color.any_white))
                    binding.tvItemGiftSignInSignInContent.setTextColor(resources.getColor(R.color.any_white))
                    binding.tvItemGiftSignInAccept.setTextColor(resources.getColor(R.color.any_white))
                    binding.imgItemGiftSignInSignIn.alpha = 0.3f
                    colorMatrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(colorMatrix)
                    binding.imgItemGiftSignInSignIn.colorFilter = filter
                    ViewUtils.setVisibility(binding.imgItemGiftSignInOver,true)
                }
                // Entries that can be signed or claimed now are drawn at full opacity with black
                // text, their icon filter is cleared, and the finished mark is hidden.
                GiftViewData.GiftSignInViewData.SignState.TO_SIGN_IN, GiftViewData.GiftSignInViewData.SignState.TO_ACCEPT_PRIZE ->{
                    binding.viewItemGiftSignInTop.setBackgroundColor(resources.getColor(R.color.any_white))
                    binding.viewItemGiftSignInBottom.setBackgroundColor(resources.getColor(R.color.any_white))
                    binding.tvItemGiftSignInSignInTitle.alpha = 1f
                    binding.tvItemGiftSignInSignInContent.alpha = 1f
                    binding.tvItemGiftSignInAccept.alpha = 1f
                    binding.tvItemGiftSignInSignInTitle.setTextColor(resources.getColor(R.color.any_black))
                    binding.tvItemGiftSignInSignInContent.setTextColor(resources.getColor(R.color.any_black))
                    binding.tvItemGiftSignInAccept.setTextColor(resources.getColor(R.color.any_black))
                    binding.imgItemGiftSignInSignIn.alpha = 1f
                    binding.imgItemGiftSignInSignIn.clearColorFilter()
                    ViewUtils.setVisibility(binding.imgItemGiftSignInOver,false)
                }
                // Not-started entries share the dimmed bars and text of signed ones, but their
                // icon stays in full color and opacity, with no finished mark.
                GiftViewData.GiftSignInViewData.SignState.NOT_START ->{
                    binding.viewItemGiftSignInTop.setBackgroundColor(resources.getColor(R.color.any_white_alpha_30))
                    binding.viewItemGiftSignInBottom.setBackgroundColor(resources.getColor(R.color.any_white_alpha_30))
                    binding.tvItemGiftSignInSignInTitle.alpha = 0.25f
                    binding.tvItemGiftSignInSignInContent.alpha = 0.25f
                    binding.tvItemGiftSignInAccept.alpha = 0.25f
                    binding.tvItemGiftSignInSignInTitle.setTextColor(resources.getColor(R.color.any_white))
                    binding.tvItemGiftSignInSignInContent.setTextColor(resources.getColor(R.color.any_white))
                    binding.tvItemGiftSignInAccept.setTextColor(resources.getColor(R.color.any_white))
                    binding.imgItemGiftSignInSignIn.alpha = 1f
                    binding.imgItemGiftSignInSignIn.clearColorFilter()
                    ViewUtils.setVisibility(binding.imgItemGiftSignInOver,false)
                }
                else -> {
                }
            }
            // The icon loads in every state, including states the when block skips.
            ImageLoader.getInstance().loadImageIntoImageView(
                item.signImageUrl,
                binding.imgItemGiftSignInSignIn,
                ImageLoader.ImageFormat.WEBP
            )
            // The listener is replaced on each bind so it captures the current item. If
            // clickListener is null, a click does nothing.
            binding.root.setOnClickListener {
                // 防止重复点击
                if (!ClickGuard.checkDoubleClick2()) {
                    clickListener?.attendanceClick(item,parentPosition)
                }
            }
        }
    }


    /**
     * Gives the first entry a 20dp left inset and every later entry 4dp. Right, top and bottom
     * offsets are left as the base class sets them.
     */
    class SignInItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            try {
                // A view with no adapter position gets -1 here, which is not 0, so it takes the
                // 4dp branch.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = DensityUtils.dpToPx(20)
                } else {
                    outRect.left = DensityUtils.dpToPx(4)
                }

            } catch (e: Exception) {
                // If anything throws, the entry gets no offset at all rather than a partial one.
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    /**
     * The position is an index in the inner sign-in list, not the outer gift list. The call does
     * nothing if no adapter has been set yet.
     */
    fun notificationItemChanged(position: Int) {
        (binding.rvItemGiftSignIn.adapter)?.notifyItemChanged(position)
    }

    /**
     * Returns the model stored by the most recent onBind.
     */
    override fun provideData(): Any? {
        return binding.model
    }
}
