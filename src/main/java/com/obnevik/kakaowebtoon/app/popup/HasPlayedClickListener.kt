/*
 * Reports a HAS_PLAYED choice from GameTipDialogFragment to its clickListener, then dismisses the
 * fragment.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class HasPlayedClickListener(private val guard:Boolean, private val fragment:GameTipDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?){
        // With guard true, report and dismiss run only when ClickGuard.checkDoubleClick2() returns
        // false; with guard false, every click runs them.
        if(guard){
            if(!ClickGuard.checkDoubleClick2()){
                fragment.clickListener?.invoke(PopupType.HAS_PLAYED)
                fragment.dismiss()
            }
        }else{
            fragment.clickListener?.invoke(PopupType.HAS_PLAYED)
            fragment.dismiss()
        }
        // Tracking happens for every click, suppressed or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
