/*
 * A list adapter whose rows all use the same empty layout. The Int items only set the row count,
 * and binding any row asks the listener to load more.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.tencent.podoteng.R

class HistoryAdapter(moreLading: LoadMoreListener) : RecyclerView.Adapter<HistoryAdapter.BottomViewHolder>() {

    private val loadMoreListener = moreLading
    private var items: ArrayList<Int> = arrayListOf()

    fun setData(data: ArrayList<Int>) {
        // Keeps a reference to the caller's list rather than copying it, and redraws every row.
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BottomViewHolder, position: Int) {
        loadMoreListener.moreLoading()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomViewHolder {
        return BottomViewHolder(parent.inflate(R.layout.empty_view))
    }

    class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
