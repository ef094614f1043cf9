/*
 * Reports a tap on the popup's close button, tagged with the page's post id, share title and media
 * type; nothing else happens.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker

/**
 * 取消按钮上报
 */
internal class PopupCloseLambda(private val fragment: GraphicDetailFragment) : Function0<Unit> {

    override fun invoke() {
        PictureTracker.trackPopupButtonClick(fragment.graphicId.toString()
            , fragment.shareTitle
            , fragment.mediaStatus.toBiItemType()
            , ButtonType.CLOSE)
    }
}
