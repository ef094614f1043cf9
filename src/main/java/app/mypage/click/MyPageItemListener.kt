/*
 * Gathers the my page list's click callbacks in one interface, each with an empty default body, so
 * an implementer overrides only the events it handles.
 */
package app.mypage.click

import app.mypage.MyPageButtonViewData
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData

interface MyPageItemListener : LabelClickListener {
    fun onContentTitleClick(data: MyPageViewData, position: Int) = Unit
    fun onContentImageClick(data: MyPageViewData, position: Int) = Unit
    fun onAlarmClick(data: MyPageContentViewData, position: Int) = Unit
    fun onItemClick(data: MyPageContentViewData, position: Int) = Unit
    fun onItemLongClick(data: MyPageContentViewData, position: Int) = Unit
    fun onMoreClick(data: MyPageMoreViewData, position: Int) = Unit
    fun onButtonClick(data: MyPageButtonViewData) = Unit
    fun onWaitForFreeClick(viewData: MyKeepWaitFreeData?) = Unit
    /**
     * Only forwards to LabelClickListener's default, so label clicks behave as if not overridden.
     */
    override fun onLabelClick(label: String, position: Int) {
        super.onLabelClick(label, position)
    }
}
