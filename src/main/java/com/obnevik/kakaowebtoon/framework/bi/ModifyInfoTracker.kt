/*
 * Reports an edit on the my-info page as a button-click event. Module id and name come from the
 * optional module and are null when it is absent. The event also carries the action state and an
 * optional error message.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * @description 更改信息
 *
 */
object ModifyInfoTracker {
    fun trackModifyInfo(modId:BiModule?,stateType: ActionState,errorMsg:String?=null){
            BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK,
                BiParams.obtain {
                    it.pageId = PageType.MY_INFO.id
                    it.pageName = PageType.MY_INFO.text
                    it.modId = modId?.id
                    it.modName = modId?.text
                    it.state = stateType.value
                    it.errormsg = errorMsg }
        )
    }
}
