/*
 * Callback for a click on a special item, passing the item's index and its data.
 */
package lanbetor

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData

interface LanbeTorListener {
     /**
     * @param viewData: special data
     */
    fun onLanbeTorClick(index: Int, viewData: SpecialViewData)
}
