/*
 * Models the my-page UI actions as a sealed set, so a when over them can cover every case without
 * an else branch.
 */
package app.action

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import livedata.UiAction

sealed class MyPageAction : UiAction {

    /**
     * forceLoad defaults to false, so LoadData() asks for a normal load.
     */
    data class LoadData(val forceLoad: Boolean = false) : MyPageAction() {
        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad)"
        }
    }

    data class UpdateBrand(val data: MyPageContentViewData) : MyPageAction() {
        override fun toString(): String {
            return "UpdateBrand(data=$data)"
        }
    }
}
