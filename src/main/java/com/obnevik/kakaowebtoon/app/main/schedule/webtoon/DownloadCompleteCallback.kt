/*
 * Starts video playback on the side-by-side view when a download callback reports no error,
 * passing the returned string through unchanged and logging both values first in debug mode.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import app.log.Logger
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

class DownloadCompleteCallback(
    private val view: SideBySideView,
    private val item: Any
) : Function2<String?, Exception?, Unit> {
    override fun invoke(p1: String?, p2: Exception?) {
        if (view.DEBUG) {
            Logger.d("processDownloadComplete : ${(item as ScheduleItemData.ScheduleWebtoonData).contentId}, $p1 / $p2")
        }
        // A null error counts as success, so playVideo runs even when p1 is null.
        if (p2 == null) {
            view.playVideo(p1)
        }
    }
}
