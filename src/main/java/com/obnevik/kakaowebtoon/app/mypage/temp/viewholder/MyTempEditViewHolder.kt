/*
 * Binds one content item on the temp edit screen, including its selection state and adult flag,
 * through a data-binding layout. The full bind also wires the click listener. Payload rebinds
 * refresh only the data fields and keep the listener from the earlier full bind.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp.viewholder

import android.view.ViewGroup

import app.mypage.click.MyPageItemClickListener

import com.jalvania.kakaowebtoon.databinding.MyTempEditViewholderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R

class MyTempEditViewHolder(parent: ViewGroup, private val clickHolder: MyPageItemClickListener) :
        BaseDataBindingViewHolder<MyTempEditViewholderBinding, MyPageContentViewData>(
                parent, R.layout.my_temp_edit_viewholder) {
    override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
        this.binding.data = data
        this.binding.isAdult = data.isAdult
        this.binding.isSelected = data.isSelected
        this.binding.position = position
        this.binding.clickHolder = clickHolder
    }

    /**
     * clickHolder is not reassigned here, so this relies on the full onBind having run first for
     * this holder.
     */
    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        this.binding.data = data
        this.binding.isAdult = data.isAdult
        this.binding.isSelected = data.isSelected
        this.binding.position = position
    }

    /**
     * Overrides the recycle hook with no body, so nothing in the binding is cleared here when the
     * view is recycled.
     */
    override fun onRecycled() {
    }
}
