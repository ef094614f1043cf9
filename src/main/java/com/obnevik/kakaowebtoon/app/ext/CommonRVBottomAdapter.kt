/*
 * Supplies a RecyclerView adapter with a single fixed item, an inflated view_bottom layout that
 * never receives data.
 */
package com.obnevik.kakaowebtoon.app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R

class CommonRVBottomAdapter: RecyclerView.Adapter<CommonRVBottomAdapter.ViewHolder>() {

    @IgnoreViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_bottom, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        // The count is a constant one, so there is always exactly one footer view, whatever the
        // content.
        return 1
    }

    /**
     * Left empty because the layout has no per-position content to fill in.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
