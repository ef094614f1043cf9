/*
 * Supplies a RecyclerView adapter with one fixed item, an inflated view_header_2 layout. When the
 * adapter is built with a size, that size overrides the layout's own height, given in dp or in raw
 * pixels.
 */
package com.obnevik.kakaowebtoon.app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.util.DensityUtils

/**
 * A size of -1, the default, means the height from the layout file is kept.
 */
class CommonRVHeaderAdapter(val size:Int = -1, private val usePx:Boolean = false) : RecyclerView.Adapter<CommonRVHeaderAdapter.ViewHolder>() {

    @IgnoreViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_header_2, parent, false)
        /**
         * For example, size 48 with usePx false sets the height to DensityUtils.dpToPx(48), while
         * usePx true sets exactly 48 px.
         */
        if(size != -1) {
            // Inflating with a parent and attachToRoot false gives the view the parent's layout
            // params, so they exist here to be changed.
            layoutView.layoutParams = layoutView.layoutParams.apply {
                height = if (usePx) {
                    size
                } else {
                    DensityUtils.dpToPx(size)
                }
            }
        }
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
