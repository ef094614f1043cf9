package app.event

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

interface RewardItemClickListener {
    /**
     * Called with the clicked reward's position and its reward row.
     */
    fun onRewardItemClick(position: Int, item: EventViewData.RewardInfoViewData)
}
