/*
 * Records that the push popup was shown: it stores the current top tracked page in the shared ref,
 * then logs a view for that page.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PopupTracker
import kotlin.jvm.internal.Ref
import app.extensions.getTopTrackPage

internal class PushViewTracker(
    private val pageRef: Ref.ObjectRef<PageType?>
) : Function0<Unit> {
    override fun invoke() {
        // A missing top page sets the ref to null, so the later click trackers that read this ref
        // also report null.
        pageRef.element = getTopTrackPage()?.trackPage
        PopupTracker.trackPushView(pageRef.element)
    }
}
