/*
 * Reports an APK_PACKAGE_BIG choice from GameTipDialogFragment to its clickListener and then
 * dismisses the fragment, optionally behind a repeat-click check.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ApkPackageBigClickListener(private val guard:Boolean, private val fragment:GameTipDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?){
        // When guard is true, report and dismiss run only if ClickGuard.checkDoubleClick2()
        // returns false; a null clickListener still dismisses.
        if(guard){
            if(!ClickGuard.checkDoubleClick2()){
                fragment.clickListener?.invoke(PopupType.APK_PACKAGE_BIG)
                fragment.dismiss()
            }
        }else{
            fragment.clickListener?.invoke(PopupType.APK_PACKAGE_BIG)
            fragment.dismiss()
        }
        // Runs on every click, including ones the guard suppressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
