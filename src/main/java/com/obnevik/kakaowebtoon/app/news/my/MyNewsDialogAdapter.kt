/*
 * Adapter for the news list shown in a dialog: every view type is bound with
 * MyNewsNormalViewHolder, and it always reports that no more data exists.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.ViewGroup
import app.news.click.MyNewsItemClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyNewsNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import app.paging.MoreDataChecker

/**
 * Dialog is not need to enter into more data.
 */
class MyNewsDialogAdapter(private val newsClickHolder: MyNewsItemClickListener) : BaseAdapter<MyNewsViewData>(),
    MoreDataChecker {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MyNewsNormalViewHolder(parent, newsClickHolder)
    }

    /**
     * This stays false whatever the items' hasNext values are.
     */
    override fun hasMoreData(): Boolean {
        return false
    }
}
