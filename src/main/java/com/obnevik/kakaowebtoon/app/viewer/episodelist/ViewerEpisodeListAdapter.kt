/*
 * Adapter for the viewer's episode list that builds row view holders from a view-type index and
 * passes each one the click listener it holds at that moment. Because the listener is captured
 * when a holder is created, setClickHolder must be called before rows are created, or those rows
 * keep a null listener.
 */
package com.obnevik.kakaowebtoon.app.viewer.episodelist

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.viewer.episodelist.viewholder.ViewerEpisodeListNormalViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.viewer.episodelist.ViewerEpisodeListViewData
import app.viewer.episodelist.ViewerEpisodeListViewType

class ViewerEpisodeListAdapter : BaseAdapter<ViewerEpisodeListViewData>(){

    private var clickHolder:EpisodeClickListener? = null

    override fun onCreateVH(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // viewType is used as an index into the enum's values, so it has to lie within their
        // range; NORMAL is the only branch, so every row gets the normal holder.
        return when(getEnumValues<ViewerEpisodeListViewType>()[viewType]){
            ViewerEpisodeListViewType.NORMAL -> ViewerEpisodeListNormalViewHolder(parent, clickHolder)
        }
    }

    /**
     * Only holders created after this call receive the new listener; rows that already exist keep
     * the one they were built with.
     */
    fun setClickHolder(clickHolder: EpisodeClickListener) {
        this.clickHolder = clickHolder
    }
}
