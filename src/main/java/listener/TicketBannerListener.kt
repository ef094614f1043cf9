package listener

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData

/**
 * Callback set for ticket purchase screens: regulation toggles, event banner taps, ticket
 * selection with position and selected flag, and ad banner taps with their position.
 */
interface TicketBannerListener {
    fun onRegulationClick(selected: Boolean)

    fun onBannerClick(bannerData: HomeWebtoonViewData.HomeEventBannerData)

    fun onTicketClick(contentItemData: TicketPurchaseContentViewData, position: Int, selected: Boolean)

    fun onAdBannerClick(contentBannerData: TicketBannerViewData, position: Int)
}
