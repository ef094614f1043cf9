/*
 * Reports a NO_INTEREST choice from GameTipDialogFragment to its clickListener, then dismisses the
 * fragment.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class NoInterestClickListener(private val guard:Boolean, private val fragment:GameTipDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?){
        // With guard true, report and dismiss run only when ClickGuard.checkDoubleClick2() returns
        // false; the callback fires before dismiss.
        if(guard){
            if(!ClickGuard.checkDoubleClick2()){
                fragment.clickListener?.invoke(PopupType.NO_INTEREST)
                fragment.dismiss()
            }
        }else{
            fragment.clickListener?.invoke(PopupType.NO_INTEREST)
            fragment.dismiss()
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
