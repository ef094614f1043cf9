/*
 * Reports a CLOSE choice from GameTipDialogFragment to its clickListener, then dismisses the
 * fragment.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class CloseClickListener(private val guard:Boolean, private val fragment:GameTipDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?){
        // When guard is true, nothing but tracking happens unless ClickGuard.checkDoubleClick2()
        // returns false; the callback runs before dismiss, while the fragment is still showing.
        if(guard){
            if(!ClickGuard.checkDoubleClick2()){
                fragment.clickListener?.invoke(PopupType.CLOSE)
                fragment.dismiss()
            }
        }else{
            fragment.clickListener?.invoke(PopupType.CLOSE)
            fragment.dismiss()
        }
        // Tracks the click whether or not the action ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
