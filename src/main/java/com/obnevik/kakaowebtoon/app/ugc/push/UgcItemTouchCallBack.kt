package com.obnevik.kakaowebtoon.app.ugc.push

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.ugc.push.adapter.VelteViaPictureRvAdapter

class UgcItemTouchCallBack(
    private val onItemMove: ((fromPosition: Int, to: Int) -> Unit)? = null
) : ItemTouchHelper.Callback() {


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        val adapter = recyclerView.adapter
        // When the adapter is VelteViaPictureRvAdapter and refuses the target slot, the drag is
        // rejected and onItemMove is not called. Any other adapter accepts every move.
        return if (adapter is VelteViaPictureRvAdapter && !adapter.canMove(toPosition)) {
            false
        } else {
            onItemMove?.invoke(fromPosition, toPosition)
            true
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }


    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Items can be dragged only horizontally. Swipe flags are zero, so onSwiped is never
        // reached.
        return makeMovementFlags(
            ItemTouchHelper.START or ItemTouchHelper.END,//item가로로 이동
            0 // 스와이프 비활성화
        )
    }
}
