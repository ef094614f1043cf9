/*
 * Lets one implementer receive both recommend item taps, with the holder and its data, and top bar
 * taps.
 */
package recommend

import com.obnevik.kakaowebtoon.app.main.recommend.RecommendItemViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import app.main.listener2.TopBarListener

interface RecommendItemClickListener : TopBarListener {
    fun onClick(item: RecommendItemViewHolder, data: RecommendItem.RecommendData)
    /**
     * Abstract here, so each implementer must supply it.
     */
    override fun onTopBarClick(data: MainTopBarViewData?)
}
