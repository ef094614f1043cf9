package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import app.news.click.MyNewsClickListener
import com.jalvania.kakaowebtoon.databinding.SystemNewsLoginItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsLoginViewData
import com.tencent.podoteng.R
import app.util.ClickGuard

/**
 * The sign-in row of the system news (shown to a signed-out user): a tap asks the list's
 * [MyNewsClickListener] to open the sign-in popup.
 */
class SystemNewsLoginViewHolder(
    parent: ViewGroup,
    val clickHolder: MyNewsClickListener
) : BaseDataBindingViewHolder<SystemNewsLoginItemViewHolderBinding, SystemNewsLoginViewData>(
    parent,
    R.layout.system_news_login_item_view_holder
) {

    override fun onBind(adapter: BaseAdapter<*>, data: SystemNewsLoginViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onLoginClick()
            }
        }
    }
}
