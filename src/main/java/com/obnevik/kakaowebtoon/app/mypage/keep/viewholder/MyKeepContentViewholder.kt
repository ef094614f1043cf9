/*
 * Row for one kept content item. It binds the item data, the click listener and the edit-mode flag
 * into the layout, and hides the title group in edit mode. A long press on the image forwards the
 * item and its position to the listener. The full onBind wires all of this. The payload onBind
 * refreshes only the data, the position and the title visibility. onScrolled fades the title image
 * and the brand view as the row's midpoint moves above a header guideline. The image view serves
 * as the shared-element target for screen transitions.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep.viewholder

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemContentAlarmViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.DensityUtils

class MyKeepContentViewholder(parent: ViewGroup, private val clickHolder: MyPageItemListener?)
    : BaseDataBindingViewHolder<MypageItemContentAlarmViewBinding, MyPageContentViewData>(parent, R.layout.mypage_item_content_alarm_view), DataProvider, ScreenTransitionHelper.TargetViewProvider{

    /**
     * The guideline is a y offset in pixels within the parent, read once from resources.
     */
    private val headerAlphaGuideline: Float = itemView.resources.getDimension(R.dimen.main_header_alpha_guide_line)

    init {
        DensityUtils.dpToPxFloat(56.0f)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
        binding.data = data
        binding.position = position
        binding.clickHolder = clickHolder
        binding.isEditMode = data.isEditMode
        setTitleVisible(data.isEditMode)

        // Returning true consumes the long press, so releasing the finger does not also fire a
        // click.
        val handleLongClick = View.OnLongClickListener {
            clickHolder?.onItemLongClick(
                data,
                position
            )
            true
        }

        binding.contentImageView.setOnLongClickListener(handleLongClick)
    }

    /**
     * When the row's midpoint is above the guideline, alpha is midpoint divided by guideline. For
     * example, with a 100 px guideline, a top of -40 and a bottom of 80 give a midpoint of 20, so
     * alpha is 0.2.
     */
    fun onScrolled() {
        val top = binding.root.top.toFloat()
        val bottom = binding.root.bottom.toFloat()

        // A row whose top is below the guideline is fully opaque again, which resets any earlier
        // fade.
        if(top > headerAlphaGuideline) {
            binding.contentTitleImageView.alpha = 1f
            binding.brandView.alpha = 1f
            return
        }

        val current = (bottom - top) / 2f + top

        // Between these two checks the alpha is left unchanged.
        if(current > headerAlphaGuideline) {
            return
        }

        val alpha = (current / headerAlphaGuideline)
        binding.contentTitleImageView.alpha = alpha
        binding.brandView.alpha = alpha
    }

    /**
     * This partial rebind keeps the existing click holder and long-click listener, and does not
     * update the binding's isEditMode variable.
     */
    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        binding.data = data
        binding.position = position
        setTitleVisible(data.isEditMode)
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The image view is returned for every position.
     */
    override fun providerTargetView(position: Int): View? = binding.contentImageView

    //타이틀의 표시는 편집 모드의 경우 표시하지 않고, 일반 보기 모드의 경우로 제한한다.
    private fun setTitleVisible(isEditMode: Boolean) {
        binding.titleGroup.visibility = if(!isEditMode) View.VISIBLE else View.GONE
    }

}
