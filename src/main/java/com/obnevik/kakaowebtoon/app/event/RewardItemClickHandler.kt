/*
 * On any reward item click, shows the same centered toast telling the user to check the welfare
 * notice after finishing the task, whatever the position or data.
 */
package com.obnevik.kakaowebtoon.app.event

import app.extensions.getSupportContext
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import app.event.RewardItemClickListener

class RewardItemClickHandler(
    private val fragment: EventFragment
) : RewardItemClickListener {

    override fun onRewardItemClick(position: Int, data: EventViewData.RewardInfoViewData) {
        ToastHelper.showAtMiddle(fragment.getSupportContext(), "完成任务后在福利通知查收")
    }
}
