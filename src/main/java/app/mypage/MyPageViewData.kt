/*
 * Base type for every my-page list row: each subclass passes its item type and key through the
 * constructor, and the base exposes them as viewHolderType and dataSourceKey. equals and hashCode
 * branch on the runtime subtype, calling into the subtype's own methods for the listed types and
 * falling back to identity for any other subclass.
 */
package app.mypage

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData

/**
 * Each subtype passes its own item type and key to the adapter base. It is abstract, not sealed: five of
 * its subtypes live in framework.repository.mypage, and a sealed class is extended only in its own package.
 */
abstract class MyPageViewData(type: MyPageItemType, id: String) : ViewHolderItem<MyPageItemType>() {

    /**
     * Fixed at construction; MyPageWaitFreeViewData, for example, passes WAIT_FREE and its id.
     */
    override val viewHolderType: MyPageItemType = type
    override val dataSourceKey: String = id

    /**
     * Sits outside every constructor, so a data-class subtype's generated equals and hashCode
     * never include it.
     */
    var hasMoreData = false

    override fun equals(other: Any?): Boolean {
        // Null and anything that is not a MyPageViewData are unequal.
        if (other !is MyPageViewData) return false
        return when (other) {
            is MyPageContentViewData -> other == this
            is MyPageRecommendContentViewData -> other == this
            is MyPageEpisodeViewData -> other == this
            is MyPageTitleViewData -> other == this
            is MyPageMoreViewData -> other == this
            is MyPageButtonViewData -> other == this
            is MyPageLabelViewData -> other == this
            is MyPageHeaderTipViewData -> other == this
            is MyPageHeaderViewData -> other == this
            is MyPageFooterViewData -> other == this
            is MyPageWaitFreeViewData -> other == this
            else -> other === this
        }
    }

    /**
     * Unlisted subtypes hash by identity, which matches the identity comparison in equals.
     */
    override fun hashCode(): Int = when (this) {
        is MyPageContentViewData -> hashCode()
        is MyPageRecommendContentViewData -> hashCode()
        is MyPageEpisodeViewData -> hashCode()
        is MyPageTitleViewData -> hashCode()
        is MyPageMoreViewData -> hashCode()
        is MyPageButtonViewData -> hashCode()
        is MyPageLabelViewData -> hashCode()
        is MyPageHeaderTipViewData -> hashCode()
        is MyPageHeaderViewData -> hashCode()
        is MyPageFooterViewData -> hashCode()
        is MyPageWaitFreeViewData -> hashCode()
        else -> System.identityHashCode(this)
    }
}
