/*
 * Handles the popup's confirm button. It first reports an OK tap with the page's post id, title
 * and media type, then asks the fragment's view model to delete that same post, so the report is
 * sent before the delete request.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicIntent

/**
 * 确认按钮上报
 */
internal class PopupConfirmLambda(private val fragment: GraphicDetailFragment) : Function1<CommonPopupDialogFragment, Unit> {

    override fun invoke(it: CommonPopupDialogFragment) {
        PictureTracker.trackPopupButtonClick(fragment.graphicId.toString()
            , fragment.shareTitle
            , fragment.mediaStatus.toBiItemType()
            , ButtonType.OK)

        // 执行删除行为
        fragment.vm.sendIntent(GraphicIntent.DeleteGraphic(fragment.graphicId))
    }
}
