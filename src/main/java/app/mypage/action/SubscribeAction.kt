/*
 * Defines a closed set of UiAction messages: data classes carry paging, sort, follow-type,
 * selection or extras values, while objects carry no data.
 */
package app.mypage.action

import app.common.model.PushSortType
import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import livedata.UiAction

/**
 * Being sealed, a `when` over these subtypes can be exhaustive without an else branch, so adding a
 * subtype forces such matches to be updated.
 */
sealed class SubscribeAction : UiAction {
    /**
     * forceLoad defaults to false, so callers need only give page and pageSize.
     */
    data class LoadData(val forceLoad: Boolean = false, val page: Int, val pageSize: Int) :
        SubscribeAction()

    object Load : SubscribeAction()
    /**
     * sortType defaults to PushSortType.UPDATE, whereas LoadSubscribeSortData requires its sort
     * explicitly.
     */
    data class LoadSubscribeData(
        val followStatus: FollowType,
        val page: Int,
        val pageSize: Int,
        val sortType: PushSortType = PushSortType.UPDATE
    ) :
        SubscribeAction()

    data class LoadSubscribeSortData(
        val followStatus: FollowType,
        val page: Int,
        val pageSize: Int,
        val sort: PushSortType
    ) : SubscribeAction()

    data class LoadDataSorting(val page: Int, val pageSize: Int) : SubscribeAction()

    object Reload : SubscribeAction()
    object Refresh : SubscribeAction()
    /**
     * Both fields have defaults, so ClickAlarm() is valid with null data and false.
     */
    data class ClickAlarm(
        val data: MyPageViewData? = null,
        val settingEpisodeUpdateNotification: Boolean = false
    ) : SubscribeAction()

    data class SelectAll(val isSelectAll: Boolean) : SubscribeAction()
    data class Select(val data: MyPageViewData) : SubscribeAction()
    data class DeleteSelectedItem(val extras: MyPageExtras) : SubscribeAction()

    data class UpdateBrand(val data: MyPageContentViewData) : SubscribeAction()
    data class UpdateFollowStatus(val extras: MyPageExtras) :
        SubscribeAction()

    data class UpdateUpStatus(val extras: MyPageExtras) :
        SubscribeAction()
}
