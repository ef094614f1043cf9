/*
 * Defines the actions the temp-detail screen sends as UiAction values. MyTempDetailViewModel
 * matches each subtype in an exhaustive when and passes its fields to one use-case call. Because
 * the class is sealed, adding a subtype forces that when to handle it. Each toString is written
 * out by hand in the shape a data class would produce.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.mypage.MyPageViewData
import livedata.UiAction

sealed class MyTempDetailIntent : UiAction {
    /**
     * The defaults are contentId 0, edit mode off and forceLoad true, so LoadData() with no
     * arguments asks for a forced reload.
     */
    data class LoadData(val contentId: Long = 0L, val isEditMode: Boolean = false, val forceLoad: Boolean = true) : MyTempDetailIntent() {
        override fun toString(): String {
            return "LoadData(contentId=$contentId, isEditMode=$isEditMode, forceLoad=$forceLoad)"
        }
    }
    data class DeleteSelectedItem(val contentId: Long) : MyTempDetailIntent() {
        override fun toString(): String {
            return "DeleteSelectedItem(contentId=$contentId)"
        }
    }
    /**
     * This only asks for the selected count and deletes nothing; items are removed only through
     * DeleteSelectedItem.
     */
    data class ShowDeletePopup(val contentId: Long) : MyTempDetailIntent() {
        override fun toString(): String {
            return "ShowDeletePopup(contentId=$contentId)"
        }
    }
    data class SelectAll(val isSelectAll: Boolean, val contentId: Long = 0L) : MyTempDetailIntent() {
        override fun toString(): String {
            return "SelectAll(isSelectAll=$isSelectAll, contentId=$contentId)"
        }
    }
    data class Select(val data: MyPageViewData, val contentId: Long = 0L) : MyTempDetailIntent() {
        override fun toString(): String {
            return "Select(data=$data, contentId=$contentId)"
        }
    }
}
