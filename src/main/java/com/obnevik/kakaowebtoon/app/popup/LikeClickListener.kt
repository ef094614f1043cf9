/*
 * Reports a LIKE choice from GameTipDialogFragment to its clickListener, then dismisses the
 * fragment.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class LikeClickListener(private val guard:Boolean, private val fragment:GameTipDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?){
        // With guard true, the action runs only when ClickGuard.checkDoubleClick2() returns false;
        // a null clickListener skips the report but still dismisses.
        if(guard){
            if(!ClickGuard.checkDoubleClick2()){
                fragment.clickListener?.invoke(PopupType.LIKE)
                fragment.dismiss()
            }
        }else{
            fragment.clickListener?.invoke(PopupType.LIKE)
            fragment.dismiss()
        }
        // Tracks each click, even one the guard blocked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
