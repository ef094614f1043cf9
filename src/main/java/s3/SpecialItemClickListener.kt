/*
 * Open base listener for special-section items. Subclasses override only the callbacks they need,
 * and both receive the item position and its view data.
 */
package s3

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import lanbetor.LanbeTorListener

// 기본 구현은 아무 동작도 하지 않음
open class SpecialItemClickListener : LanbeTorListener {
    override fun onLanbeTorClick(position: Int, data: SpecialViewData) {
    }

    open fun onSpecialContentClick(position: Int, data: SpecialViewData.SpecialContentViewData) {
    }
}
