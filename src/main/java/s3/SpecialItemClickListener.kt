package s3

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import lanbetor.LanbeTorListener

// 기본 구현은 아무 동작도 하지 않음
open class SpecialItemClickListener : LanbeTorListener {
    override fun onLanbeTorClick(position: Int, data: SpecialViewData) {
    }

    /**
     * Not open, so subclasses cannot override this; it always does nothing.
     */
    fun onSpecialContentClick(position: Int, data: SpecialViewData.SpecialContentViewData) {
    }
}
