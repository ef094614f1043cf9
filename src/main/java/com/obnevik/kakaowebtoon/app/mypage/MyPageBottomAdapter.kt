/*
 * Single-item spacer adapter that inflates view_bottom_header and binds nothing. When size is
 * given, it replaces the view's height with size converted from dp to pixels. The holder carries
 * the IgnoreViewHolder annotation from the decoration package.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.util.inflate
import app.util.DensityUtils

class MyPageBottomAdapter(val size: Int = -1): RecyclerView.Adapter<MyPageBottomAdapter.BottomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomViewHolder {
        val view = parent.inflate(R.layout.view_bottom_header)
        // -1 is the default and keeps the layout's own height; for example, size 20 sets the
        // height to DensityUtils.dpToPx(20). Reassigning layoutParams makes the view request a new
        // layout.
        if(size != -1) {
            val layoutParams = view.layoutParams
            layoutParams.height = DensityUtils.dpToPx(size)
            view.layoutParams = layoutParams
        }
        return BottomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BottomViewHolder, position: Int) {
    }


    @IgnoreViewHolder
    class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
