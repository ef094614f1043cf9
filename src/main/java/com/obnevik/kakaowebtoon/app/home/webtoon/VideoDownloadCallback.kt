/*
 * Download-complete callback that logs the path and error when the view's DEBUG flag is set. It
 * then hands the path to the view's playVideo, whether or not an error was reported.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.util.Log
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView

internal class VideoDownloadCallback(
    val view: SideBySideView,
    val fragment: HomeWebtoonFragment
) : (String?, Exception?) -> Unit {

    override fun invoke(path: String?, error: Exception?) {
        if (view.DEBUG) {
            Log.e(fragment.logTag, "processDownloadComplete : ${fragment.webtoonId}, $path / $error")
        }
        view.playVideo(path)
    }
}
