/*
 * Feeds a fixed list of most-similar recommendation contents into a RecyclerView. Each created row
 * gets an item view holder that shares the one click listener given to the adapter. Binding hands
 * the item at the row's position to that holder, and attach-to-window events are passed on to the
 * holder after the framework's own handling.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.recommendation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.RecommendClickListener
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.recommendation.viewholder.ViewerVerticalRecommendationItemViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

class ViewerVerticalRecommendationAdapter(val list:List<ViewerWebtoonViewData.MostSimilarRecommendation.Content> , val clickHolder: RecommendClickListener):RecyclerView.Adapter<ViewerVerticalRecommendationItemViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewerVerticalRecommendationItemViewHolder, position: Int) {
        // Row count and binding both read the same list directly, so any position from the
        // framework indexes straight into it.
        holder.onBind(list[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewerVerticalRecommendationItemViewHolder {
        return ViewerVerticalRecommendationItemViewHolder(parent,clickHolder)
    }
    override fun onViewAttachedToWindow(holder: ViewerVerticalRecommendationItemViewHolder) {
        // The super call runs before the holder is notified, so the framework's attach handling
        // happens first.
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

}
