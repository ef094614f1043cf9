/*
 * Single-item header spacer adapter that inflates view_header and binds nothing. Unless size is
 * the -1 default, the view's height becomes size dp in pixels; for example, size 48 becomes
 * DensityUtils.dpToPx(48). The holder is marked with IgnoreViewHolder.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.util.inflate
import app.util.DensityUtils

class MyPageHeaderAdapter(val size: Int = -1): RecyclerView.Adapter<MyPageHeaderAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = parent.inflate(R.layout.view_header)
        if(size != -1) {
            val layoutParams = view.layoutParams
            layoutParams.height = DensityUtils.dpToPx(size)
            // Reassigning layoutParams makes the view request a new layout with the changed
            // height.
            view.layoutParams = layoutParams
        }

        return HeaderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
    }

    @IgnoreViewHolder
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
