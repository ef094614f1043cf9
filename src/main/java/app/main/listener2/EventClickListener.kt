/*
 * Event item click callback with position and sub-position, whose empty default body makes
 * overriding optional.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData

interface EventClickListener {
    fun onEventClick(data: GiftViewData.GiftEventViewData, position: Int, subPosition: Int) {}
}
