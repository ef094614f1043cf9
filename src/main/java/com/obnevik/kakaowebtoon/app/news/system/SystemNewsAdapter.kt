/*
 * Turns each integer view type of a system-news list back into a MyNewsType and builds the
 * matching view holder. The enum's values are cached in the shared enumMap on first use, so later
 * calls only index into that array. SYSTEM_LOGIN, SYSTEM_NOTICE and SYSTEM_NEWS holders receive
 * the click listener passed in at construction; date-section and header holders do not.
 */
package com.obnevik.kakaowebtoon.app.news.system

import android.view.ViewGroup

import app.news.click.MyNewsClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.MyNewsDateSectionViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.SystemNewsLoginViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.SystemNewsNormalViewHolder
import com.obnevik.kakaowebtoon.app.news.my.viewholder.SystemNewsNoticeViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsType
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import enums.enumMap

class SystemNewsAdapter constructor(private val clickHolder: MyNewsClickListener) : BaseAdapter<MyNewsViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once, then resolve the view type by ordinal
        if (enumMap[MyNewsType::class.java] == null) {
            enumMap[MyNewsType::class.java] = MyNewsType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val type = (enumMap[MyNewsType::class.java] as Array<MyNewsType>)[viewType]
        return when (type) {
            MyNewsType.SYSTEM_LOGIN -> SystemNewsLoginViewHolder(parent, clickHolder)
            MyNewsType.SYSTEM_NOTICE -> SystemNewsNoticeViewHolder(parent, clickHolder)
            MyNewsType.SYSTEM_NEWS -> SystemNewsNormalViewHolder(parent, clickHolder)
            MyNewsType.DATE_SECTION -> MyNewsDateSectionViewHolder(parent)
            else -> HeaderItemViewHolder(parent)
        }
    }
}
