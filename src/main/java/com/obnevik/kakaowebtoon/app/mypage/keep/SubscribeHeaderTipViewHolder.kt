/*
 * Shows the tip row at the top of the subscription list: the content count followed by a fixed
 * suffix, and one of two hint strings picked by follow status.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SubscribeHeaderItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.tencent.podoteng.R
import app.mypage.MyPageHeaderTipViewData

class SubscribeHeaderTipViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<SubscribeHeaderItemViewHolderBinding, MyPageHeaderTipViewData>(
        parent, R.layout.subscribe_header_item_view_holder
    ) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MyPageHeaderTipViewData,
        position: Int
    ) {
        binding.data = data
        binding.count.text = "${data.contentCount} 部"
        // Only FollowType.FOLLOWING selects the first hint, and every other status, null included,
        // gets the second.
        binding.hintTextView.text = if (data.followStatus == FollowType.FOLLOWING) "在看的作品将显示在“书架-我的订阅”里" else  "看过的作品不会显示在“书架-我的订阅”里"
    }
}
