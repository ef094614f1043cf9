/*
 * Guide-layer binder that writes the held text into the tvGuideDes TextView of the given view; the
 * controller argument is ignored.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import android.widget.TextView
import com.obnevik.kakaowebtoon.customview.widget.EasyGuideLayer
import com.tencent.podoteng.R

internal class GuideTextBinder(
    val text: String
) : (View, EasyGuideLayer.GuideController) -> Unit {

    override fun invoke(view: View, controller: EasyGuideLayer.GuideController) {
        // The !! throws if the view has no tvGuideDes.
        view.findViewById<TextView>(R.id.tvGuideDes)!!.text = text
    }
}
