/*
 * Callback interface reporting a clicked list position with its lottery record.
 */
package app.listener

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRecordViewData

interface ItemClickListener {
	
	fun onItemClick(position: Int, item: LotteryRecordViewData)
}
