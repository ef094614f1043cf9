/*
 * Single-item adapter that shows a footer inflated from viewer_footer and has no data to bind. In
 * the Korea region the holder hides the companyInfo group when it is created, and the adapter
 * exposes that group through companyInfo.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.tencent.podoteng.R
import app.util.inflate

class FooterAdapter: RecyclerView.Adapter<FooterAdapter.MoreWithCompanyInfoViewHolder>() {
    /**
     * Set in onCreateViewHolder. It stays null until the first holder is created and then holds
     * the group of the most recently created holder.
     */
    var companyInfo: Group? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreWithCompanyInfoViewHolder {
        return MoreWithCompanyInfoViewHolder(parent.inflate(R.layout.viewer_footer)).also {holder ->
            companyInfo = holder.itemView.findViewById(R.id.companyInfo)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    class MoreWithCompanyInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The group is hidden once, at construction; outside Korea the layout's own visibility
            // is left unchanged.
            if(RegionSettings.isKorea()) {

                itemView.findViewById<View>(R.id.companyInfo)?.visibility= View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: MoreWithCompanyInfoViewHolder, position: Int) {
    }
}
