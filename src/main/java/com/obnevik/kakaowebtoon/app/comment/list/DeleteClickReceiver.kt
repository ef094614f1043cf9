/*
 * Receives the answer of a delete-confirmation dialog through a ResultReceiver on the given
 * handler. On the positive button it asks the fragment's view model to delete the bound comment.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListAction

/**
 * 删除确认结果的监听
 */
internal class DeleteClickReceiver(
        private val fragment: CommentListFragment,
        private val commentId: Long,
        handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Any other result code is ignored, and resultData is not read.
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            fragment.vm.sendIntent(CommentListAction.DataDelete(commentId))
        }
    }
}
