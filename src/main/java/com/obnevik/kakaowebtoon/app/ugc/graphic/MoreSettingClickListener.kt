/*
 * Tracks a MORE_SETTING popup click, then asks the fragment to show a popup whose mode depends on
 * isOwner and graphicStatus. The when branches are tested in order and the first match wins;
 * showPopup receives null when none match. Tracking precedes showPopup in both branches, and with
 * guarded set both are skipped when ClickGuard.checkDoubleClick2() returns true.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.app.popup.GraphicPopupDialogFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus

class MoreSettingClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                PictureTracker.trackPopupButtonClick(
                    fragment.graphicId.toString(),
                    fragment.shareTitle,
                    fragment.mediaStatus.toBiItemType(),
                    ButtonType.MORE_SETTING)
                fragment.showPopup(
                    when {
                        // An owner's IN_AUDIT graphic gets MODE_DELETE. This branch must come
                        // before the next one, which would also match IN_AUDIT as not DELETED and
                        // give MODE_EDIT.
                        fragment.isOwner && fragment.graphicStatus == GraphicStatus.IN_AUDIT -> {
                            GraphicPopupDialogFragment.Mode.MODE_DELETE
                        }
                        // An owner with any other status except DELETED, such as NORMAL, gets
                        // MODE_EDIT.
                        fragment.isOwner && fragment.graphicStatus != GraphicStatus.DELETED -> {
                            GraphicPopupDialogFragment.Mode.MODE_EDIT
                        }
                        // A non-owner gets MODE_REPORT only for a NORMAL graphic.
                        !fragment.isOwner && fragment.graphicStatus == GraphicStatus.NORMAL -> {
                            GraphicPopupDialogFragment.Mode.MODE_REPORT
                        }
                        else -> {
                            // Reached by an owner's DELETED graphic or by a non-owner's graphic in
                            // any status other than NORMAL.
                            null
                        }
                    }
                )
            }
        }
        else {
            PictureTracker.trackPopupButtonClick(
                fragment.graphicId.toString(),
                fragment.shareTitle,
                fragment.mediaStatus.toBiItemType(),
                ButtonType.MORE_SETTING)
            fragment.showPopup(
                when {
                    fragment.isOwner && fragment.graphicStatus == GraphicStatus.IN_AUDIT -> {
                        GraphicPopupDialogFragment.Mode.MODE_DELETE
                    }
                    fragment.isOwner && fragment.graphicStatus != GraphicStatus.DELETED -> {
                        GraphicPopupDialogFragment.Mode.MODE_EDIT
                    }
                    !fragment.isOwner && fragment.graphicStatus == GraphicStatus.NORMAL -> {
                        GraphicPopupDialogFragment.Mode.MODE_REPORT
                    }
                    else -> {
                        null
                    }
                }
            )
        }
    }
}
