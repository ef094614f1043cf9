/*
 * Builds gidamoo news rows by turning the view type back into a GidamooNewsType. Every holder
 * receives the shared click listener and the adapter-wide editMode flag.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo

import android.view.ViewGroup
import app.news.click.GidamooNewsClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.news.gidamoo.viewholder.GidamooNewsViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsType
import app.news.GidamooNewsViewData

class GidamooNewsAdapter(
    private val gidamooClickHolder: GidamooNewsClickListener,
    val editMode: Boolean = false,
) : BaseAdapter<GidamooNewsViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is used as an enum ordinal, so a value outside values() throws. Because this
        // when is exhaustive without an else, NORMAL is the enum's only constant.
        return when (GidamooNewsType.values()[viewType]) {
            GidamooNewsType.NORMAL -> GidamooNewsViewHolder(parent, gidamooClickHolder, editMode)
        }
    }
}
