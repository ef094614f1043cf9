/*
 * Supplies the header row of the download list, whose content comes entirely from its layout.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.view.ViewGroup
import app.content.ContentInfo2.TopInfo
import com.jalvania.kakaowebtoon.databinding.HomeDownloadTopItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R

/**
 * 홈_다운로드 팝업 > RecyclerView 상단 뷰홀더
 */
@IgnoreViewHolder
class HomeTopItemViewHolder(
        parent: ViewGroup
) : BaseDataBindingViewHolder<HomeDownloadTopItemViewHolderBinding, TopInfo>(parent, R.layout.home_download_top_item_view_holder) {

    /**
     * Nothing is bound: the TopInfo data is ignored and the row does not change after inflation.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: TopInfo, position: Int) {

    }
}
