/*
 * Lists plain integers as amounts of DO币, one row per value, every row using the same layout
 * whatever its position.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter

import com.jalvania.kakaowebtoon.databinding.ItemAttendanceLotteryBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.tencent.podoteng.R

class AttendanceLotteryRvAdapter : DataBoundListAdapter<Int, ItemAttendanceLotteryBinding>() {

    override fun bind(
        holder: DataBoundViewHolder<ItemAttendanceLotteryBinding>,
        binding: ItemAttendanceLotteryBinding,
        item: Int,
        position: Int
    ) {
        super.bind(holder, binding, item, position)

        // Shows the value with the unit appended, so 50 is shown as "50 DO币".
        binding.tvItemAttendanceLottery.text = "$item DO币"
    }

    override fun getItemLayoutRes(position: Int) = R.layout.item_attendance_lottery
}
