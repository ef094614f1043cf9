/*
 * Callbacks for taps on a graphic item: its related content, its like control, or the item itself.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

interface GraphicItemClickListener {
    fun relatedContentClick(data: GraphicViewData?)

    fun onLikeClick(data: GraphicViewData, position: Int)

    fun itemClick(data: GraphicViewData?, position: Int)


}
