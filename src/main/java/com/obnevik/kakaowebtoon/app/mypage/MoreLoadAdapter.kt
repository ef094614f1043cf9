/*
 * Single-item load-more row. Each time RecyclerView binds the view_more row, the adapter calls the
 * registered OnLoadMoreListener. companyInfoVisible is passed to each holder and decides the
 * companyInfo view's visibility, but only in the Korea region.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.tencent.podoteng.R
import app.util.inflate

class MoreLoadAdapter(val companyInfoVisible: Boolean = false): RecyclerView.Adapter<MoreLoadAdapter.MoreWithCompanyInfoViewHolder>() {

    var listener: OnLoadMoreListener? = null
    interface OnLoadMoreListener{
        fun onLoadMore()
    }
    class MoreWithCompanyInfoViewHolder(companyInfoVisible: Boolean, itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            if(RegionSettings.isKorea()) {
                // Both cases are set explicitly: for example, false gives GONE even if the layout
                // declares the view visible.
                itemView.findViewById<View>(R.id.companyInfo)?.visibility= if( companyInfoVisible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: MoreWithCompanyInfoViewHolder, position: Int) {
        // This fires on every bind, so rebinding the same row asks for another load. With no
        // listener set, nothing happens.
        listener?.onLoadMore()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreWithCompanyInfoViewHolder {
        return MoreWithCompanyInfoViewHolder(companyInfoVisible, parent.inflate(R.layout.view_more))
    }

    override fun getItemCount(): Int {
        return 1
    }
}
