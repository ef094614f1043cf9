/*
 * Adapter for the main news list that builds one view holder for each MyNewsType and tells paging
 * code whether more data remains. Normal items receive the click listener passed in, while the
 * other types take only the parent.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.ViewGroup
import app.news.click.MyNewsItemClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyNewsDateSectionViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyNewsNewestEmptyViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyNewsNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsType
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.paging.MoreDataChecker

class MyNewsAdapter(private val myNewsClickHolder: MyNewsItemClickListener) : BaseAdapter<MyNewsViewData>(), MoreDataChecker {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is used as an index into MyNewsType's values, so it must be a valid ordinal;
        // types without a branch here, such as COMMENT_BANNER, fall back to HeaderItemViewHolder.
        return when (getEnumValues<MyNewsType>()[viewType]) {
            MyNewsType.NEWEST_EMPTY -> {
                MyNewsNewestEmptyViewHolder(parent)
            }
            MyNewsType.DATE_SECTION -> {
                MyNewsDateSectionViewHolder(parent)
            }
            MyNewsType.NORMAL -> {
                MyNewsNormalViewHolder(parent, myNewsClickHolder)
            }

            else -> {
                HeaderItemViewHolder(parent)
            }
        }
    }

    /**
     * The answer comes from the last normal item's hasNext; with no normal item, as in an empty
     * list or one with only date sections, it returns true.
     */
    override fun hasMoreData(): Boolean {
        val data : MyNewsListNormalViewData = currentList.filterIsInstance<MyNewsListNormalViewData>().lastOrNull()
            ?: return true
        return data.hasNext
    }
}
