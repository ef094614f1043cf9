/*
 * Lists the view-level UI actions as a sealed hierarchy: loading detail, refresh, close,
 * selection, and starting the viewer, home or pass flows. Actions without arguments are singleton
 * objects, while actions with arguments are data classes that compare by value.
 */
package app.action

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import livedata.UiAction

sealed class ViewAction : UiAction {

    /**
     * Both flags default to false, so LoadDetail() is a plain load that is neither in edit mode
     * nor forced.
     */
    data class LoadDetail(val isEditMode: Boolean = false, val forceLoad: Boolean = false) : ViewAction() {
        override fun toString(): String {
            return "LoadDetailData(isEditMode=$isEditMode, forceLoad=$forceLoad)"
        }
    }

    /**
     * Refresh and Close carry no data, so each is one shared object instance.
     */
    object Refresh : ViewAction()

    object Close : ViewAction()

    data class Select(val data: MyPageViewData) : ViewAction() {
        override fun toString(): String {
            return "Select(data=$data)"
        }
    }

    data class SelectAll(val isSelectAll: Boolean) : ViewAction() {
        override fun toString(): String {
            return "SelectAll(isSelectAll=$isSelectAll)"
        }
    }

    data class ViewerStart(val data: MyPageViewData) : ViewAction() {
        override fun toString(): String {
            return "ViewerStart(data=$data)"
        }
    }

    data class HomeStart(val data: MyPageViewData, val position: Int) : ViewAction() {
        override fun toString(): String {
            return "HomeStart(data=$data, position=$position)"
        }
    }

    data class GoPass(val passData: ViewerPassManager.PassData) : ViewAction() {
        override fun toString(): String {
            return "GoPass(passData=$passData)"
        }
    }
}
