/*
 * Tracks a SHARE_BUTTON popup click, then shows the bottom share dialog for this graphic through
 * FragmentUtils under the tag CommonBottomShareDialogFragment. The dialog gets a ShareData built
 * from the fragment's share fields plus three tracking callbacks under the PICTURE_SHARE_VIEW
 * module. showListener sends a popup view event, postBiTrackingAction sends a click carrying the
 * channel it receives, and cancelListener sends a CLOSE_BUTTON click. With guarded set, nothing
 * here runs when ClickGuard.checkDoubleClick2() returns true; the unguarded branch performs the
 * same steps on every click.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.tencent.podoteng.R

class ShareClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // This event and the callbacks pass fragment.shareTitle as it is, even when empty,
                // while the dialog itself gets the fallback title below.
                PictureTracker.trackPopupButtonClick(
                    fragment.graphicId.toString(),
                    fragment.shareTitle,
                    fragment.mediaStatus.toBiItemType(),
                    ButtonType.SHARE_BUTTON)
                // ifEmpty replaces only a zero-length title, using the graphic_share_title string
                // formatted with graphicNickname. A title of only spaces is not empty, so it is
                // kept as it is.
                val shareTitle = fragment.shareTitle.ifEmpty {
                    fragment.getString(R.string.graphic_share_title, fragment.graphicNickname)
                }
                // The callbacks hold the fragment and read its fields when they run, not when the
                // dialog is built, so they report the values current at that moment.
                FragmentUtils.showDialogFragment(
                    CommonBottomShareDialogFragment.buildInstance(
                        ShareData(
                            relationId = fragment.graphicId.toString(),
                            title = shareTitle,
                            content = fragment.shareContent,
                            imageUrl = fragment.shareImageUrl,
                            shareFromType = ReferFrom.TYPE_FROM_GRAPHIC,
                            customUrl = fragment.shareUrl
                        ),
                        showListener = {
                            PictureTracker.trackPopupView(
                                fragment.graphicId.toString(),
                                fragment.shareTitle,
                                fragment.mediaStatus.toBiItemType(),
                                module = BiModule.PICTURE_SHARE_VIEW)
                        },
                        postBiTrackingAction = {
                            PictureTracker.trackPopupButtonClick(
                                fragment.graphicId.toString(),
                                fragment.shareTitle,
                                fragment.mediaStatus.toBiItemType(),
                                module = BiModule.PICTURE_SHARE_VIEW,
                                channel = it)
                        },
                        cancelListener = {
                            PictureTracker.trackPopupButtonClick(
                                fragment.graphicId.toString(),
                                fragment.shareTitle,
                                fragment.mediaStatus.toBiItemType(),
                                button = ButtonType.CLOSE_BUTTON,
                                module = BiModule.PICTURE_SHARE_VIEW,
                               )
                        }
                    ), fragment, "CommonBottomShareDialogFragment")
            }
        }
        else {
            // Unguarded path, in the same order: tracking first, then the title fallback, then the
            // dialog.
            PictureTracker.trackPopupButtonClick(
                fragment.graphicId.toString(),
                fragment.shareTitle,
                fragment.mediaStatus.toBiItemType(),
                ButtonType.SHARE_BUTTON)
            // Same fallback as above: only a zero-length shareTitle is replaced.
            val shareTitle = fragment.shareTitle.ifEmpty {
                fragment.getString(R.string.graphic_share_title, fragment.graphicNickname)
            }
            // Same dialog data and callbacks; on this path every click reaches showDialogFragment.
            FragmentUtils.showDialogFragment(
                CommonBottomShareDialogFragment.buildInstance(
                    ShareData(
                        relationId = fragment.graphicId.toString(),
                        title = shareTitle,
                        content = fragment.shareContent,
                        imageUrl = fragment.shareImageUrl,
                        shareFromType = ReferFrom.TYPE_FROM_GRAPHIC,
                        customUrl = fragment.shareUrl
                    ),
                    showListener = {
                        PictureTracker.trackPopupView(
                            fragment.graphicId.toString(),
                            fragment.shareTitle,
                            fragment.mediaStatus.toBiItemType(),
                            module = BiModule.PICTURE_SHARE_VIEW)
                    },
                    postBiTrackingAction = {
                        PictureTracker.trackPopupButtonClick(
                            fragment.graphicId.toString(),
                            fragment.shareTitle,
                            fragment.mediaStatus.toBiItemType(),
                            module = BiModule.PICTURE_SHARE_VIEW,
                            channel = it)
                    },
                    cancelListener = {
                        PictureTracker.trackPopupButtonClick(
                            fragment.graphicId.toString(),
                            fragment.shareTitle,
                            fragment.mediaStatus.toBiItemType(),
                            button = ButtonType.CLOSE_BUTTON,
                            module = BiModule.PICTURE_SHARE_VIEW,
                        )
                    }
                ), fragment, "CommonBottomShareDialogFragment")
        }
    }
}
